/*
 * Shows the details of one past purchase. It reads a TradeDetail from the starting intent, asks
 * the presenter for the full order, and fills product, amount, payment, flow-number and points
 * rows when the result reaches showOrderDetail. The store id, bill id, pos sequence and trade time
 * saved in initData are reused by call, which repeats the same request; this activity is handed to
 * the login check in onLoginInvalid as its callback. The invoice pickup code from the order result
 * is kept for the invoice click, which asks the presenter for invoice data, and showInvoice opens
 * a returned URL in a web page.
 */
package com.solrito.xcloud.app.ui.bill;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;
import com.solrito.commons.bean.Payment;
import com.solrito.commons.bean.TradeDetail;
import com.solrito.commons.commonutils.DateUtils2;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.TradeItemAdapter;
import com.solrito.xcloud.app.mvp.presenter.bill.OrderDetailPresenter;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.PriceTextStyler;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.PairView;

import api.ApiResponse;
import contract.TradeDetailContract;
import app.remote.OrderRemoteSource;

import java.util.List;
import java.util.Locale;

/**
 * 订单详情
 */
public class TradeDetailActivity extends BaseActivity<OrderDetailPresenter, OrderRemoteSource>
        implements TradeDetailContract.TradeDetailView, Action {
    @BindView(R.id.tv_order_time)
    TextView      tvOrderTime;
    @BindView(R.id.tv_address)
    TextView      tvAddress;
    @BindView(R.id.tv_electronic_invoice)
    TextView      tvElectronicInvoice;
    @BindView(R.id.rl_order_title)
    RelativeLayout rlOrderTitle;
    @BindView(R.id.iv_juchi_to_bottom)
    ImageView     ivJuchiToBottom;
    @BindView(R.id.iv_juchi_top2)
    ImageView     ivJuchiTop2;
    @BindView(R.id.rv_order_item)
    RecyclerView rvOrderItem;
    @BindView(R.id.ll_payment_method)
    LinearLayout  llPaymentMethod;
    @BindView(R.id.total_amount)
    PairView      totalAmount;
    @BindView(R.id.discount_total)
    PairView      discountTotal;
    @BindView(R.id.amount)
    PairView      amount;
    @BindView(R.id.ll_trade_flow)
    LinearLayout  llTradeFlow;
    @BindView(R.id.famliy_score)
    PairView      famliyScore;
    @BindView(R.id.jx_score)
    PairView      jxScore;
    @BindView(R.id.other_score)
    PairView otherScore;
    @BindView(R.id.vipPresentPoint)
    PairView      vipPresentPoint;
    @BindView(R.id.vipCustomerPointLimit)
    PairView      vipCustomerPointLimit;
    @BindView(R.id.vipPointTimes)
    PairView      vipPointTimes;
    @BindView(R.id.famili)
    PairView      famili;
    @BindView(R.id.discount88)
    PairView  discount88;

    /**
     * Request keys copied from the intent in initData. Call reuses them unchanged, so a reload
     * always targets the same order.
     */
    private String            storeId;//门店code
    private String            billId, posSeq, trdTime;
    //下载电子发票
    private String            pickupCode;
    /**
     * Replaced with a new adapter on every successful order result rather than updated in place.
     */
    private TradeItemAdapter  productAdapter;
    @BindView(R.id.tv_get_score)
    TextView tv_get_score;

    /**
     * Sizes the first character at 12sp and the rest at 18sp, so in a six-character string index 0
     * is small and indices 1 to 5 are large. Price must hold at least one character, or the first
     * setSpan throws IndexOutOfBoundsException.
     */
    private CharSequence buildPriceSpan(String price) {
        SpannableString sp = new SpannableString(price);
        int one = ScreenUtils.spToPx(12);
        sp.setSpan(new AbsoluteSizeSpan(one), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int two = ScreenUtils.spToPx(18);
        sp.setSpan(new AbsoluteSizeSpan(two), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_deatil;
    }

    @Override
    public void showInvoice(ApiResponse<InvoiceData> response) {
        // Only a 200 code with data and a non-empty invoice URL opens anything. Every other
        // response is dropped without a message to the user.
        boolean status = response.getCode() == 200;
        if (status && response.getData() != null) {
            if (!TextUtils.isEmpty(response.getData().getInvoiceUrl())) {
                ActivityNavigator.openWebPage(this, "", response.getData().getInvoiceUrl());
            }
        }
    }

    @Override
    public void initView2() {
        // Hands this view and the model to the presenter, which every later load call in this
        // class goes through.
        presenter.setData(this, model);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getString(R.string.dian_zi_xiao_ticket), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.finishActivity(TradeDetailActivity.this);
            }
        });
        // A missing or differently keyed extra leaves tradeDetail null, and the next line then
        // throws NullPointerException, so callers must put a TradeDetail under this exact key.
        TradeDetail tradeDetail = (TradeDetail) getIntent().getSerializableExtra("bill_intent");
        storeId = tradeDetail.getStoreId();
        billId = tradeDetail.getBillId();
        posSeq = tradeDetail.getPosSeq();
        trdTime = tradeDetail.getTrdTime();
        // The trade time is reformatted with DATE_FORMAT before sending. Call repeats this exact
        // conversion, so both requests carry the same date text.
        presenter.loadOrderDetail(storeId, billId, posSeq, DateUtils2.formatDate(trdTime, DateUtils2.DATE_FORMAT));
    }

    @Override
    public void onLoginInvalid(String message) {
        // Passes this activity, whose call method reloads the order, as the callback of a login
        // check. The -1 is the request code, which call ignores.
        SingleCall.getInstance().withCallback(this).addValid(new LoginValid(this)).dispatch(-1);
    }

    @Override
    public void showOrderDetail(ApiResponse<OrderDetail> apiResponse) {
        // Responses with any other code or no data leave the screen unchanged and report nothing.
        if (apiResponse.getCode() == 200 && apiResponse.getData() != null) {
            OrderDetail orderDetail = apiResponse.getData();
            //渠道101使用另一套积分说明
            if ("101".equals(orderDetail.getChannelCd())){
                tv_get_score.setText(getString(R.string.trade_get_score_yc));
            }else {
                tv_get_score.setText(getString(R.string.trade_get_score));
            }
            //控制电子发票
            tvElectronicInvoice.setVisibility(orderDetail.isInvoiceFlag() ? View.VISIBLE : View.GONE);
            //电子发票编码
            pickupCode = orderDetail.getEvPickupCode();
            tvOrderTime.setText(orderDetail.getTradeDate());
            tvAddress.setText(orderDetail.getStoreName());
            //设置商品列表
            productAdapter = new TradeItemAdapter(R.layout.recycle_trade_detail_item, orderDetail.getProducts());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Nested scrolling is turned off for the product list before the layout manager and
            // adapter are attached.
            rvOrderItem.setNestedScrollingEnabled(false);
            rvOrderItem.setLayoutManager(layoutManager);
            rvOrderItem.setAdapter(productAdapter);
            //商品总金额
            totalAmount.setTvKeyText(getString(R.string.product_total));
            // All three amounts go through PriceTextStyler.formatAmount and the amount_normal
            // pattern, applied with Locale.CHINA whatever the device locale is.
            String totalText = String.format(Locale.CHINA, getResources().getString(R.string.amount_normal), PriceTextStyler.formatAmount(orderDetail.getSubtotalAmt()));
            totalAmount.setTvValueText(totalText);
            //总优惠
            discountTotal.setTvKeyText(getString(R.string.discount_total));
            String discountTotalText = String.format(Locale.CHINA, getResources().getString(R.string.amount_normal), PriceTextStyler.formatAmount(orderDetail.getDiscountAmt()));
            discountTotal.setTvValueText(discountTotalText);
            //实付金额
            amount.setTvKeyText(getResources().getString(R.string.total_amount));
            String amountText = String.format(Locale.CHINA, getResources().getString(R.string.amount_normal), PriceTextStyler.formatAmount(orderDetail.getTotalAmt()));
            // Only the paid amount gets the two-size span and the red color. The formatted text
            // must not be empty for buildPriceSpan to succeed.
            amount.setTvValueText(buildPriceSpan(amountText));
            amount.setTvValueTextColor(getResources().getColor(R.color.red_50));
            //支付方式（可能不止一种,vertical）
            List<Payment> payments = orderDetail.getBillPayList();
            // A null list adds no rows. Each payment becomes one PairView appended after whatever
            // llPaymentMethod already holds, so rows are added, not replaced, each time a result
            // is shown.
            if (payments != null) {
                for (Payment payment : payments) {
                    PairView pairView = new PairView(this);
                    pairView.setTvKeyText(payment.getPayTypeName() + ":");
                    pairView.setTvValueText(payment.getPayAmt());
                    llPaymentMethod.addView(pairView);
                }
            }
            //支付流水
            String[] payFlows = orderDetail.getTradeNo();
            // With no flow numbers the section shows only the bill code, or is hidden when the
            // bill id is empty too. This branch never sets the section visible, so it keeps the
            // layout's own visibility.
            if (payFlows == null || payFlows.length == 0) {
                if (TextUtils.isEmpty(billId)) {
                    llTradeFlow.setVisibility(View.GONE);
                } else {
                    TextView textView = new TextView(this);
                    textView.setTextColor(getResources().getColor(R.color.gray_99));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setText(getString(R.string.trade_code, billId));
                    llTradeFlow.addView(textView);
                }
            } else {
                llTradeFlow.setVisibility(View.VISIBLE);
                TextView textView = null;
                // Counts the lines added so far. For tradeNo {"A", "B"} and a non-empty bill id,
                // the section ends with three lines: A with the flow label, B alone, then the bill
                // code.
                int i = 0;
                for (String payment : payFlows) {
                    // each flow number gets its own line, only the first one carries the label
                    textView = new TextView(this);
                    if (0 == i) {
                        textView.setText(getString(R.string.pay_flow_code, payment));
                    } else {
                        textView.setText(payment);
                    }
                    textView.setTextColor(getResources().getColor(R.color.gray_99));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    llTradeFlow.addView(textView);
                    i++;
                }
                // The bill code line always follows the flow numbers whenever a bill id exists.
                if (!TextUtils.isEmpty(billId)) {
                    TextView textBillId = new TextView(this);
                    textBillId.setTextColor(getResources().getColor(R.color.gray_99));
                    textBillId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textBillId.setText(getString(R.string.trade_code, billId));
                    llTradeFlow.addView(textBillId);
                }
            }
            //积分获得情况
            famliyScore.setTvKeyText(getResources().getString(R.string.family_score));
            // These three score rows are always shown, each formatting its value into the get_add
            // pattern, even when the value is empty or zero.
            String famliyScoreString = String.format(Locale.CHINA, getResources().getString(R.string.get_add), orderDetail.getBasicScoreNum());;
            famliyScore.setTvValueText(famliyScoreString);
            famliyScore.setTvValueTextColor(getResources().getColor(R.color.black_00));
            jxScore.setTvKeyText(getResources().getString(R.string.jx_score));
            String jxScoreString = String.format(Locale.CHINA, getResources().getString(R.string.get_add), orderDetail.getExtraScoreNum());;
            jxScore.setTvValueText(jxScoreString);
            jxScore.setTvValueTextColor(getResources().getColor(R.color.black_00));
            otherScore.setTvKeyText(getResources().getString(R.string.other_score));
            String otherScoreString = String.format(Locale.CHINA, getResources().getString(R.string.get_add), orderDetail.getOtherBrandPoints());;
            otherScore.setTvValueText(otherScoreString);
            otherScore.setTvValueTextColor(getResources().getColor(R.color.black_00));

            //会员赠送积分
            if (TextUtils.isEmpty(orderDetail.getVipPresentPoint())) {
                // TextUtils.isEmpty treats null like an empty string, so a missing VIP value hides
                // its row. The next two VIP rows follow the same rule.
                vipPresentPoint.setVisibility(View.GONE);
            } else {
                vipPresentPoint.setVisibility(View.VISIBLE);
                vipPresentPoint.setTvKeyText(getResources().getString(R.string.vipPresentPoint_score));
                vipPresentPoint.setTvValueText(orderDetail.getVipPresentPoint());
            }

            //会员积分上限
            if (TextUtils.isEmpty(orderDetail.getVipCustomerPointLimit())) {
                vipCustomerPointLimit.setVisibility(View.GONE);
            } else {
                vipCustomerPointLimit.setVisibility(View.VISIBLE);
                vipCustomerPointLimit.setTvKeyText(getResources().getString(R.string.vipCustomerPointLimit_score));
                vipCustomerPointLimit.setTvValueText(orderDetail.getVipCustomerPointLimit());
            }

            //会员积分倍数
            if (TextUtils.isEmpty(orderDetail.getVipPointTimes())) {
                vipPointTimes.setVisibility(View.GONE);
            } else {
                vipPointTimes.setVisibility(View.VISIBLE);
                vipPointTimes.setTvKeyText(getResources().getString(R.string.vipPointTimes_score));
                vipPointTimes.setTvValueText(orderDetail.getVipPointTimes());
            }

            String famili = orderDetail.getMiliNum();
            // The zero check compares text, so "0" hides the row while "0.0" or "00" still shows
            // it.
            if (StringUtils.hasText(famili) && !"0".equals(famili)) {//奖励里程非空且不等于0
                this.famili.setVisibility(View.VISIBLE);
                this.famili.setTvKeyText(getResources().getString(R.string.famili));
                String value = String.format(Locale.CHINA, getResources().getString(R.string.get_add), famili);
                this.famili.setTvValueText(value);
                this.famili.setTvValueTextColor(getResources().getColor(R.color.black_00));
            } else {
                this.famili.setVisibility(View.GONE);
            }
            //是否有88折，有就显示
            String discount = orderDetail.getSubDiscountAmt();
            // Float.parseFloat throws NumberFormatException for non-numeric text, which ends this
            // method partway through. A value of "0" or a negative value hides the row, while
            // "3.5" shows it with the sub-discount name as its label.
            if (StringUtils.hasText(discount) && Float.parseFloat(discount) > 0) {
                discount88.setVisibility(View.VISIBLE);
                discount88.setTvKeyText(orderDetail.getSubDiscountName());
                String value = String.format(Locale.CHINA, getResources().getString(R.string.amount_normal), PriceTextStyler.formatAmount(discount));
                discount88.setTvValueText(value);
                discount88.setTvValueTextColor(getResources().getColor(R.color.black_00));
            } else {
                discount88.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOfflineDetail(ApiResponse<OrderOfflineDetailBean> apiResponse) {

    }


    @Override
    public void call(int requestCode) {
        // Ignores requestCode and sends the same request as initData with the saved keys, after a
        // fresh date conversion of trdTime.
        presenter.loadOrderDetail(storeId, billId, posSeq, DateUtils2.formatDate(trdTime, DateUtils2.DATE_FORMAT));
    }

    @Override
    public void showError(String errorMsg) {
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null on.
        showToastText(errorMsg + "");
    }

    @OnClick({R.id.tv_electronic_invoice})
    public void onClick(View v) {
        // Quick repeat taps are dropped here, before any tracking or request happens.
        if (ClickFilter.INSTANCE.isQuickClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_electronic_invoice) {
            SensorsTracker.trackInvoiceClick();
            // Without a pickup code from the loaded order, no invoice request is sent and the user
            // sees an error message instead.
            if (TextUtils.isEmpty(pickupCode)){
                showError(getString(R.string.invoice_code_get_error));
                return;
            }
            presenter.loadInvoiceData(pickupCode);
        }
    }
}
