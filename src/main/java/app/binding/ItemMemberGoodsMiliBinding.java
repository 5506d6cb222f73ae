/*
 * Binds one item layout to typed references for its ConstraintLayout root and fifteen child views.
 * inflate turns the layout resource into a view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. On success every field
 * is non-null and fixed for the life of the object. On failure nothing is built and a
 * NullPointerException names the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemberGoodsMiliBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEnjoy;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvExchangePrice;

  /**
   * Typed as the custom toggle-ellipsize view, so bind casts to that type and a plain TextView
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ToggleEllipsizeTextView tvExchangeTime;

  @NonNull
  public final TextView tvJxPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductSoldSize;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvVicePrice;

  @NonNull
  public final TextView tvZxPrice;

  /**
   * Held only as a View; bind does not cast it, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemMemberGoodsMiliBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView image, @NonNull ImageView ivEnjoy, @NonNull ImageView ivSoldOut,
      @NonNull TextView tvExchangePrice, @NonNull ToggleEllipsizeTextView tvExchangeTime,
      @NonNull TextView tvJxPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProductSoldSize, @NonNull TextView tvProductStatus,
      @NonNull TextView tvVicePrice, @NonNull TextView tvZxPrice, @NonNull View view) {
    this.root = root;
    this.container = container;
    this.containerTop = containerTop;
    this.image = image;
    this.ivEnjoy = ivEnjoy;
    this.ivSoldOut = ivSoldOut;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExchangeTime = tvExchangeTime;
    this.tvJxPrice = tvJxPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductSoldSize = tvProductSoldSize;
    this.tvProductStatus = tvProductStatus;
    this.tvVicePrice = tvVicePrice;
    this.tvZxPrice = tvZxPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMemberGoodsMiliBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have no container to build
    // LayoutParams from, and the tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGoodsMiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams are produced, and attachToRoot is always false.
    // The layout id comes from the fully qualified app R class, not the R imported above.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_goods_mili, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMemberGoodsMiliBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id first, then breaks out on null. The first absent view ends the search, so
    // if tv_name is missing the later ids are never checked.
    missingId: {
      // This id, like image and tv_name, comes from com.solrito.cmb.R, while the rest come from
      // com.solrito.xcloud.app.R. Both must resolve to ids inside this layout.
      id = R.id.container;
      // findChildViewById searches the root's children and their descendants, not rootView itself.
      // A view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.container_top;
      ConstraintLayout containerTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_enjoy;
      ImageView ivEnjoy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_sold_out;
      ImageView ivSoldOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_price;
      TextView tvExchangePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_time;
      ToggleEllipsizeTextView tvExchangeTime = (ToggleEllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_jx_price;
      TextView tvJxPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_sold_size;
      TextView tvProductSoldSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSoldSize == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_status;
      TextView tvProductStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_vicePrice;
      TextView tvVicePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVicePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_zx_price;
      TextView tvZxPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZxPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView must itself be a
      // ConstraintLayout or this cast throws.
      return new ItemMemberGoodsMiliBinding((ConstraintLayout) rootView, container, containerTop,
          image, ivEnjoy, ivSoldOut, tvExchangePrice, tvExchangeTime, tvJxPrice, tvName, tvPrice,
          tvProductSoldSize, tvProductStatus, tvVicePrice, tvZxPrice, view);
    }
    // Turns the failing id into its full resource name, in package:id/entry form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
