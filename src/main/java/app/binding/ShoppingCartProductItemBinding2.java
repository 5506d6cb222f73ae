/*
 * Binds the shopping_cart_product_item layout, whose root is a SwipeLayout, exposing twenty-eight
 * typed views as public final fields; the inflated layout name is not derived from the class name.
 * Callers either inflate the layout, which then calls bind, or call bind on a tree that already
 * exists. bind performs twenty-seven id lookups in a fixed order and takes the root itself by
 * cast. It builds an instance only once every view is found, so all fields are set from found
 * views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeLayout;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartProductItemBinding2 implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same SwipeLayout instance is also published through
   * the public swipeLayout field.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CountView2 cvNum;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlItemview;

  @NonNull
  public final RelativeLayout rlSingleFullGift;

  /**
   * Not found by id: bind assigns it from the root by cast, so it is the root view itself and not
   * a nested SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RecyclerView rvPromotionInfo;

  @NonNull
  public final RecyclerView rvSingleFullGift;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvInventoryInsufficientDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvSingleGiftTag;

  @NonNull
  public final TextView tvSkuProductDesc;

  @NonNull
  public final TextView tvTimingTime;

  /**
   * Typed RelativeLayout, so the v_drag element must be a RelativeLayout or a subclass. Otherwise
   * bind fails with a ClassCastException at that lookup rather than with the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout vDrag;

  /**
   * viewBottomLine and viewShade are typed as plain View, so any view type carrying their ids
   * satisfies bind.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewShade;

  /**
   * Only bind calls this, after every lookup succeeded. The argument order must match the field
   * order at the return in bind, since adjacent parameters share types and a swap would still
   * compile.
   */
  private ShoppingCartProductItemBinding2(@NonNull SwipeLayout rootView,
      @NonNull CardView cardView, @NonNull CountView2 cvNum, @NonNull ImageView ivCheck,
      @NonNull ImageView ivExpand, @NonNull ImageView ivProductIcon, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llTagLayout,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlItemview,
      @NonNull RelativeLayout rlSingleFullGift, @NonNull SwipeLayout swipeLayout,
      @NonNull RecyclerView rvPromotionInfo, @NonNull RecyclerView rvSingleFullGift,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView tvDelete, @NonNull TextView tvErrorTip,
      @NonNull TextView tvInventoryInsufficientDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvReasonDesc, @NonNull TextView tvSingleGiftTag,
      @NonNull TextView tvSkuProductDesc, @NonNull TextView tvTimingTime,
      @NonNull RelativeLayout vDrag, @NonNull View viewBottomLine, @NonNull View viewShade) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvNum = cvNum;
    this.ivCheck = ivCheck;
    this.ivExpand = ivExpand;
    this.ivProductIcon = ivProductIcon;
    this.ivTriangle = ivTriangle;
    this.llDesc = llDesc;
    this.llTagLayout = llTagLayout;
    this.rlCheck = rlCheck;
    this.rlItemview = rlItemview;
    this.rlSingleFullGift = rlSingleFullGift;
    this.swipeLayout = swipeLayout;
    this.rvPromotionInfo = rvPromotionInfo;
    this.rvSingleFullGift = rvSingleFullGift;
    this.tagLayout = tagLayout;
    this.tvDelete = tvDelete;
    this.tvErrorTip = tvErrorTip;
    this.tvInventoryInsufficientDesc = tvInventoryInsufficientDesc;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvReasonDesc = tvReasonDesc;
    this.tvSingleGiftTag = tvSingleGiftTag;
    this.tvSkuProductDesc = tvSkuProductDesc;
    this.tvTimingTime = tvTimingTime;
    this.vDrag = vDrag;
    this.viewBottomLine = viewBottomLine;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the SwipeLayout type rather than View, narrowing the ViewBinding contract so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ShoppingCartProductItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartProductItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. With attachToParent true, parent
    // must not be null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.shopping_cart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. It inflates nothing and either returns
   * a complete binding or throws.
   */
  @NonNull
  public static ShoppingCartProductItemBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the exception names the earliest.
      // For example, with both card_view and tv_price missing, the message ends in id/card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // cv_num must resolve to a CountView2 or a subclass. The assignment casts the found view, so
      // a different type throws ClassCastException here instead of the missing-view exception.
      id = R.id.cv_num;
      CountView2 cvNum = ViewBindings.findChildViewById(rootView, id);
      if (cvNum == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_itemview;
      RelativeLayout rlItemview = ViewBindings.findChildViewById(rootView, id);
      if (rlItemview == null) {
        break missingId;
      }

      id = R.id.rl_single_full_gift;
      RelativeLayout rlSingleFullGift = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleFullGift == null) {
        break missingId;
      }

      // This cast comes after eleven lookups. A wrong root type with a missing card_view still
      // reports the missing id, while a layout with every id but a non-SwipeLayout root fails here
      // with ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // Every id is required and none is looked up optionally, so a layout without
      // rv_promotion_info cannot be bound by this class at all.
      id = R.id.rv_promotion_info;
      RecyclerView rvPromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionInfo == null) {
        break missingId;
      }

      id = R.id.rv_single_full_gift;
      RecyclerView rvSingleFullGift = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleFullGift == null) {
        break missingId;
      }

      // tag_layout must be a TagFlowLayout, while ll_tag_layout above must be a LinearLayout; the
      // similar ids map to different types.
      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_inventory_insufficient_desc;
      TextView tvInventoryInsufficientDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryInsufficientDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_single_gift_tag;
      TextView tvSingleGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_sku_product_desc;
      TextView tvSkuProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_timing_time;
      TextView tvTimingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingTime == null) {
        break missingId;
      }

      id = R.id.v_drag;
      RelativeLayout vDrag = ViewBindings.findChildViewById(rootView, id);
      if (vDrag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_shade;
      View viewShade = ViewBindings.findChildViewById(rootView, id);
      if (viewShade == null) {
        break missingId;
      }

      // All twenty-seven looked-up views plus the root are passed positionally. rootView appears
      // twice, as the private root and as swipeLayout, so both always refer to the same object.
      return new ShoppingCartProductItemBinding2((SwipeLayout) rootView, cardView, cvNum, ivCheck,
          ivExpand, ivProductIcon, ivTriangle, llDesc, llTagLayout, rlCheck, rlItemview,
          rlSingleFullGift, swipeLayout, rvPromotionInfo, rvSingleFullGift, tagLayout, tvDelete,
          tvErrorTip, tvInventoryInsufficientDesc, tvPrice, tvProductDesc, tvProductName,
          tvReasonDesc, tvSingleGiftTag, tvSkuProductDesc, tvTimingTime, vDrag, viewBottomLine,
          viewShade);
    }
    // Reached only via a break. The message joins the fixed prefix with the full resource name;
    // for example, a missing view_shade, the last lookup, yields a name ending in id/view_shade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
