/*
 * Binds a LinearLayout item that holds an ImageView, a RecyclerViewIn and a TextView. inflate
 * builds the tree from its layout and passes the root to bind. bind finds the three children by id
 * in order and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class SpecialGroupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerViewIn rvGroup;

  @NonNull
  public final TextView tvActivity;

  private SpecialGroupActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTip,
      @NonNull RecyclerViewIn rvGroup, @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.rvGroup = rvGroup;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rv_group;
      // The generic lookup result is assigned to RecyclerViewIn, so a view of another class under
      // rv_group throws a ClassCastException here rather than reaching the missing-id path.
      RecyclerViewIn rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast requires the inflated layout's root to be a
      // LinearLayout.
      return new SpecialGroupActivityBinding((LinearLayout) rootView, ivTip, rvGroup, tvActivity);
    }
    // On the missing-id path, id holds whichever of iv_tip, rv_group or tv_activity failed first;
    // for example, a layout lacking only tv_activity reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
