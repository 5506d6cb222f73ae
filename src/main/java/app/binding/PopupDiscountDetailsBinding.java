/*
 * Binds the popup_discount_details layout. Its RelativeLayout root holds a close button, price
 * rows, two RecyclerViews for coupon and promotion entries with their titles, and two plain View
 * lines. inflate creates the tree unattached and passes it to bind, which looks up thirteen
 * children by id in a fixed order. A binding is returned only when all thirteen are present; the
 * first missing one ends the search and is reported by resource name. The root is kept twice, as
 * rootView and as container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class PopupDiscountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout discountPriceLayout;

  @NonNull
  public final LinearLayout originalPriceLayout;

  @NonNull
  public final LinearLayout promotionInfoLayout;

  /**
   * This is the same instance as rootView, taken by casting the root instead of by lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * bind stores only the RecyclerView references and sets no adapter or layout manager on either
   * list.
   */
  @NonNull
  public final RecyclerView couponInfoList;

  @NonNull
  public final RecyclerView promotionInfoList;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView title;

  /**
   * divider and separator are the children with ids view and view2, typed only as View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  private PopupDiscountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout discountPriceLayout,
      @NonNull LinearLayout originalPriceLayout, @NonNull LinearLayout promotionInfoLayout,
      @NonNull RelativeLayout container, @NonNull RecyclerView couponInfoList,
      @NonNull RecyclerView promotionInfoList, @NonNull TextView couponTitle,
      @NonNull TextView discountPrice, @NonNull TextView originalPrice,
      @NonNull TextView promotionTitle, @NonNull TextView title, @NonNull View divider,
      @NonNull View separator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.discountPriceLayout = discountPriceLayout;
    this.originalPriceLayout = originalPriceLayout;
    this.promotionInfoLayout = promotionInfoLayout;
    this.container = container;
    this.couponInfoList = couponInfoList;
    this.promotionInfoList = promotionInfoList;
    this.couponTitle = couponTitle;
    this.discountPrice = discountPrice;
    this.originalPrice = originalPrice;
    this.promotionTitle = promotionTitle;
    this.title = title;
    this.divider = divider;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and added by hand only when attachToParent is true; a null
    // parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written, so with both iv_close and tv_title absent, only iv_close
      // is named in the exception.
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_discount_price;
      LinearLayout discountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_original_price;
      LinearLayout originalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_promotion_info;
      LinearLayout promotionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionInfoLayout == null) {
        break missingId;
      }

      // The container comes from casting the root, so this step cannot break out; a root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_coupon_info;
      RecyclerView couponInfoList = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoList == null) {
        break missingId;
      }

      id = R.id.rv_promotion_info;
      RecyclerView promotionInfoList = ViewBindings.findChildViewById(rootView, id);
      if (promotionInfoList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // The title id comes from com.solrito.cmb.R, while every other id here uses the imported R. It
      // must match the id given in the layout.
      id = com.solrito.cmb.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ids view and view2 are looked up like the others; if the layout renames them, the
      // lookup fails here with the missing name in the message.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view2;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast here yields the same instance already held as container.
      return new PopupDiscountDetailsBinding((RelativeLayout) rootView, closeButton,
          discountPriceLayout, originalPriceLayout, promotionInfoLayout, container, couponInfoList,
          promotionInfoList, couponTitle, discountPrice, originalPrice, promotionTitle, title,
          divider, separator);
    }
    // id is left at the failed lookup by the break, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
