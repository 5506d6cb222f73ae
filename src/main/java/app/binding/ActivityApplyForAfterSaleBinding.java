/*
 * Holds typed references to the views of the activity_apply_for_after_sale layout, so callers
 * reach them without their own lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or by calling bind on a view tree they already hold. bind
 * looks up sixteen child views by id in a fixed order and builds the binding only if every one is
 * found. The first one missing stops the search and ends in a NullPointerException naming its
 * resource. Every field is final and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ActivityApplyForAfterSaleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it was given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llAfterSaleType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFeedbackImg;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRefundDetail;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSelectRefundReason;

  @NonNull
  public final TextView tvToAfterSale;

  /**
   * Bound to the id named view and typed as plain View, so callers get no widget-specific methods
   * through this field.
   */
  @NonNull
  public final View view;

  private ActivityApplyForAfterSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivBack, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llAfterSaleType, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRefundAmount, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvFeedbackImg, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvRefundDetail, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAfterSaleType, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvSelectRefundReason, @NonNull TextView tvToAfterSale, @NonNull View view) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivTriangle = ivTriangle;
    this.llAfterSaleType = llAfterSaleType;
    this.llBottom = llBottom;
    this.llRefundAmount = llRefundAmount;
    this.nsv = nsv;
    this.rvFeedbackImg = rvFeedbackImg;
    this.rvProduct = rvProduct;
    this.rvRefundDetail = rvRefundDetail;
    this.titleBar = titleBar;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSelectRefundReason = tvSelectRefundReason;
    this.tvToAfterSale = tvToAfterSale;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root, and false means no parent
    // is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the returned View the layout root and not parent; parent, when
    // given, only lends layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_for_after_sale, parent, false);
    if (attachToParent) {
      // bind is handed root and searches only the inflated tree, so adding it to parent first
      // changes where it shows but not what bind finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForAfterSaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with break,
    // while a full set of views leaves through the return inside it.
    missingId: {
      id = R.id.et_remark;
      // findChildViewById searches the views under rootView and gives null when none there carries
      // the id.
      EditText etRemark = ViewBindings.findChildViewById(rootView, R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R. Every other id in this binding comes from the app R
      // class.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, R.id.iv_triangle);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_type;
      LinearLayout llAfterSaleType = ViewBindings.findChildViewById(rootView, R.id.ll_after_sale_type);
      if (llAfterSaleType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_refund_amount;
      LinearLayout llRefundAmount = ViewBindings.findChildViewById(rootView, R.id.ll_refund_amount);
      if (llRefundAmount == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_feedback_img;
      RecyclerView rvFeedbackImg = ViewBindings.findChildViewById(rootView, R.id.rv_feedback_img);
      if (rvFeedbackImg == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, R.id.rv_product);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_refund_detail;
      RecyclerView rvRefundDetail = ViewBindings.findChildViewById(rootView, R.id.rv_refund_detail);
      if (rvRefundDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_type;
      TextView tvAfterSaleType = ViewBindings.findChildViewById(rootView, R.id.tv_after_sale_type);
      if (tvAfterSaleType == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, R.id.tv_refund_amount);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_select_refund_reason;
      TextView tvSelectRefundReason = ViewBindings.findChildViewById(rootView, R.id.tv_select_refund_reason);
      if (tvSelectRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_to_after_sale;
      TextView tvToAfterSale = ViewBindings.findChildViewById(rootView, R.id.tv_to_after_sale);
      if (tvToAfterSale == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded; a root that is not a
      // RelativeLayout then throws ClassCastException instead of the missing-view error.
      return new ActivityApplyForAfterSaleBinding((RelativeLayout) rootView, etRemark, ivBack,
          ivTriangle, llAfterSaleType, llBottom, llRefundAmount, nsv, rvFeedbackImg, rvProduct,
          rvRefundDetail, titleBar, tvAfterSaleType, tvRefundAmount, tvSelectRefundReason,
          tvToAfterSale, view);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, with
    // et_remark found but iv_back absent, id is com.solrito.cmb.R.id.iv_back, and getResourceName
    // turns it into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
