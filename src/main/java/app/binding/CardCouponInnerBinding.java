/*
 * Gives typed access to the views of the item_card_coupon_inner layout: a RelativeLayout root
 * holding a container, a rounded image, two text fields and a text button. inflate builds the view
 * tree and passes it to bind, which looks up each child by id in a fixed order. If every lookup
 * succeeds, bind constructs the binding; otherwise it throws, naming the first id it could not
 * find. Callers then read the public final fields, and the instance keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrito.cmb.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardCouponInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView couponImg;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponStartEndTime;

  @NonNull
  public final TextView exchangeCodeBtn;

  /**
   * The same object as the private rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private CardCouponInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView couponImg,
      @NonNull TextView couponName, @NonNull TextView couponStartEndTime,
      @NonNull TextView exchangeCodeBtn, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.couponImg = couponImg;
    this.couponName = couponName;
    this.couponStartEndTime = couponStartEndTime;
    this.exchangeCodeBtn = exchangeCodeBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCouponInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCouponInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_card_coupon_inner, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCouponInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is read from the imported com.solrito.cmb R class, while the four lookups after it
      // name com.solrito.xcloud.app.R in full.
      id = R.id.container;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.coupon_img;
      RoundedImageView couponImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.coupon_name;
      TextView couponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id at the failing lookup. For example, if coupon_img is found but
      // coupon_name is not, id still holds coupon_name when the error message is built below.
      if (couponName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.coupon_start_end_time;
      TextView couponStartEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponStartEndTime == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.exchange_code_btn;
      TextView exchangeCodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeBtn == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CardCouponInnerBinding((RelativeLayout) rootView, containerLayout, couponImg,
          couponName, couponStartEndTime, exchangeCodeBtn, rootLayout);
    }
    // This is reached only through a break, so id is the lookup that returned null.
    // getResourceName turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
