/*
 * Holds typed references to the views of the exchange-product layout so callers reach them without
 * doing their own lookups. Callers either inflate, which builds
 * com.solrito.xcloud.app.R.layout.activity_exchange_product and hands the new tree to bind, or
 * call bind directly on a tree that already exists. bind looks up twenty child views by id in a
 * fixed order and builds the object only when every one is found. The first absent id ends the
 * search with a NullPointerException that names it. Every field is final, so a binding stays tied
 * to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityExchangeProductBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The root passed to bind, kept private and exposed through getRoot. Unlike the public fields,
   * it is cast from rootView rather than looked up by id.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView grainTag;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView zxExclusiveIcon;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final XBanner productBanner;

  /**
   * Looked up by the id rl, so it is a separate field from the private root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout exchangeLayout;

  @NonNull
  public final RecyclerViewIn imageList;

  @NonNull
  public final MyScrollView exchangeScroll;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView exchangeNumber;

  @NonNull
  public final TextView exchangePrice;

  @NonNull
  public final TextView periodValidity;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView jxPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView zxPrice;

  private ActivityExchangeProductBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView toolbarTitle, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView grainTag, @NonNull ImageView backIcon, @NonNull ImageView topIcon,
      @NonNull ImageView zxExclusiveIcon, @NonNull EmptyLayout emptyLayout,
      @NonNull XBanner productBanner, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout exchangeLayout, @NonNull RecyclerViewIn imageList,
      @NonNull MyScrollView exchangeScroll, @NonNull TextView exchange,
      @NonNull TextView exchangeNumber, @NonNull TextView exchangePrice,
      @NonNull TextView periodValidity, @NonNull TextView price, @NonNull TextView jxPrice,
      @NonNull TextView productName, @NonNull TextView zxPrice) {
    this.rootLayout = rootLayout;
    this.toolbarTitle = toolbarTitle;
    this.flowLayout = flowLayout;
    this.grainTag = grainTag;
    this.backIcon = backIcon;
    this.topIcon = topIcon;
    this.zxExclusiveIcon = zxExclusiveIcon;
    this.emptyLayout = emptyLayout;
    this.productBanner = productBanner;
    this.mainLayout = mainLayout;
    this.exchangeLayout = exchangeLayout;
    this.imageList = imageList;
    this.exchangeScroll = exchangeScroll;
    this.exchange = exchange;
    this.exchangeNumber = exchangeNumber;
    this.exchangePrice = exchangePrice;
    this.periodValidity = periodValidity;
    this.price = price;
    this.jxPrice = jxPrice;
    this.productName = productName;
    this.zxPrice = zxPrice;
  }

  /**
   * Returns the same object bind received, so adding it to a window or parent shows the whole
   * layout that the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams, so
   * the caller must set them or add the view where defaults suffice.
   */
  @NonNull
  public static ActivityExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
   * while leaving the add to this method. bind then runs on the new root whether or not it was
   * attached.
   */
  @NonNull
  public static ActivityExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R in full because the imported R is com.solrito.cmb.R
    // here.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_exchange_product, parent,
        false);
    // parent is @Nullable but is used here, so a caller passing true must also pass a parent, or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores an id in id before its lookup, so when a view is absent the break leaves id
   * holding that exact id for the error message. For example, if flowlayout and grain_tag were
   * both absent, the break at the flowlayout step fires first, and the message names flowlayout,
   * never grain_tag.
   */
  @NonNull
  public static ActivityExchangeProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives the break and reaches the error path
    // below.
    int id;
    // A break from this block skips the return and falls through to the throw, so the block's only
    // normal exit is a fully built binding.
    missingId: {
      // The toolbar title and back icon ids come from the imported com.solrito.cmb.R; all other ids
      // are qualified with the app's R.
      id = R.id.common_toolBar_title;
      // The cast runs before the null check, so a view found under this id but of another type
      // throws ClassCastException instead of reaching the break.
      TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.flowlayout;
      TagFlowLayout flowLayout = (TagFlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.grain_tag;
      ImageView grainTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (grainTag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_top;
      ImageView topIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_zx_exclusive;
      ImageView zxExclusiveIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zxExclusiveIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_emptys;
      EmptyLayout emptyLayout = (EmptyLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.product_banner;
      XBanner productBanner = (XBanner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl;
      RelativeLayout mainLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_exchange;
      RelativeLayout exchangeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_image;
      RecyclerViewIn imageList = (RecyclerViewIn) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.sc_exchange_product;
      MyScrollView exchangeScroll = (MyScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchangeScroll == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange;
      TextView exchange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_number;
      TextView exchangeNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchangeNumber == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_exchange_price;
      TextView exchangePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exchangePrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_period_validity;
      TextView periodValidity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (periodValidity == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_jx_price;
      TextView jxPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (jxPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_name;
      TextView productName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_product_zx_price;
      TextView zxPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zxPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup. A root of another type
      // therefore fails with ClassCastException only once all twenty children have been found.
      return new ActivityExchangeProductBinding((RelativeLayout) rootView, toolbarTitle,
          flowLayout, grainTag, backIcon, topIcon, zxExclusiveIcon, emptyLayout, productBanner,
          mainLayout, exchangeLayout, imageList, exchangeScroll, exchange, exchangeNumber,
          exchangePrice, periodValidity, price, jxPrice, productName, zxPrice);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, which is the
    // type used here for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
