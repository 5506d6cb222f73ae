/*
 * Binds a layout with a RelativeLayout root to fifteen required child views: two ImageViews, two
 * RecyclerViewIn lists, a refresh layout, two RelativeLayouts, seven TextViews and an EmptyLayout.
 * inflate loads the layout unattached, optionally adds it to parent and calls bind. bind looks up
 * each child by id in a fixed order and records the id before each lookup. It builds the binding
 * only when all fifteen are found; otherwise it throws with the resource name of the first missing
 * id. The root itself is cast only at construction, after all lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

/**
 * Holds the views found by one bind call in final fields. A new layout needs a new binding from
 * inflate or bind.
 */
public final class TakeoutCardBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivInputRedemptionCode;

   @NonNull
   public final RecyclerViewIn recyclerView;

   @NonNull
   public final RecyclerViewIn recyclerViewDis;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final RelativeLayout rlSure;

   @NonNull
   public final RelativeLayout rlTop;

   @NonNull
   public final TextView tvCanTitle;

   @NonNull
   public final TextView tvChooseCouponMsg;

   @NonNull
   public final TextView tvDisTitle;

   @NonNull
   public final EmptyLayout tvEmpty;

   @NonNull
   public final TextView tvExchangeCouponCode;

   @NonNull
   public final TextView tvSure;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvUseRecommendCoupon;

   /**
    * Private, so instances come only from bind, which supplies each argument after a successful
    * lookup. The argument order must match the parameter list, since many arguments share a type
    * and a swap would still compile.
    */
   private TakeoutCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
       @NonNull ImageView ivInputRedemptionCode, @NonNull RecyclerViewIn recyclerView,
       @NonNull RecyclerViewIn recyclerViewDis, @NonNull SmartRefreshLayout refreshLayout,
       @NonNull RelativeLayout rlSure, @NonNull RelativeLayout rlTop, @NonNull TextView tvCanTitle,
       @NonNull TextView tvChooseCouponMsg, @NonNull TextView tvDisTitle,
       @NonNull EmptyLayout tvEmpty, @NonNull TextView tvExchangeCouponCode,
       @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvUseRecommendCoupon) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivInputRedemptionCode = ivInputRedemptionCode;
      this.recyclerView = recyclerView;
      this.recyclerViewDis = recyclerViewDis;
      this.refreshLayout = refreshLayout;
      this.rlSure = rlSure;
      this.rlTop = rlTop;
      this.tvCanTitle = tvCanTitle;
      this.tvChooseCouponMsg = tvChooseCouponMsg;
      this.tvDisTitle = tvDisTitle;
      this.tvEmpty = tvEmpty;
      this.tvExchangeCouponCode = tvExchangeCouponCode;
      this.tvSure = tvSure;
      this.tvTitle = tvTitle;
      this.tvUseRecommendCoupon = tvUseRecommendCoupon;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
      // cast.
      return rootView;
   }

   @NonNull
   public static TakeoutCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TakeoutCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout id comes from the fully qualified R class. parent only supplies layout
      // parameters because attachment, if asked, is done below, and that path needs a non-null
      // parent.
      View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_takeout_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TakeoutCardBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error below.
      int id;
      missingId: {
         id = R.id.iv_back;
         // Lookups run from ivBack to tvUseRecommendCoupon and stop at the first null. With
         // several views missing, only the earliest one in this order is reported.
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         // Ids mix com.solrito.cmb.R and com.solrito.xcloud.app.R. These are separate classes, so
         // moving an id from one to the other changes the value searched for.
         id = com.solrito.xcloud.app.R.id.iv_input_redemption_code;
         ImageView ivInputRedemptionCode = ViewBindings.findChildViewById(rootView, id);
         if (ivInputRedemptionCode == null) {
            break missingId;
         }

         id = R.id.recyclerView;
         // The result is cast to RecyclerViewIn on assignment. A view with this id but another
         // type throws ClassCastException instead of breaking out.
         RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.recyclerView_dis;
         RecyclerViewIn recyclerViewDis = ViewBindings.findChildViewById(rootView, id);
         if (recyclerViewDis == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.refreshLayout;
         SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
         if (refreshLayout == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.rl_sure;
         RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
         if (rlSure == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.rl_top;
         RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
         if (rlTop == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_can_title;
         TextView tvCanTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvCanTitle == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_choose_coupon_msg;
         TextView tvChooseCouponMsg = ViewBindings.findChildViewById(rootView, id);
         if (tvChooseCouponMsg == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_dis_title;
         TextView tvDisTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvDisTitle == null) {
            break missingId;
         }

         id = R.id.tv_empty;
         // tvEmpty is typed as EmptyLayout, not TextView, so the view carrying tv_empty must be an
         // EmptyLayout for the cast to succeed.
         EmptyLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
         if (tvEmpty == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_exchange_coupon_code;
         TextView tvExchangeCouponCode = ViewBindings.findChildViewById(rootView, id);
         if (tvExchangeCouponCode == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_sure;
         TextView tvSure = ViewBindings.findChildViewById(rootView, id);
         if (tvSure == null) {
            break missingId;
         }

         id = R.id.tv_title;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_use_recommend_coupon;
         TextView tvUseRecommendCoupon = ViewBindings.findChildViewById(rootView, id);
         if (tvUseRecommendCoupon == null) {
            break missingId;
         }

         // Reached only after all fifteen lookups succeed. The root is cast to RelativeLayout
         // here, so a root of another type throws ClassCastException even when every child exists.
         return new TakeoutCardBinding((RelativeLayout) rootView, ivBack, ivInputRedemptionCode,
             recyclerView, recyclerViewDis, refreshLayout, rlSure, rlTop, tvCanTitle,
             tvChooseCouponMsg, tvDisTitle, tvEmpty, tvExchangeCouponCode, tvSure, tvTitle,
             tvUseRecommendCoupon);
      }
      // Example: if every view through refreshLayout is found but rl_sure is absent, id still
      // holds the rl_sure value. The message names that resource, and rlTop onward are never
      // searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
