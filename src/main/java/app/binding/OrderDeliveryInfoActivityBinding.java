/*
 * Binds the activity_order_delivery_info layout, a RelativeLayout root with a back ImageView, a
 * product row, a NestedRecyclerView for delivery progress, two ScrollRecyclerViews for packages
 * and products, a title bar and two delivery TextViews. Both inflate overloads lead to bind, which
 * searches for the eight children one after another. It either hands all of them to the private
 * constructor or throws on the first one it cannot find. Callers read the public final fields
 * directly, and getRoot returns the same RelativeLayout that bind cast.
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

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ScrollRecyclerView;
import com.yu.nested.library.NestedRecyclerView;

/**
 * The ids are mixed: iv_back comes from the imported com.solrito.cmb R, while every other id and the
 * layout come from com.solrito.xcloud.app.R.
 */
public final class OrderDeliveryInfoActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * Delivery progress uses NestedRecyclerView, while the package and product lists below use
   * ScrollRecyclerView. bind casts each lookup to exactly these types.
   */
  @NonNull
  public final NestedRecyclerView deliveryProgressList;

  @NonNull
  public final ScrollRecyclerView packageList;

  @NonNull
  public final ScrollRecyclerView productList;

  /**
   * Filled from the title_bar id as a plain RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView deliveryCodeText;

  @NonNull
  public final TextView deliveryStatusText;

  /**
   * The argument order mirrors the lookup order in bind. Swapping the two ScrollRecyclerView
   * arguments would still compile but would put the package list into productList.
   */
  private OrderDeliveryInfoActivityBinding(@NonNull RelativeLayout root,
      @NonNull ImageView backButton, @NonNull LinearLayout productLayout,
      @NonNull NestedRecyclerView deliveryProgressList, @NonNull ScrollRecyclerView packageList,
      @NonNull ScrollRecyclerView productList, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView deliveryCodeText, @NonNull TextView deliveryStatusText) {
    this.root = root;
    this.backButton = backButton;
    this.productLayout = productLayout;
    this.deliveryProgressList = deliveryProgressList;
    this.packageList = packageList;
    this.productList = productList;
    this.titleBarLayout = titleBarLayout;
    this.deliveryCodeText = deliveryCodeText;
    this.deliveryStatusText = deliveryStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDeliveryInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id naming the missing view. Example:
    // with iv_back, ll_product and rv_delivery_progress present but rv_package absent, id equals
    // the rv_package id, and rv_product, title_bar and both delivery text views are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_product;
      LinearLayout llProduct = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.ll_product);
      if (llProduct == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_delivery_progress;
      NestedRecyclerView rvDeliveryProgress = (NestedRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
              com.solrito.xcloud.app.R.id.rv_delivery_progress);
      if (rvDeliveryProgress == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_package;
      ScrollRecyclerView rvPackage = (ScrollRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.rv_package);
      if (rvPackage == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_product;
      ScrollRecyclerView rvProduct = (ScrollRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.rv_product);
      if (rvProduct == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.title_bar);
      if (titleBar == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_delivery_code;
      TextView tvDeliveryCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_delivery_code);
      if (tvDeliveryCode == null) {
          break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_delivery_status;
      TextView tvDeliveryStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
              com.solrito.xcloud.app.R.id.tv_delivery_status);
      if (tvDeliveryStatus == null) {
          break missingId;
      }

      // The root cast happens only here, after all eight children were found.
      return new OrderDeliveryInfoActivityBinding((RelativeLayout) rootView, ivBack, llProduct,
              rvDeliveryProgress, rvPackage, rvProduct, titleBar, tvDeliveryCode, tvDeliveryStatus);
    }
    // Resolves the id through rootView's resources to a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
