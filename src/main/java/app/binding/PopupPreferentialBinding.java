/*
 * Binds the popup_preferential layout, whose root is a RelativeLayout, to typed fields for a close
 * button, two RecyclerViews, two titles and a plain view. bind checks the children in a set order,
 * from iv_close to view. The first missing child ends the search with a NullPointerException that
 * names its resource. The root itself serves both as getRoot and as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPreferentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final RecyclerView promotionList;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView title;

  /**
   * Kept as a plain View, so any view class with the view id is accepted without a cast.
   */
  @NonNull
  public final View view;

  private PopupPreferentialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout container, @NonNull RecyclerView couponList,
      @NonNull RecyclerView promotionList, @NonNull TextView couponTitle, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.couponList = couponList;
    this.promotionList = promotionList;
    this.couponTitle = couponTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root and not parent. addView below does
    // the attaching when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreferentialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // iv_close is checked before the root is cast, so a missing close button is reported even
      // when the root has the wrong type.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root, cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after iv_close has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_coupon_info;
      RecyclerView couponList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.rv_promotion_info;
      RecyclerView promotionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promotionList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, while every other id here uses the app's R. Renaming
      // tv_title means changing it in that class.
      id = com.solrito.cmb.R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and container return the same
      // object.
      return new PopupPreferentialBinding((RelativeLayout) rootView, closeButton, container,
          couponList, promotionList, couponTitle, title, view);
    }
    // id holds the last id tried, which is the one that was not found, whichever R class it came
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
