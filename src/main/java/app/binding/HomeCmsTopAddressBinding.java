/*
 * Inflates the home CMS top address header and puts its icon, address and top navigation views
 * into public fields. containerHeads is not looked up: bind takes it straight from the root view,
 * so it and getRoot return the same ConstraintLayout. The other seven views are found by id in a
 * fixed order, and the first one missing stops binding with a NullPointerException carrying its
 * resource name. inflate creates the root without attaching it and passes it to bind after any
 * requested addView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class HomeCmsTopAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The root is cast once in bind before any child lookup, so a layout
   * whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout containerHeads;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout topNavLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView topNavStoreName;

  private HomeCmsTopAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHeads, @NonNull ImageView ivLeftIcon,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout topNavLayout,
      @NonNull TextView storeName, @NonNull ImageView arrowIcon, @NonNull TextView storeDistance,
      @NonNull TextView topNavStoreName) {
    this.rootView = rootView;
    this.containerHeads = containerHeads;
    this.ivLeftIcon = ivLeftIcon;
    this.llAddress = llAddress;
    this.topNavLayout = topNavLayout;
    this.storeName = storeName;
    this.arrowIcon = arrowIcon;
    this.storeDistance = storeDistance;
    this.topNavStoreName = topNavStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsTopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsTopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_top_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsTopAddressBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the content layout.
    ConstraintLayout containerHeads = (ConstraintLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // findChildViewById searches only the root's descendants, which is why the root itself is
    // taken by a cast above rather than by an id lookup.
    missingId: {
      id = R.id.iv_leftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_topnav;
      LinearLayout topNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNavLayout == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // tv_arrow is cast to ImageView at assignment, so the layout must use an ImageView or a
      // subclass for that id.
      id = R.id.tv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.tv_topnav_store_name;
      TextView topNavStoreName = ViewBindings.findChildViewById(rootView, id);
      if (topNavStoreName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as containerHeads, so both
      // fields refer to one view.
      return new HomeCmsTopAddressBinding((ConstraintLayout) rootView, containerHeads, ivLeftIcon,
          llAddress, topNavLayout, storeName, arrowIcon, storeDistance, topNavStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
