/*
 * Binds the activity_after_sale_detail screen layout to twenty-five typed view fields plus its
 * RelativeLayout root. inflate creates the tree from that resource and passes it to bind. bind
 * looks each id up below the root in the order the fields are declared, and calls the private
 * constructor only when all of them are found. The first lookup that returns null stops the chain
 * and becomes a NullPointerException carrying that id's resource name. Any later missing views go
 * unreported until the first one is present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Holds views found once at bind time. The fields are final and non-null, so they keep pointing at
 * the same views for the life of this object and need no null checks.
 */
public final class AfterSaleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout llNegotiation;

  @NonNull
  public final LinearLayout llNegotiationDetail;

  @NonNull
  public final LinearLayout llRefundCoupon;

  @NonNull
  public final LinearLayout llRefundFailCoupon;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvFeedbackImg;

  @NonNull
  public final RecyclerView rvFooterContent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvNegotiationButton;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvNegotiationPrice;

  @NonNull
  public final TextView tvNegotiationTime;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderStatusName;

  @NonNull
  public final TextView tvRefundCoupon;

  @NonNull
  public final TextView tvRefundFailReason;

  @NonNull
  public final TextView tvRefundPrice;

  /**
   * Declared as plain View, so any widget carrying view_progress is accepted. Every other field
   * needs its view to be the declared subclass.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so swapping two
   * RecyclerView or TextView arguments still compiles but wires the wrong views to the fields.
   */
  private AfterSaleDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomer, @NonNull LinearLayout llNegotiation,
      @NonNull LinearLayout llNegotiationDetail, @NonNull LinearLayout llRefundCoupon,
      @NonNull LinearLayout llRefundFailCoupon, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvButton,
      @NonNull RecyclerView rvFeedbackImg, @NonNull RecyclerView rvFooterContent,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvNegotiationButton,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvProgress, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvNegotiationPrice, @NonNull TextView tvNegotiationTime,
      @NonNull TextView tvOrderStatusDesc, @NonNull TextView tvOrderStatusName,
      @NonNull TextView tvRefundCoupon, @NonNull TextView tvRefundFailReason,
      @NonNull TextView tvRefundPrice, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCustomer = ivCustomer;
    this.llNegotiation = llNegotiation;
    this.llNegotiationDetail = llNegotiationDetail;
    this.llRefundCoupon = llRefundCoupon;
    this.llRefundFailCoupon = llRefundFailCoupon;
    this.nsv = nsv;
    this.rlBottom = rlBottom;
    this.rvButton = rvButton;
    this.rvFeedbackImg = rvFeedbackImg;
    this.rvFooterContent = rvFooterContent;
    this.rvInfo = rvInfo;
    this.rvNegotiationButton = rvNegotiationButton;
    this.rvPrice = rvPrice;
    this.rvProduct = rvProduct;
    this.rvProgress = rvProgress;
    this.titleBar = titleBar;
    this.tvNegotiationPrice = tvNegotiationPrice;
    this.tvNegotiationTime = tvNegotiationTime;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvRefundCoupon = tvRefundCoupon;
    this.tvRefundFailReason = tvRefundFailReason;
    this.tvRefundPrice = tvRefundPrice;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied, and the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the parent only shapes the layout params.
    // The addView call below does the attaching and throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break in this labeled block skips the remaining lookups and the constructor and lands
    // on the throw that follows the block.
    missingId: {
      // iv_back resolves through com.solrito.cmb.R, unlike the other ids here, so the layout must
      // use that same id.
      id = com.solrito.cmb.R.id.iv_back;
      // The lookup walks each child of rootView and that child's whole subtree, so views nested
      // inside nsv or title_bar are still found. rootView itself is never matched, and a rootView
      // that is not a ViewGroup makes every lookup return null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ll_negotiation;
      LinearLayout llNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (llNegotiation == null) {
        break missingId;
      }

      id = R.id.ll_negotiation_detail;
      LinearLayout llNegotiationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNegotiationDetail == null) {
        break missingId;
      }

      id = R.id.ll_refund_coupon;
      LinearLayout llRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCoupon == null) {
        break missingId;
      }

      id = R.id.ll_refund_fail_coupon;
      LinearLayout llRefundFailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRefundFailCoupon == null) {
        break missingId;
      }

      id = R.id.nsv;
      // The generic result is cast to the declared type on assignment, so if nsv were some other
      // scrolling view in the layout this line would throw ClassCastException rather than take the
      // missing-view path.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.rv_feedback_img;
      RecyclerView rvFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackImg == null) {
        break missingId;
      }

      id = R.id.rv_footer_content;
      RecyclerView rvFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (rvFooterContent == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_negotiation_button;
      RecyclerView rvNegotiationButton = ViewBindings.findChildViewById(rootView, id);
      if (rvNegotiationButton == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      // title_bar must be a RelativeLayout in the layout for the same reason: the assignment casts
      // whatever view carries the id.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_price;
      TextView tvNegotiationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationPrice == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_time;
      TextView tvNegotiationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status_desc;
      TextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status_name;
      TextView tvOrderStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tv_refund_coupon;
      TextView tvRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCoupon == null) {
        break missingId;
      }

      id = R.id.tv_refund_fail_reason;
      TextView tvRefundFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFailReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after all twenty-five lookups
      // passed, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // message.
      return new AfterSaleDetailBinding((RelativeLayout) rootView, ivBack, ivCustomer,
          llNegotiation, llNegotiationDetail, llRefundCoupon, llRefundFailCoupon, nsv, rlBottom,
          rvButton, rvFeedbackImg, rvFooterContent, rvInfo, rvNegotiationButton, rvPrice, rvProduct,
          rvProgress, titleBar, tvNegotiationPrice, tvNegotiationTime, tvOrderStatusDesc,
          tvOrderStatusName, tvRefundCoupon, tvRefundFailReason, tvRefundPrice, viewProgress);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // an id with no matching resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
