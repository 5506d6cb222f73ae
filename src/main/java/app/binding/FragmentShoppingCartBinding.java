/*
 * Binds the views of the fragment_shopping_cart layout to typed fields so callers reach them
 * without their own lookups. inflate builds the layout, optionally adds it to a parent, and then
 * hands the root to bind. bind finds each required child by ID in a fixed order. It then either
 * passes all of them to the private constructor or throws for the first one it cannot find. The
 * resulting object only holds view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView;
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartSettlementView;
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader;
import com.yu.nested.library.NestedRecyclerView;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind fills it with the same object as contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final FloatWindowView floatWindow;

  @NonNull
  public final ImageView tipCloseIcon;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout addressStoreLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topAddressLayout;

  @NonNull
  public final LinearLayout topTipLayout;

  @NonNull
  public final NestedRecyclerView cartRecycler;

  @NonNull
  public final ShoppingCartSettlementView settlementView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addressStoreText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView takeoutStoreText;

  @NonNull
  public final TextView tipDescText;

  /**
   * Arguments are matched by position only. With four LinearLayout and four TextView parameters,
   * swapping two of the same type in the call in bind still compiles but binds the wrong views.
   * contentLayout comes after topTipLayout here although its field is declared earlier.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull FloatWindowView floatWindow,
      @NonNull ImageView tipCloseIcon, @NonNull LinearLayout addressStoreLayout,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout topAddressLayout,
      @NonNull LinearLayout topTipLayout, @NonNull RelativeLayout contentLayout,
      @NonNull NestedRecyclerView cartRecycler, @NonNull ShoppingCartSettlementView settlementView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView addressStoreText,
      @NonNull TextView editText, @NonNull TextView takeoutStoreText,
      @NonNull TextView tipDescText) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.floatWindow = floatWindow;
    this.tipCloseIcon = tipCloseIcon;
    this.contentLayout = contentLayout;
    this.addressStoreLayout = addressStoreLayout;
    this.topLayout = topLayout;
    this.topAddressLayout = topAddressLayout;
    this.topTipLayout = topTipLayout;
    this.cartRecycler = cartRecycler;
    this.settlementView = settlementView;
    this.refreshLayout = refreshLayout;
    this.addressStoreText = addressStoreText;
    this.editText = editText;
    this.takeoutStoreText = takeoutStoreText;
    this.tipDescText = tipDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from a parent, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root rather than the
    // parent; attaching is done separately with addView. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's ID,
    // skipping the return and falling through to the throw. Because the lookups run in this fixed
    // order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.fwv;
      FloatWindowView floatWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatWindow == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView tipCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipCloseIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_store;
      LinearLayout addressStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressStoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_address;
      LinearLayout topAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout topTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTipLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This runs only after the seven lookups above
      // succeed, so a root of the wrong type fails here with a ClassCastException instead of a
      // missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_cart;
      NestedRecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.scsv;
      ShoppingCartSettlementView settlementView = ViewBindings.findChildViewById(rootView, id);
      if (settlementView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_store;
      TextView addressStoreText = ViewBindings.findChildViewById(rootView, id);
      if (addressStoreText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_takeout_store;
      TextView takeoutStoreText = ViewBindings.findChildViewById(rootView, id);
      if (takeoutStoreText == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tipDescText = ViewBindings.findChildViewById(rootView, id);
      if (tipDescText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, classicsHeader, floatWindow,
          tipCloseIcon, addressStoreLayout, topLayout, topAddressLayout, topTipLayout, contentLayout,
          cartRecycler, settlementView, refreshLayout, addressStoreText, editText, takeoutStoreText,
          tipDescText);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name. For
    // example, if srl is the first missing view, id still holds R.id.srl and the message ends in
    // ":id/srl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
