/*
 * Binds the shopping_cart_product layout, a LinearLayout root with seven required children: an
 * ImageView, a LinearLayout, a SwipeMenuRecyclerView and four TextViews. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves the children by id in a fixed order and
 * stops at the first lookup that returns null. A successful bind yields an object whose public
 * final fields all refer to views of the inflated tree. A failed one throws instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.solrito.xcloud.app.R;

public final class ShoppingCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llChangeMode;

  @NonNull
  public final SwipeMenuRecyclerView cartProductList;

  @NonNull
  public final TextView changeModeOrClearInvalid;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView selfMode;

  @NonNull
  public final TextView takeoutMode;

  /**
   * Only bind invokes this, after confirming all seven views exist.
   */
  private ShoppingCartProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llChangeMode, @NonNull SwipeMenuRecyclerView cartProductList,
      @NonNull TextView changeModeOrClearInvalid, @NonNull TextView orderTypeName,
      @NonNull TextView selfMode, @NonNull TextView takeoutMode) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llChangeMode = llChangeMode;
    this.cartProductList = cartProductList;
    this.changeModeOrClearInvalid = changeModeOrClearInvalid;
    this.orderTypeName = orderTypeName;
    this.selfMode = selfMode;
    this.takeoutMode = takeoutMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind expects.
    // Attaching is done separately below when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.shopping_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_change_mode;
      LinearLayout llChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMode == null) {
        break missingId;
      }

      // The list is looked up as a SwipeMenuRecyclerView under rv_cart_product. A view of another
      // type under that id fails the implicit cast with ClassCastException.
      id = R.id.rv_cart_product;
      SwipeMenuRecyclerView cartProductList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductList == null) {
        break missingId;
      }

      id = R.id.tv_change_mode_or_clear_invalid;
      TextView changeModeOrClearInvalid = ViewBindings.findChildViewById(rootView, id);
      if (changeModeOrClearInvalid == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_self_mode;
      TextView selfMode = ViewBindings.findChildViewById(rootView, id);
      if (selfMode == null) {
        break missingId;
      }

      id = R.id.tv_takeout_mode;
      TextView takeoutMode = ViewBindings.findChildViewById(rootView, id);
      if (takeoutMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ShoppingCartProductBinding((LinearLayout) rootView, ivCheck, llChangeMode,
          cartProductList, changeModeOrClearInvalid, orderTypeName, selfMode, takeoutMode);
    }
    // id still holds the lookup that failed. For example, if everything through tv_order_type_name
    // resolves but tv_self_mode does not, the message names tv_self_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
