/*
 * Looks up the views of an ExchangeProductActivity by id, stores them in the activity's fields,
 * and routes taps on the exchange text, back image and top image to the activity's onClick(View).
 * Every lookup is required, so a layout missing any of these ids fails in the constructor instead
 * of leaving a null field. The three clicked views are also kept in this object's own fields, so
 * unbind can remove their listeners after clearing the activity's fields. unbind may run at most
 * once, and like the constructors it is marked for the UI thread.
 */
package com.solrito.xcloud.app.ui.grain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.MyScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;

public class ExchangeProductActivity_ViewBinding implements Unbinder {
  private ExchangeProductActivity target;

  /**
   * Held only so unbind can clear this view's listener; backView and topView serve the same
   * purpose.
   */
  private View exchangeView;

  private View backView;

  private View topView;

  @UiThread
  public ExchangeProductActivity_ViewBinding(ExchangeProductActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeProductActivity_ViewBinding(final ExchangeProductActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'banner'", XBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvName'", TextView.class);
    target.tvzxPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_zx_price, "field 'tvzxPrice'", TextView.class);
    target.tvjxPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_jx_price, "field 'tvjxPrice'", TextView.class);
    target.exPrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_price, "field 'exPrice'", TextView.class);
    // Fetched first as a plain View because it is used twice: it is cast into the exchange field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.tv_exchange, "field 'exchange'", TextView.class);
    exchangeView = view;
    // All three listeners call the same onClick(View) and pass the tapped view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_exchange_product, "field 'scrollView'", MyScrollView.class);
    // The back image follows the same pattern as the exchange view: it is both an activity field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_emptys, "field 'emptyLayout'", EmptyLayout.class);
    target.rlExChange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rlExChange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_number, "field 'tvExchangeNum'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvValidity'", TextView.class);
    target.iv_zx_exclusive = Utils.findRequiredViewAsType(source, R.id.iv_zx_exclusive, "field 'iv_zx_exclusive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the activity's view fields are
    // still reachable.
    ExchangeProductActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvName = null;
    target.tvzxPrice = null;
    target.tvjxPrice = null;
    target.exPrice = null;
    target.exchange = null;
    target.scrollView = null;
    target.iv_back = null;
    target.emptyLayout = null;
    target.rlExChange = null;
    target.ivTop = null;
    target.tvExchangeNum = null;
    target.mFlowLayout = null;
    target.rv_image = null;
    target.tvPrice = null;
    target.tvValidity = null;
    target.iv_zx_exclusive = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which capture
    // the activity.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
