/*
 * Binds the optional product item layout to twelve typed final fields. The layout is a
 * LinearLayout holding a CountView, three ImageViews, five TextViews, and LinearLayout,
 * SquareRelativeLayout and RelativeLayout containers. inflate builds the tree and passes its root
 * to bind, which resolves every child by id in a fixed order and throws on the first one it cannot
 * find. A binding is therefore returned only with all twelve fields set, and it keeps those same
 * views for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView;

public final class ProductDetailOptionalItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's result type follows the variable it is assigned to, so a view with id countView
   * of another class fails in bind with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final CountView countView;

  @androidx.annotation.NonNull
  public final ImageView addToOneIcon;

  @androidx.annotation.NonNull
  public final ImageView productIcon;

  @androidx.annotation.NonNull
  public final ImageView sellOutFlag;

  @androidx.annotation.NonNull
  public final LinearLayout priceEnableLayout;

  /**
   * The layout must declare the view with id ll_product_icon as this SquareRelativeLayout class,
   * because a plain RelativeLayout would fail the typed assignment in bind.
   */
  @androidx.annotation.NonNull
  public final SquareRelativeLayout productIconLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView countShow;

  @androidx.annotation.NonNull
  public final TextView customize;

  @androidx.annotation.NonNull
  public final TextView priceEnable;

  @androidx.annotation.NonNull
  public final TextView productAttr;

  @androidx.annotation.NonNull
  public final TextView productName;

  private ProductDetailOptionalItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CountView countView,
      @androidx.annotation.NonNull ImageView addToOneIcon, @androidx.annotation.NonNull ImageView productIcon,
      @androidx.annotation.NonNull ImageView sellOutFlag,
      @androidx.annotation.NonNull LinearLayout priceEnableLayout,
      @androidx.annotation.NonNull SquareRelativeLayout productIconLayout,
      @androidx.annotation.NonNull RelativeLayout bottomLayout, @androidx.annotation.NonNull TextView countShow,
      @androidx.annotation.NonNull TextView customize, @androidx.annotation.NonNull TextView priceEnable,
      @androidx.annotation.NonNull TextView productAttr, @androidx.annotation.NonNull TextView productName) {
    this.rootView = rootView;
    this.countView = countView;
    this.addToOneIcon = addToOneIcon;
    this.productIcon = productIcon;
    this.sellOutFlag = sellOutFlag;
    this.priceEnableLayout = priceEnableLayout;
    this.productIconLayout = productIconLayout;
    this.bottomLayout = bottomLayout;
    this.countShow = countShow;
    this.customize = customize;
    this.priceEnable = priceEnable;
    this.productAttr = productAttr;
    this.productName = productName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProductDetailOptionalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProductDetailOptionalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only yields layout params; addView attaches afterwards, so the returned view
    // is the item's LinearLayout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_optional_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProductDetailOptionalItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that came back
    // null.
    int id;
    // Lookups run top to bottom and stop at the first missing view. For example, if tv_customize
    // is absent, the eight earlier lookups succeed, id is left as R.id.tv_customize, and the last
    // three lookups never run.
    missingId: {
      id = R.id.countView;
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id =  R.id.iv_add_to_one;
      ImageView addToOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToOneIcon == null) {
        break missingId;
      }

      id =  R.id.iv_product_icon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id =  R.id.iv_sell_out_flag;
      ImageView sellOutFlag = ViewBindings.findChildViewById(rootView, id);
      if (sellOutFlag == null) {
        break missingId;
      }

      id =  R.id.ll_price_enable;
      LinearLayout priceEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceEnableLayout == null) {
        break missingId;
      }

      id =  R.id.ll_product_icon;
      SquareRelativeLayout productIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (productIconLayout == null) {
        break missingId;
      }

      id =  R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id =  R.id.tv_count_show;
      TextView countShow = ViewBindings.findChildViewById(rootView, id);
      if (countShow == null) {
        break missingId;
      }

      id =  R.id.tv_customize;
      TextView customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id =  R.id.tv_price_enable;
      TextView priceEnable = ViewBindings.findChildViewById(rootView, id);
      if (priceEnable == null) {
        break missingId;
      }

      id =  R.id.tv_product_attr;
      TextView productAttr = ViewBindings.findChildViewById(rootView, id);
      if (productAttr == null) {
        break missingId;
      }

      id =  R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root itself must be a
      // LinearLayout for this cast.
      return new ProductDetailOptionalItemBinding((LinearLayout) rootView, countView, addToOneIcon,
          productIcon, sellOutFlag, priceEnableLayout, productIconLayout, bottomLayout, countShow,
          customize, priceEnable, productAttr, productName);
    }
    // The full resource name of the failing id, in package:type/entry form, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
