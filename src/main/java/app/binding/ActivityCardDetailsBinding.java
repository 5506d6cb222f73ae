/*
 * Binds the card details layout into one object of typed, non-null view fields, so callers reach
 * each view without doing their own lookups. Both inflate methods end in bind, and callers can
 * also pass an already inflated root straight to bind. bind looks up sixteen child views in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * Only when every lookup succeeds does it call the private constructor, so a built binding never
 * holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCardDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final ImageView couponQr;

  /**
   * Only bind calls this, after checking every argument for null. The fields declared below the
   * constructor are still final, and each is set exactly once here.
   */
  private ActivityCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponImg, @NonNull ImageView couponQr,
      @NonNull TextView exchangeCode, @NonNull TextView exchangeCodeBtn,
      @NonNull TextView giveCodeBtn, @NonNull LinearLayout llBottom,
      @NonNull NormalTitleBar ntb, @NonNull RelativeLayout rlCardType,
      @NonNull RelativeLayout rlQr, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvDate, @NonNull TextView tvFaceValue, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRemark, @NonNull TextView tvUseScope) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.couponQr = couponQr;
    this.exchangeCode = exchangeCode;
    this.exchangeCodeBtn = exchangeCodeBtn;
    this.giveCodeBtn = giveCodeBtn;
    this.llBottom = llBottom;
    this.ntb = ntb;
    this.rlCardType = rlCardType;
    this.rlQr = rlQr;
    this.rlTop = rlTop;
    this.tvDate = tvDate;
    this.tvFaceValue = tvFaceValue;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvUseScope = tvUseScope;
  }

  @NonNull
  public final TextView exchangeCode;

  @NonNull
  public final TextView exchangeCodeBtn;

  @NonNull
  public final TextView giveCodeBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUseScope;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * the view is left detached.
   */
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // adding the view. Attaching happens on the next lines, so bind always receives the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_card_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The view is appended as parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.coupon_img;
      // The cast assumes the found view is an ImageView. A view of another type under this id
      // throws ClassCastException and never reaches the null check.
      ImageView couponImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_qr;
      ImageView couponQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponQr == null) {
        break missingId;
      }

      id = R.id.exchange_code;
      TextView exchangeCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_code_btn;
      TextView exchangeCodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeBtn == null) {
        break missingId;
      }

      id = R.id.give_code_btn;
      TextView giveCodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giveCodeBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = (NormalTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      // This id is read from com.solrito.cmb.R while the other ids here use the app's R. The layout
      // must carry a view with that exact id.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_useScope;
      TextView tvUseScope = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseScope == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView comes last, after
      // every child has been checked.
      return new ActivityCardDetailsBinding((LinearLayout) rootView, couponImg, couponQr,
          exchangeCode, exchangeCodeBtn, giveCodeBtn, llBottom, ntb, rlCardType, rlQr, rlTop,
          tvDate, tvFaceValue, tvName, tvNum, tvRemark, tvUseScope);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a failed
    // coupon_qr lookup reports a name ending in id/coupon_qr.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
