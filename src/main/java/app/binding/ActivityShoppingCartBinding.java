/*
 * Gives typed access to the activity_shopping_cart layout: a fragment container, a back image and
 * a group-name text. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, and then runs bind. bind resolves the three children in order and either builds the
 * binding or throws, naming the first missing ID.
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
import androidx.fragment.app.FragmentContainerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGroupName;

  private ActivityShoppingCartBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView content, @NonNull ImageView ivBack,
      @NonNull TextView tvGroupName) {
    this.root = root;
    this.content = content;
    this.ivBack = ivBack;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout parameters; whether the root is attached is
    // decided by attachToParent on the next line.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_shopping_cart, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content and iv_back resolve through com.solrito.cmb.R; tv_group_name resolves through the
      // app's R class.
      id = R.id.content;
      // A null result here means the layout has no view carrying this ID, which ends the block and
      // leads to the exception below.
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other top-level type throws ClassCastException
      // before a binding is returned.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, content, ivBack, tvGroupName);
    }
    // Resources.getResourceName yields the full package:type/entry name for id, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
