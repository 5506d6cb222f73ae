/*
 * Wraps the coupon detail screen's inflated view tree and exposes its child views as fields:
 * toolbar, banner, tag flow, image list, scroll container, exchange area, empty-state view, and
 * the price, validity and description texts. An activity either inflates the tree through inflate
 * or binds an existing root through bind; in both cases bind looks up each child once and the
 * private constructor fixes the references. Ids come from two R classes: the imported
 * com.solrito.cmb.R, used unqualified, and the fully qualified com.solrito.xcloud.app.R, which
 * also supplies the layout. A missing child stops construction with a NullPointerException that
 * names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.MyScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponDetailActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by common_toolBar_title in the imported cmb R class, as is back; all other children use
   * ids from the app R class.
   */
  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView exclusiveImage;

  /**
   * Found by ll_emptys.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final XBanner banner;

  /**
   * Found by rl. This is a child RelativeLayout, separate from the root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout exchangeLayout;

  /**
   * Found by rv_image, in the custom RecyclerViewIn class.
   */
  @NonNull
  public final RecyclerViewIn imageList;

  /**
   * Found by sc_exchange_product.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView exchangeText;

  /**
   * Found by tv_exchange_number, a different view from exchangeText, which is found by
   * tv_exchange.
   */
  @NonNull
  public final TextView exchangeCount;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  private CouponDetailActivityBinding(@NonNull RelativeLayout root, @NonNull TextView toolBarTitle,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView back, @NonNull ImageView rightImage,
      @NonNull ImageView topImage, @NonNull ImageView exclusiveImage,
      @NonNull EmptyLayout emptyLayout, @NonNull XBanner banner,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout exchangeLayout,
      @NonNull RecyclerViewIn imageList, @NonNull MyScrollView scrollView,
      @NonNull TextView descText, @NonNull TextView exchangeText, @NonNull TextView exchangeCount,
      @NonNull TextView validityText, @NonNull TextView priceText,
      @NonNull TextView productNameText) {
    // Stores the references without checks, because bind has already confirmed that each one is
    // non-null.
    this.root = root;
    this.toolBarTitle = toolBarTitle;
    this.flowLayout = flowLayout;
    this.back = back;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.exclusiveImage = exclusiveImage;
    this.emptyLayout = emptyLayout;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.exchangeLayout = exchangeLayout;
    this.imageList = imageList;
    this.scrollView = scrollView;
    this.descText = descText;
    this.exchangeText = exchangeText;
    this.exchangeCount = exchangeCount;
    this.validityText = validityText;
    this.priceText = priceText;
    this.productNameText = productNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is qualified with the app R class because the unqualified R in this file
    // refers to com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this block while id still holds the id that failed, and
        // only a full pass reaches the return. For example, if tv_price is missing, every check
        // through tv_period_validity passes, id becomes tv_price, and the code after the block
        // reports that name.
        missingId: {
            // Unqualified R here means com.solrito.cmb.R because of the import; the next lookup
            // switches to the app R class.
            id = R.id.common_toolBar_title;
            TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.flowlayout;
            TagFlowLayout flowLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_right;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_top;
            ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.iv_zx_exclusive;
            ImageView exclusiveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exclusiveImage == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.ll_emptys;
            EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.product_banner;
            XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rl_exchange;
            FrameLayout exchangeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.rv_image;
            RecyclerViewIn imageList = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.sc_exchange_product;
            MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_exchange;
            TextView exchangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_exchange_number;
            TextView exchangeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeCount == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_period_validity;
            TextView validityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validityText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = com.solrito.xcloud.app.R.id.tv_product_name;
            TextView productNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a RelativeLayout. The
            // arguments must follow the constructor's parameter order.
            return new CouponDetailActivityBinding((RelativeLayout) rootView, toolBarTitle,
                flowLayout, back, rightImage, topImage, exclusiveImage, emptyLayout, banner,
                contentLayout, exchangeLayout, imageList, scrollView, descText, exchangeText,
                exchangeCount, validityText, priceText, productNameText);
        }
        // Converts the numeric id into its full package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
