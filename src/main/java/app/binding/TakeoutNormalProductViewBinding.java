/*
 * Binds the twenty-six child views of the takeout_normal_product_view layout, rooted at a
 * RelativeLayout, to public final fields of one object. Either inflate builds that layout and
 * passes its root to bind, or bind is given a tree that already exists; getRoot then returns that
 * root. bind searches for each view by id in a fixed order and throws on the first one it cannot
 * find, so every field of a returned binding is non-null. Each field's declared class is also a
 * check: a view found under an id but of another class makes bind throw ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

public final class TakeoutNormalProductViewBinding implements ViewBinding {
  /**
   * Private root, cast from the view handed to bind and returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed CardView, so the view under card_view must be a CardView or subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Typed TextView, so the view carrying com.solrito.cmb.R.id.iv_image must be a TextView or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView ivImage;

  /**
   * Typed TextView; the view under iv_image2, read from this app's R, must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView ivImage2;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * rvTag and tagLayout are separate required lookups; bind fails if either one is absent from the
   * layout.
   */
  @NonNull
  public final RecyclerView rvTag;

  /**
   * The view under tag_layout must be a TagFlowLayout or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvInventoryInsufficientDesc;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAlreadySale;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShortInsuranceDesc;

  /**
   * Typed plain View, so any view class under view_location passes the type check; only its
   * presence is verified.
   */
  @NonNull
  public final View viewLocation;

  /**
   * Also a plain View, so view_location2 is checked only for presence, not for class.
   */
  @NonNull
  public final View viewLocation2;

  /**
   * Private; bind passes the root and the twenty-six found views in the same order as these
   * parameters, which match the fields one to one.
   */
  private TakeoutNormalProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivArrowRight, @NonNull TextView ivImage,
      @NonNull TextView ivImage2, @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop,
      @NonNull ImageView ivOrder, @NonNull ImageView ivProductIcon,
      @NonNull ImageView ivRightBottom, @NonNull ImageView ivRightTop, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTagLayout,
      @NonNull RelativeLayout rlOrder, @NonNull RecyclerView rvTag, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView tvInventoryInsufficientDesc, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvOrder, @NonNull TextView tvPrice, @NonNull TextView tvProductAlreadySale,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvShortInsuranceDesc, @NonNull View viewLocation,
      @NonNull View viewLocation2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrowRight = ivArrowRight;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivOrder = ivOrder;
    this.ivProductIcon = ivProductIcon;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.llDesc = llDesc;
    this.llPrice = llPrice;
    this.llTagLayout = llTagLayout;
    this.rlOrder = rlOrder;
    this.rvTag = rvTag;
    this.tagLayout = tagLayout;
    this.tvInventoryInsufficientDesc = tvInventoryInsufficientDesc;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvProductAlreadySale = tvProductAlreadySale;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvShortInsuranceDesc = tvShortInsuranceDesc;
    this.viewLocation = viewLocation;
    this.viewLocation2 = viewLocation2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutNormalProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-supplied layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutNormalProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation itself never attaches; the parent, when given, only shapes the
    // root's layout params. attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.takeout_normal_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so on a missing view the exception comes after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutNormalProductViewBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing at
    // the error code below with id set to the id that failed.
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks among rootView's children and their descendants and returns null
      // when none carries the id; the type check happens only at this assignment.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // This id is taken from com.solrito.cmb.R rather than this app's R; the layout must carry that
      // same id for the lookup to succeed.
      id = com.solrito.cmb.R.id.iv_image;
      TextView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // From here on every id is read from this app's R, so each of these must be defined there
      // with the matching name.
      id = R.id.iv_image2;
      TextView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTagLayout == null) {
        break missingId;
      }

      // From this point lookups keep following the field order; when several views are missing,
      // only the first one in this order is named.
      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventory_insufficient_desc;
      TextView tvInventoryInsufficientDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryInsufficientDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_already_sale;
      TextView tvProductAlreadySale = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAlreadySale == null) {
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

      id = R.id.tv_short_insurance_desc;
      TextView tvShortInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortInsuranceDesc == null) {
        break missingId;
      }

      // Typed View, so any class passes; the null check is the only test applied to this view.
      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.view_location2;
      View viewLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation2 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups; rootView must be a RelativeLayout or this cast
      // throws ClassCastException even though every child was found.
      return new TakeoutNormalProductViewBinding((RelativeLayout) rootView, cardView, ivArrowRight,
          ivImage, ivImage2, ivLeftBottom, ivLeftTop, ivOrder, ivProductIcon, ivRightBottom,
          ivRightTop, llDesc, llPrice, llTagLayout, rlOrder, rvTag, tagLayout,
          tvInventoryInsufficientDesc, tvMemberPrice, tvOrder, tvPrice, tvProductAlreadySale,
          tvProductDesc, tvProductName, tvShortInsuranceDesc, viewLocation, viewLocation2);
    }
    // id holds the last id tried, which is the missing one; for example, when only tv_price is
    // absent, every lookup through tv_order succeeds, the next breaks, and the message names
    // tv_price as package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created and later ids are not checked, so several missing views surface one
    // per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
