/*
 * Binds the menu cart layout: a ConstraintLayout root holding nested constraint layouts, a
 * LinearLayout, two icons, a SmartRefreshLayout, a RelativeLayout row, a RecyclerView, five
 * TextViews and a plain View. inflate creates the tree unattached, adds it to the parent only on
 * request, and passes it to bind. bind looks up fourteen child views in field order and throws a
 * NullPointerException naming the first id not found. Only when all are present does it build the
 * binding, with cartLayout set to the root view rather than to a searched child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;

public final class MenuCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cart;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final ImageView checkAllIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout checkAllLayout;

  /**
   * Same object as root; bind assigns the root view here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView clearCart;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  private MenuCartBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout cart,
      @NonNull ConstraintLayout main, @NonNull LinearLayout groupList,
      @NonNull ImageView checkAllIcon, @NonNull ImageView typeIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout checkAllLayout,
      @NonNull ConstraintLayout cartLayout, @NonNull RecyclerView cartList,
      @NonNull TextView clearCart, @NonNull TextView count, @NonNull TextView discount,
      @NonNull TextView price, @NonNull TextView submit, @NonNull View bottomView) {
    this.root = root;
    this.cart = cart;
    this.main = main;
    this.groupList = groupList;
    this.checkAllIcon = checkAllIcon;
    this.typeIcon = typeIcon;
    this.refreshLayout = refreshLayout;
    this.checkAllLayout = checkAllLayout;
    this.cartLayout = cartLayout;
    this.cartList = cartList;
    this.clearCart = clearCart;
    this.count = count;
    this.discount = discount;
    this.price = price;
    this.submit = submit;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_cart, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tv_price is absent, id holds R.id.tv_price when the break happens, and the
    // tv_submit and view_bottom lookups never run.
    missingId: {
      id = R.id.cl_cart;
      // findChildViewById returns the found view cast to the declared type, so a view of another
      // class with this id fails with ClassCastException rather than the missing-view error.
      ConstraintLayout cart = ViewBindings.findChildViewById(rootView, R.id.cl_cart);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, R.id.cl_main);
      if (main == null) {
        break missingId;
      }

      id = R.id.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, R.id.group_list);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView checkAllIcon = ViewBindings.findChildViewById(rootView, R.id.iv_check_all);
      if (checkAllIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_check_all;
      RelativeLayout checkAllLayout = ViewBindings.findChildViewById(rootView, R.id.rl_check_all);
      if (checkAllLayout == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; the cast fails with
      // ClassCastException for any non-ConstraintLayout root.
      ConstraintLayout cartLayout = (ConstraintLayout) rootView;

      id = R.id.rv_cart;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, R.id.rv_cart);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.tv_clear_cart;
      TextView clearCart = ViewBindings.findChildViewById(rootView, R.id.tv_clear_cart);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, R.id.tv_discount);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (bottomView == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; swapping two of the same type,
      // such as count and discount, still compiles but binds the wrong views.
      return new MenuCartBinding((ConstraintLayout) rootView, cart, main, groupList, checkAllIcon,
          typeIcon, refreshLayout, checkAllLayout, cartLayout, cartList, clearCart, count, discount,
          price, submit, bottomView);
    }
    // getResourceName converts the id saved before the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
