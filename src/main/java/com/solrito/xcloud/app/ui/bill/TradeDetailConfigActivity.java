/*
 * Shows the detail of an offline trade. On start it checks the network and, if connected, asks the
 * presenter to load the detail for the order number and status passed in the launching Intent. The
 * presenter reports back through the view callbacks. A successful detail fills the store, time and
 * amount texts, the product, discount and payment lists, an ad banner and an optional
 * electronic-invoice entry. Failures show an EmptyLayout message instead. When login is required,
 * a login check is dispatched with this activity as its Action, and call() reloads the same detail
 * from the stored orderNo and orderStatus.
 */
package com.solrito.xcloud.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.bean.Ad;
import com.solrito.commons.bean.Discount;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;
import com.solrito.commons.bean.Pay;
import com.solrito.commons.bean.ProductBeen;
import com.solrito.commons.bean.scheme.CommonCmsJumpBean;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.order.DiscountAdapter;
import com.solrito.xcloud.app.adapter.order.PayAdapter;
import com.solrito.xcloud.app.adapter.order.ProductAdapter;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.mvp.presenter.bill.OrderDetailPresenter;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform;
import com.solrito.xcloud.lib_xbanner.XBanner;

import api.ApiResponse;
import contract.TradeDetailContract;
import app.remote.OrderRemoteSource;

import java.util.List;

public class TradeDetailConfigActivity extends BaseActivity<OrderDetailPresenter, OrderRemoteSource>
        implements TradeDetailContract.TradeDetailView, Action {

    /**
     * Both are read from the Intent in initData and kept so that call() can repeat the same
     * request after login; they stay null if initData returned early for lack of network.
     */
    private String orderStatus;
    private String orderNo;

    /**
     * These view fields are assigned by TradeDetailConfigActivity_ViewBinding from the layout ids
     * and set back to null by its unbind.
     */
    @BindView(R.id.tv_order_store)
    TextView tv_order_store;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_electronic_invoice)
    TextView tv_electronic_invoice;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.rv_discount)
    RecyclerView rv_discount;
    @BindView(R.id.ad_banner)
    XBanner ad_banner;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_empty)
    EmptyLayout tv_empty;
    @BindView(R.id.sv)
    RecyclerScrollView sv;

    @Override
    public void onOrderDetailLoaded(ApiResponse<OrderDetail> response) {

    }

    @Override
    public void onOfflineDetailLoaded(ApiResponse<OrderOfflineDetailBean> response) {
        // Only a 200 code with a non-null payload fills the screen; any other code, or a null
        // payload, shows the not-found empty state instead.
        if (response.getCode() == 200 && response.getData() != null) {
            tv_empty.hide();
            // The scroll view is made visible only here, so the content appears only after a
            // successful load.
            sv.setVisibility(View.VISIBLE);
            OrderOfflineDetailBean data = response.getData();
            tv_order_store.setText(data.getStoreName());
            tv_order_time.setText(data.getCreateTime());
            List<ProductBeen> productList = data.getProductList();
            List<Discount> discountList = data.getDiscountList();
            List<Pay> payList = data.getPayList();
            List adList = data.getAdList();
            // Each list is bound only when it is non-empty; a null or empty list leaves its
            // RecyclerView without a new adapter.
            if (productList != null && productList.size() > 0) {
                ProductAdapter productAdapter = new ProductAdapter(productList);
                rv_product.setLayoutManager(new LinearLayoutManager(this));
                rv_product.setHasFixedSize(true);
                rv_product.setAdapter(productAdapter);
                productAdapter.setList(productList);
            }
            // The amounts are joined as returned by the bean after the U+00A5 currency sign, with
            // no formatting of their own.
            tv_total_amount.setText("合计  \u00A5 " + data.getTotalAmount());
            tv_pay_amount.setText("实付  \u00A5 " + data.getPayAmount());
            if (discountList != null && discountList.size() > 0) {
                DiscountAdapter discountAdapter = new DiscountAdapter(discountList);
                rv_discount.setLayoutManager(new LinearLayoutManager(this));
                rv_discount.setHasFixedSize(true);
                rv_discount.setAdapter(discountAdapter);
                discountAdapter.setList(discountList);
            }

            if (payList != null && payList.size() > 0) {
                PayAdapter payAdapter = new PayAdapter(payList);
                rv_pay.setLayoutManager(new LinearLayoutManager(this));
                rv_pay.setHasFixedSize(true);
                rv_pay.setAdapter(payAdapter);
                payAdapter.setList(payList);
            }

            // The banner is shown only when there are ads; otherwise GONE removes it from the
            // layout.
            if (adList != null && adList.size() > 0) {

                ad_banner.setVisibility(View.VISIBLE);
                // A single ad neither auto-plays nor shows page dots; two or more ads do both.
                if (adList.size() == 1) {
                    ad_banner.setAutoPlayAble(false);
                    ad_banner.setPointsIsVisible(false);
                } else {
                    ad_banner.setAutoPlayAble(true);
                    ad_banner.setPointsIsVisible(true);
                }
                ad_banner.setBannerData(adList);
                // Each page's image comes from the Ad at that position, fitted to the view and
                // rounded at all four corners by the dp6 dimension, with the default_banner
                // drawable passed along.
                ad_banner.loadImage((xbanner, model, view, position) -> {

                    ImageLoader.getInstance().loadImageWithTransform(TradeDetailConfigActivity.this,
                            ((Ad) model).getImgUrl(), (ImageView) view,
                            new MultiTransformation<>(new FitCenter(), new RoundedCornersTransform(
                                    getResources().getDimensionPixelOffset(R.dimen.dp6),
                                    getResources().getDimensionPixelOffset(R.dimen.dp6),
                                    getResources().getDimensionPixelOffset(R.dimen.dp6),
                                    getResources().getDimensionPixelOffset(R.dimen.dp6))),
                            R.drawable.default_banner);
                });

                // Tapping an ad hands the list item at the same position to PageJumper as a CMS
                // jump, together with an empty Bundle.
                ad_banner.setOnItemClickListener((xbanner, model, view, position) -> {
                    PageJumper.launchFromCmsJump(TradeDetailConfigActivity.this,
                            (CommonCmsJumpBean) adList.get(position), new Bundle(), null);
                });
            } else {
                ad_banner.setVisibility(View.GONE);
            }

            // Only 0 hides the invoice entry and only 1 shows it; any other value leaves its
            // visibility and click listener as they were.
            if (data.getShowBillCd() == 0) {
                tv_electronic_invoice.setVisibility(View.GONE);//type=0 不显示
            } else if (data.getShowBillCd() == 1) {
                tv_electronic_invoice.setVisibility(View.VISIBLE);
                tv_electronic_invoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The tap is tracked first, then the detail's bill URL opens through
                        // ActivityNavigator.openWebPage.
                        SensorsTracker.trackElectronicInvoiceClick();
                        ActivityNavigator.openWebPage(TradeDetailConfigActivity.this, "",
                                data.getBillUrl());
                        // Reports the click to the Sensors auto-track helper after it has been
                        // handled.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        } else {
            // A non-200 code or a missing payload ends here, showing the 404 drawable with the
            // network-error string.
            tv_empty.showEmpty(R.drawable.no_404,
                    getResources().getString(R.string.no_net_error));
        }
    }

    @Override
    public void onInvoiceLoaded(ApiResponse<InvoiceData> response) {
        // Opens the invoice URL only for a 200 code with a non-empty URL; every other result is
        // ignored without any message.
        if (response.getCode() == 200) {
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getInvoiceUrl())) {
                ActivityNavigator.openWebPage(TradeDetailConfigActivity.this, "",
                        response.getData().getInvoiceUrl());
            }
        }
    }

    @Override
    public void initView2() {
        // Connects the presenter with this view and with the model supplied by BaseActivity.
        presenter.setData(this, model);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar's back action finishes this activity through NavigationUtils and then
        // reports the click.
        initToolbar(getString(R.string.order_detail), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NavigationUtils.finishActivity(TradeDetailConfigActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a network, the no-wifi state is shown and no request is made, so orderNo and
        // orderStatus stay unset.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.showEmpty(R.drawable.no_wifi,
                    getResources().getString(R.string.no_wifi));
            return;
        }
        Intent intent = getIntent();
        // The extras 'bill_order_no' and 'bill_order_status' are read without checks, so a missing
        // extra reaches the presenter as null.
        orderNo = intent.getStringExtra("bill_order_no");
        orderStatus = intent.getStringExtra("bill_order_status");
        presenter.loadOrderOfflineDetail(orderNo, orderStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_deatil_config;
    }

    @Override
    public void onLoadError(String msg) {
        // Connectivity is checked again to choose the message: no-wifi when offline, a generic
        // error otherwise. The presenter's message is also toasted, and "" + msg turns a null into
        // the text "null".
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            tv_empty.showEmpty(R.drawable.no_wifi,
                    getResources().getString(R.string.no_wifi));
        } else {
            tv_empty.showEmpty(R.drawable.no_error,
                    getResources().getString(R.string.no_error));
        }

        showToastText("" + msg);
    }

    @Override
    public void onLoginRequired(String msg) {
        // Starts a login check with this activity registered as the Action callback, whose call()
        // reloads the detail.
        SingleCall.getInstance().withCallback(this)
                .addValid(new LoginValid(this))
                .dispatch(-1);
    }

    @Override
    public void call(int code) {
        // Ignores the code and repeats the original request with the saved order number and
        // status.
        presenter.loadOrderOfflineDetail(orderNo, orderStatus);
    }
}
