/*
 * Binds the activity_takeout_breakfast layout, whose RelativeLayout root holds twenty named
 * children: a fragment container, a coordinator layout, image, text and layout views, a
 * MenuCartView and two plain views. inflate creates the tree and passes it to bind. bind performs
 * the twenty child lookups in declaration order and either builds the binding from all of them or
 * stops at the first missing one and throws. The constructor is private, so an instance exists
 * only after every lookup has succeeded, which is why every field can be non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.fragment.view.takeout.MenuCartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeoutBreakfastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as FragmentContainerView, and bind casts the found view to this type, so the element
   * in the layout must match.
   */
  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flRecent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llChangeStore;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTimeDesc;

  /**
   * Holds the MenuCartView found under v_cart; its behaviour belongs to that class.
   */
  @NonNull
  public final MenuCartView vCart;

  /**
   * vMask and view are kept as plain View, so bind assigns them without a cast and accepts any
   * view type in the layout.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final View view;

  /**
   * Arguments are positional and many share a type: four ImageViews, two LinearLayouts, two
   * RelativeLayouts and six TextViews. The call in bind must list them in exactly this order,
   * because a swap between views of the same type still compiles but binds the fields to the wrong
   * views.
   */
  private TakeoutBreakfastBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flRecent, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivProductImg, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llChangeStore, @NonNull LinearLayout llRecent,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlTop, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvDesc, @NonNull TextView tvProductName, @NonNull TextView tvSelectStore,
      @NonNull TextView tvStoreName, @NonNull TextView tvTimeDesc, @NonNull MenuCartView vCart,
      @NonNull View vMask, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.flRecent = flRecent;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivProductImg = ivProductImg;
    this.ivSearch = ivSearch;
    this.llChangeStore = llChangeStore;
    this.llRecent = llRecent;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.tvBuyAgain = tvBuyAgain;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvSelectStore = tvSelectStore;
    this.tvStoreName = tvStoreName;
    this.tvTimeDesc = tvTimeDesc;
    this.vCart = vCart;
    this.vMask = vMask;
    this.view = view;
  }

  /**
   * Returns the inflated root, not a child; every bound field is one of its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutBreakfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the RelativeLayout root that
    // bind casts, while the parent still shapes the layout params. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_takeout_breakfast, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutBreakfastBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break at any check leaves id holding the view
    // that failed. Once one view is missing, the later views are not searched.
    missingId: {
      // content and iv_back use the imported R class. The other eighteen IDs use the app R class
      // by its full name, so changing the import affects only these two.
      id = R.id.content;
      FragmentContainerView content =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.coordinator_layout;
      // Each cast below throws ClassCastException if the view found under that ID has a different
      // type. That failure is separate from the missing-view path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(
          rootView, com.solrito.xcloud.app.R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_recent;
      FrameLayout flRecent = (FrameLayout) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.fl_recent);
      if (flRecent == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_product_img;
      ImageView ivProductImg = (ImageView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.iv_product_img);
      if (ivProductImg == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_change_store;
      LinearLayout llChangeStore = (LinearLayout) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.ll_change_store);
      if (llChangeStore == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_recent;
      LinearLayout llRecent = (LinearLayout) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.ll_recent);
      if (llRecent == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_empty;
      RelativeLayout rlEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.rl_empty);
      if (rlEmpty == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_buy_again;
      TextView tvBuyAgain = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_buy_again);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_select_store;
      TextView tvSelectStore = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_select_store);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_time_desc;
      TextView tvTimeDesc = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_time_desc);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.v_cart;
      MenuCartView vCart = (MenuCartView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.v_cart);
      if (vCart == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.v_mask;
      // No cast, because findChildViewById already returns View, so only absence is checked.
      View vMask = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.v_mask);
      if (vMask == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.view);
      if (view == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The root is cast rather than looked up, so a root
      // that is not a RelativeLayout fails here.
      return new TakeoutBreakfastBinding((RelativeLayout) rootView, content, coordinatorLayout,
          flRecent, iv, ivBack, ivProductImg, ivSearch, llChangeStore, llRecent, rlEmpty, rlTop,
          tvBuyAgain, tvDesc, tvProductName, tvSelectStore, tvStoreName, tvTimeDesc, vCart, vMask,
          view);
    }
    // Reached only through a break. For example, if tv_desc is absent, id still holds that ID and
    // the message ends with its resource name, such as package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
