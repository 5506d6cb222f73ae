/*
 * Wraps the item_coupon_dialog_layout layout, whose root is a RelativeLayout with two images and
 * three texts inside. The inflate overloads inflate the item and pass its root to bind. bind finds
 * the five children by ID in a fixed order and throws NullPointerException naming the first one
 * missing. Once built, the fields give direct access to each child view of one inflated item.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.item_coupon_dialog_layout.
 */
public final class ItemCouponDialogLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a RelativeLayout through an unchecked cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView receivedLabel;

  @NonNull
  public final TextView receiveText;

  /**
   * Reached only from bind once all five views are non-null.
   */
  private ItemCouponDialogLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView couponImage, @NonNull TextView couponName, @NonNull TextView couponTime,
      @NonNull ImageView receivedLabel, @NonNull TextView receiveText) {
    this.root = root;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.receivedLabel = receivedLabel;
    this.receiveText = receiveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, which calls addView on parent and so needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_coupon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on failure, leaving id set to the ID that was not
    // found.
    missingId: {
      // id is set before each lookup so the error names the ID that actually failed, for example
      // coupon_img when the first lookup returns null.
      id = R.id.coupon_img;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, R.id.coupon_img);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, R.id.coupon_name);
      if (couponName == null) {
        break missingId;
      }

      // The ID coupon_start_end_time backs the couponTime field, so the lookup uses the layout's
      // ID and not the field name.
      id = R.id.coupon_start_end_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, R.id.coupon_start_end_time);
      if (couponTime == null) {
        break missingId;
      }

      // receivedLabel is an ImageView and receiveText a TextView, from the IDs iv_received_label
      // and tv_receive.
      id = R.id.iv_received_label;
      ImageView receivedLabel = ViewBindings.findChildViewById(rootView, R.id.iv_received_label);
      if (receivedLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView receiveText = ViewBindings.findChildViewById(rootView, R.id.tv_receive);
      if (receiveText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another view type throws ClassCastException here,
      // after the lookups.
      return new ItemCouponDialogLayoutBinding((RelativeLayout) rootView, couponImage, couponName,
          couponTime, receivedLabel, receiveText);
    }
    // The ID left in id is turned into its resource name and appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
