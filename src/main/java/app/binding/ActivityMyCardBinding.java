/*
 * Holds typed references to the seven required child views of the activity_my_card layout, whose
 * root must be a LinearLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves each child by id in declaration order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The fields are
 * final and set once, so a binding reflects the views present when it was created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ActivityMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBagExpired;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Reached only from bind once all seven lookups succeed, so none of the fields can be null.
   */
  private ActivityMyCardBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBagExpired, @NonNull TextView tvBagName,
      @NonNull TextView tvNum, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.tvBagExpired = tvBagExpired;
    this.tvBagName = tvBagName;
    this.tvNum = tvNum;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs. Attaching, if
    // asked for, happens through addView instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The emptyLayout field is looked up under the id ll_emptys, so a rename of either side must
      // keep this pairing.
      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This id is taken from com.solrito.cmb.R while the others use the app's R.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_bag_expired;
      TextView tvBagExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvBagExpired == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView tvBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root of activity_my_card is a
      // LinearLayout.
      return new ActivityMyCardBinding((LinearLayout) rootView, emptyLayout, recyclerView, rlRoot,
          tvBagExpired, tvBagName, tvNum, tvTitleNum);
    }
    // id holds the last id assigned before the break; for example, with only tv_num missing, the
    // message names tv_num. getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
