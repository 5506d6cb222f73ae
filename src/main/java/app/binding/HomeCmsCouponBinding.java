/*
 * Binds the views of home_cms_view_coupon into typed fields. inflate builds that layout and hands
 * its root to bind. bind casts the root to ConstraintLayout, then finds eight child views by id,
 * mixing ids from the app R class and from com.solrito.cmb.R. The first child not found aborts
 * with a NullPointerException naming its resource; otherwise the private constructor stores all
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrito.xcloud.app.R;

public final class HomeCmsCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly; bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerMiddle;

  /**
   * A ConstraintLayout helper view, yet bind requires it to be present just like the visible
   * views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageLeftBtn;

  @NonNull
  public final ShapeableImageView imageLeftCoupon;

  @NonNull
  public final ImageView imageRightBtn;

  @NonNull
  public final ShapeableImageView imageRightCoupon;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView tvMore;

  private HomeCmsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerMiddle,
      @NonNull Guideline guideline, @NonNull ImageView imageLeftBtn,
      @NonNull ShapeableImageView imageLeftCoupon, @NonNull ImageView imageRightBtn,
      @NonNull ShapeableImageView imageRightCoupon, @NonNull ImageView imageViewLogo,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.containerMiddle = containerMiddle;
    this.guideline = guideline;
    this.imageLeftBtn = imageLeftBtn;
    this.imageLeftCoupon = imageLeftCoupon;
    this.imageRightBtn = imageRightBtn;
    this.imageRightCoupon = imageRightCoupon;
    this.imageViewLogo = imageViewLogo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here because attach is false; adding to parent happens
    // below, only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.home_cms_view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is bound by a cast instead of a lookup, since findChildViewById searches only
      // below rootView. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any child lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // This id and image_view_logo come from com.solrito.cmb.R, not the app R class. The inflated
      // layout must carry these views under those exact ids.
      id = com.solrito.cmb.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_left_btn;
      ImageView imageLeftBtn = ViewBindings.findChildViewById(rootView, R.id.image_left_btn);
      if (imageLeftBtn == null) {
        break missingId;
      }

      id = R.id.image_left_coupon;
      ShapeableImageView imageLeftCoupon = ViewBindings.findChildViewById(rootView, R.id.image_left_coupon);
      if (imageLeftCoupon == null) {
        break missingId;
      }

      id = R.id.image_right_btn;
      ImageView imageRightBtn = ViewBindings.findChildViewById(rootView, R.id.image_right_btn);
      if (imageRightBtn == null) {
        break missingId;
      }

      id = R.id.image_right_coupon;
      ShapeableImageView imageRightCoupon = ViewBindings.findChildViewById(rootView, R.id.image_right_coupon);
      if (imageRightCoupon == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.image_view_logo);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as rootLayout, so the root ends up in
      // both fields.
      return new HomeCmsCouponBinding((ConstraintLayout) rootView, rootLayout, containerMiddle,
          guideline, imageLeftBtn, imageLeftCoupon, imageRightBtn, imageRightCoupon, imageViewLogo,
          tvMore);
    }
    // id still holds the lookup that failed. For example, if the guideline is found but
    // image_left_btn is not, the message names the resource of R.id.image_left_btn and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
