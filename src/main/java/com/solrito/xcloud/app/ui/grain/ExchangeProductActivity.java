/*
 * Product detail screen for exchanging a product against an account balance: it loads one product
 * through the presenter, renders its banner, prices, tags, content images and a status-driven
 * action button, and then runs the exchange flow. The intent extras and the cached address decide
 * which presenter request loads the product (loadProductDetail), and showProduct stores the result
 * in productInfo, which every later click and callback reads. Tapping the button goes through
 * onClick and doExchange to the presenter. The presenter answers through showAccountInfo, which
 * opens dialogs or the quantity dialog; that dialog feeds requestExchange, and showExchangeResult
 * ends the flow. Button colours and drawables start from app resources and are replaced by CMS
 * values where those parse. The sign channel updates the page in place after an exchange, while
 * other channels set a flag that makes onResume reload the product.
 */
package com.solrito.xcloud.app.ui.grain;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiResponse;
import app.grain.contract.ExchangeContract;
import model.ExchangeModel;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.coupon.CouponResult;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.commons.weight.flow.FlowLayout;
import com.solrito.commons.weight.flow.TagAdapter;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.alert.AlertDialog2;
import com.solrito.xcloud.app.MemberActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.ExchangeProductAdapter;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.mvp.presenter.grainexchange.GrainExchangePresenter;
import com.solrito.xcloud.app.tongdun.TongdunHelper;
import com.solrito.xcloud.app.upgrade.UpgradeHelper;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.ColorUtils;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.app.weight.view.MyScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 米粒商品详情页
 */
public class ExchangeProductActivity extends BaseActivity<GrainExchangePresenter, ExchangeModel> implements ExchangeContract.View2, View.OnClickListener, Action {
    @BindView(R.id.sc_exchange_product)
    MyScrollView scrollView;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.product_banner)
    XBanner banner;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_zx_exclusive)
    ImageView iv_zx_exclusive;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_exchange_price)
    TextView exPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_period_validity)
    TextView tvValidity;
    @BindView(R.id.tv_exchange)
    TextView exchange;
    @BindView(R.id.tv_product_jx_price)
    TextView tvjxPrice;
    @BindView(R.id.tv_product_zx_price)
    TextView tvzxPrice;

    /**
     * Filled by setupTagFlow with the product's subtitles. It is left untouched when the product
     * has none.
     */
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    /**
     * Bottom exchange bar. showProduct shows it only after a product loads successfully and hides
     * it on any failed load.
     */
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExChange;

    @BindView(R.id.tv_product_name)
    TextView tvName;
    @BindView(R.id.ll_emptys)
    EmptyLayout emptyLayout;//空布局

    public static final String EXCHANGE_LIST_CHANNEL = "ExchangeListChannel";
    /**
     * Cached address sent with product and exchange requests. It is refreshed only in
     * readIntentExtras and on the refresh_location event, so later changes in SpUtils are not seen
     * until one of those runs.
     */
    private String address;// 地址
    private String productCode;// 商品编码
    /**
     * A null or empty channel and any value other than "sign" load through fetchProduct. "sign"
     * loads by SKU and, after a successful exchange, patches the page in place instead of
     * reloading on resume.
     */
    private String channel;// 渠道
    private String activityCode;
    private String activityType;

    private String campaignId = "";
    private String campaignName = "";
    /**
     * Null until the first successful showProduct. onClick, onDestroy and the refresh_mili2 event
     * check for null before use, and doExchange, requestExchange and showExchangeResult rely on
     * that guard having passed.
     */
    private ProductInfo productInfo;//商品信息
    @BindView(R.id.tv_exchange_number)
    TextView tvExchangeNum;
    /**
     * Set only by the success branch of showAccountInfo, which is the only path that opens the
     * quantity dialog leading to showExchangeResult. Its price is therefore available when the
     * spend is computed there.
     */
    private AccountInfo accountInfo;

    /**
     * Set after a non-sign exchange succeeds and the result screen is opened. onResume reloads the
     * product once and clears it.
     */
    private boolean needRefreshOnResume = false;

    /**
     * Styles a price label purely by character position, whatever the text says: the first three
     * characters at 14dp, everything from index 3 up to the last four characters at 18dp bold in
     * the given colour, and the last four at 12dp. For a 10-character text that is [0,3), [3,6)
     * and [6,10). The text needs at least seven characters for the middle range to be valid.
     */
    private CharSequence buildStyledPrice(String text, int priceLabelColor) {
        SpannableString spannable = new SpannableString(text);

        // 前3个字符
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dp14)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // priceLabelColor is a colour resource id resolved here. This span overrides the
        // TextView's own text colour for the middle range only, so the caller's setTextColor
        // affects just the first three and last four characters.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(priceLabelColor)), 3, text.length() - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 第4到第len-4个字符
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dp18)), 3, text.length() - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, text.length() - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 后4个字符
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dp12)), text.length() - 4, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Returned as a SpannableString, so the caller can pass it straight to setText with all
        // spans kept.
        return spannable;
    }

    private void readIntentExtras() {
        TongdunHelper.init(this, 0);
        // Every key below is read from the launching intent's extras. A key that is absent comes
        // back as null, which overwrites the empty-string defaults of campaignId and campaignName.
        Bundle bundle = getIntent().getExtras();
        // address is read here and again on refresh_location. Every other request that uses the
        // field reuses the last value read.
        address = SpUtils.get("address", "上海");
        productCode = bundle.getString("productCd");
        channel = bundle.getString("channel");
        activityCode = bundle.getString("activityCode");
        activityType = bundle.getString("activityType");
        campaignId = bundle.getString("campaignID");
        campaignName = bundle.getString("campaignName");
        // Runs last because the request it sends depends on channel, productCode and address, all
        // of which are assigned just above.
        loadProductDetail();
    }

    /**
     * Holds either a drawable resource id or a CMS image string, which is why it is typed as
     * Object. It is passed unchanged to ImageLoader in showProduct.
     */
    private Object topImage;

    /**
     * Resolved by loadColorsAndDrawables and read when showProduct, showExchangeResult and the tag
     * adapter draw the page. They must be set before a product response is handled.
     */
    private int titleColor, zxPriceColor, jxPriceColor, priceColor, tagColor, exchangeColor, exchangeTextColor, exchangeBgColor;
    private Drawable exchangeBackground, exchangeStrokeBackground;

    /**
     * First fills every field from app resources, then overwrites each one from the cached CMS
     * element. A missing element or missing goods section leaves the resource values in place.
     */
    private void loadColorsAndDrawables() {
        topImage = R.drawable.back_top;
        titleColor = getResources().getColor(R.color.black_3d);
        zxPriceColor = getResources().getColor(R.color.colorE3AD);
        jxPriceColor = getResources().getColor(R.color.green_40);
        priceColor = getResources().getColor(R.color.black_26);
        tagColor = getResources().getColor(R.color.colorfb8f2b_2);
        exchangeColor = getResources().getColor(R.color.colorfb8f2b_2);
        exchangeTextColor = getResources().getColor(R.color.white);
        exchangeBackground = getResources().getDrawable(R.drawable.shape_blue_d7_fill);
        exchangeStrokeBackground = getResources().getDrawable(R.drawable.shape_blue_d7_22);
        exchangeBgColor = getResources().getColor(R.color.blue__d7);

        ElementBean elementBean = CmsCacheUtils.getElement();
        if (elementBean != null) {
            // Returns before any override, so the topImage, colours and drawables all keep their
            // resource defaults.
            if (elementBean.getGoods() == null) return;

            if (!TextUtils.isEmpty(elementBean.getGoods().getTopTenBtn())) {
                // An empty CMS button image keeps the bundled back_top drawable.
                topImage = elementBean.getGoods().getTopTenBtn();
            }

            // Each colour passes its current resource value as the fallback, so one unparsable CMS
            // value affects only that field.
            titleColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlTitleColor(), titleColor);
            zxPriceColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlZxPriceColor(), zxPriceColor);
            jxPriceColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlJxPriceColor(), jxPriceColor);
            // priceColor is read from the same CMS title colour value as titleColor, with its own
            // resource default as the fallback.
            priceColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlTitleColor(), priceColor);

            tagColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlExchangeBackgroundColor(), tagColor);
            exchangeColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getGlExchangeColor(), exchangeColor);
            exchangeTextColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getBtnExchangeFontColor(), exchangeTextColor);
            exchangeBgColor = ColorUtils.parseColorOrDefault(elementBean.getGoods().getBtnExchangeBackgroundColor(), exchangeBgColor);
            // Builds a solid rounded fill, 22dp corners, in the CMS button colour. A single
            // setColor gives one flat colour despite the gradient settings. If Color.parseColor
            // throws on a missing or malformed value, the catch keeps the shape_blue_d7_fill
            // drawable.
            try {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dp22));
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setColor(Color.parseColor(elementBean.getGoods().getBtnExchangeBackgroundColor()));
                exchangeBackground = drawable;
            } catch (Exception e) {
            }
            // Same construction but only a 1dp outline in the CMS colour with no fill. It is used
            // for the "去使用" and "即将开始" states. A parse failure keeps shape_blue_d7_22.
            try {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dp22));
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor(elementBean.getGoods().getBtnExchangeBackgroundColor()));
                exchangeStrokeBackground = drawable;
            } catch (Exception e) {
            }
        }
    }

    /**
     * 滑动到顶部
     */
    private void scrollToTop() {
        // Posted from onClick so the scroll runs on the view's message queue rather than inside
        // the click dispatch.
        scrollView.smoothScrollTo(0, 0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_product;
    }

    @Override
    public void initView2() {
        // Hands this view and the model to the presenter. Every presenter call in this class
        // depends on that wiring.
        presenter.setData(this, model);
    }

    @Override
    public void initData(Bundle bundle) {
        // Intent extras are read, and the first product request is sent, before the colours load.
        // showProduct reads those colour fields when the response arrives.
        readIntentExtras();
        loadColorsAndDrawables();
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onStickyEvent(EventMessage event) {
        // Sticky events can be delivered with a null message. This check drops them before getTag
        // is used.
        if (event == null) {
            return;
        }
        switch (event.getTag()) {
            case "refresh_location":
                // 定位结果更新后重新加载商品详情
                address = SpUtils.get("address", "上海");
                // Reads the newly cached address into the field so this reload and later exchange
                // requests both use it.
                loadProductDetail();
                break;
            case "refresh_mili2":
                String memberCd = "";
                //判断是否登录
                if (StringUtils.isBlank(SpUtils.get("app_auth_token", ""))) {
                    // Continues only when the stored auth token has text. memberCd is never reassigned, so
                    // the fallback product code is an empty string.
                    return;
                }
                //登录后
                if (productInfo != null) {
                    // Falls back to memberCd, an empty string, when the product code has no text.
                    // Unlike requestExchange, this reads the address from SpUtils at call time
                    // rather than from the field.
                    presenter.exchangeCoupon(StringUtils.hasText(productInfo.getProductCd()) ? productInfo.getProductCd() : memberCd,
                            SpUtils.get("address", "上海"), activityType, activityCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Passes this activity as the Action callback to SingleCall along with a LoginValid check.
        // When the callback fires, call() reloads the product. The exchange button, disabled in
        // doExchange, is enabled again here.
        SingleCall.getInstance().withCallback(this).addValid(new LoginValid(this)).dispatch(-1);
        exchange.setEnabled(true);
    }

    @Override
    public void showProduct(ApiResponse<ProductInfo> response) {
        // Success needs both code 200 and a non-null body. Anything else falls through to the
        // error branch, which hides the exchange bar and top button.
        if (response.getCode() == 200 && response.getData() != null) {
            emptyLayout.showContent();
            rlExChange.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.VISIBLE);
            // topImage may be a resource id or a CMS image string. back_top is also the
            // placeholder, so a failed CMS image still shows the bundled button.
            ImageLoader.getInstance().loadImageWithTransform(context, topImage, ivTop, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(context, 0)), R.drawable.back_top);
            ProductInfo datum = response.getData();
            //保存商品信息
            this.productInfo = datum;
            String[] loopImgs = datum.getLoopImgs();
            tvName.setText(datum.getName());
            tvName.setTextColor(titleColor);
            // The image array is copied into a mutable ArrayList before it reaches the banner.
            List<String> bannerData = new ArrayList<>(Arrays.asList(loopImgs));
            // 仅一项时禁止自动轮播
            banner.setAutoPlayAble(bannerData.size() != 1);
            banner.setBannerData(bannerData, null);
            banner.loadImage((banner1, model, view, position) -> {
                ImageLoader.getInstance().loadImageWithTransform(context, model.toString(), (ImageView) view, new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(context, 0)), R.drawable.default_banner);
            });

            String honourPrice = String.format(Locale.CHINA, getResources().getString(R.string.honour_price), String.valueOf(datum.getZxPrice()));
            String jxPrice = String.format(Locale.CHINA, getResources().getString(R.string.jx_price), String.valueOf(datum.getJxPrice()));
            // The price the current user pays: the member price when the stored user has the
            // member flag, otherwise the regular price. The approveUserTypeCd 3 branch uses it.
            int price = 0;
            if (UserSessionStore.getUserInfo().isZxMemberFlag()) {
                price = datum.getZxPrice();
            } else {
                price = datum.getJxPrice();
            }
            int approveUserTypeCd = datum.getApproveUserTypeCd();
            // Both labels use fixed resource colours for the number part from buildStyledPrice,
            // while titleColor from CMS tints the surrounding characters.
            tvzxPrice.setText(buildStyledPrice(honourPrice, R.color.colorE3AD));
            tvzxPrice.setTextColor(titleColor);
            tvjxPrice.setText(buildStyledPrice(jxPrice, R.color.green_40));
            tvjxPrice.setTextColor(titleColor);
            // Type 3 shows both price labels and the payable price, coloured by member status. For
            // example, with prices 300 and 500, a member sees 300 in zxPriceColor and a non-member
            // sees 500 in jxPriceColor.
            if (approveUserTypeCd == 3) {
                iv_zx_exclusive.setVisibility(View.GONE);
                tvjxPrice.setVisibility(View.VISIBLE);
                tvzxPrice.setVisibility(View.VISIBLE);
                exPrice.setText(String.valueOf(price));
                if (UserSessionStore.getUserInfo().isZxMemberFlag()) {
                    exPrice.setTextColor(zxPriceColor);
                } else {
                    exPrice.setTextColor(jxPriceColor);
                }
            } else if (approveUserTypeCd == 1) {
                // Type 1 shows only the regular price label and always displays the regular price,
                // whatever the user's member flag.
                iv_zx_exclusive.setVisibility(View.GONE);
                tvjxPrice.setVisibility(View.VISIBLE);
                tvzxPrice.setVisibility(View.GONE);
                exPrice.setText(String.valueOf(datum.getJxPrice()));
                exPrice.setTextColor(jxPriceColor);
            } else {
                // Any other type, including 0, is treated as member-exclusive: the exclusive badge
                // shows and the member price is displayed.
                iv_zx_exclusive.setVisibility(View.VISIBLE);
                tvzxPrice.setVisibility(View.VISIBLE);
                tvjxPrice.setVisibility(View.GONE);
                exPrice.setText(String.valueOf(datum.getZxPrice()));
                exPrice.setTextColor(zxPriceColor);
            }
            // Stays empty when the product has no price. priceShow 0 selects gain_exchange_price
            // and any other value gain_exchange_price2.
            String prices = "";
            if (datum.getPrice() != null) {
                if (datum.getPriceShow() == 0) {
                    prices = String.format(Locale.CHINA, getString(R.string.gain_exchange_price), String.valueOf(datum.getPrice()));
                } else {
                    prices = String.format(Locale.CHINA, getString(R.string.gain_exchange_price2), String.valueOf(datum.getPrice()));
                }
            }
            tvPrice.setTextColor(priceColor);
            // INVISIBLE rather than GONE, so the row keeps its space when there is no price.
            if (TextUtils.isEmpty(prices)) {
                tvPrice.setVisibility(View.INVISIBLE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(prices);
            }
            // Start and end dates are joined with "~" as returned. A missing date appears as the
            // text "null".
            String validity = datum.getValidityStartDate() + "~" + datum.getValidityEndDate();
            tvValidity.setText(String.format(getString(R.string.validity_date), validity));

            // 根据兑换状态设置按钮
            int couponStatusCd = datum.getCouponStatusCd();
            // Maps couponStatusCd to button text, style and enabled state. A code outside 1 to 8
            // leaves the button as it was. showExchangeResult repeats this mapping, so a change to
            // one must be made to both.
            switch (couponStatusCd) {
                case 1:
                    exchange.setEnabled(true);
                    exchange.setText("兑换");
                    exchange.setBackground(exchangeBackground);
                    exchange.setTextColor(exchangeTextColor);
                    break;
                case 2:
                    exchange.setEnabled(true);
                    exchange.setText("去使用");
                    exchange.setBackground(exchangeStrokeBackground);
                    exchange.setTextColor(exchangeBgColor);
                    break;
                // Codes 3, 4, 5, 6 and 8 share the grey nodata background with white text and
                // disable the button. Only the label differs.
                case 3:
                    exchange.setText("已兑完");
                    exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                    exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                    exchange.setEnabled(false);
                    break;
                case 4:
                    exchange.setText("明日再来");
                    exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                    exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                    exchange.setEnabled(false);
                    break;
                case 5:
                    exchange.setText("下周再来");
                    exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                    exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                    exchange.setEnabled(false);
                    break;
                case 6:
                    exchange.setText("已达兑换上限");
                    exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                    exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                    exchange.setEnabled(false);
                    break;
                // Code 7 is disabled but keeps the outlined CMS style used by the "去使用" state.
                case 7:
                    exchange.setText("即将开始");
                    exchange.setBackground(exchangeStrokeBackground);
                    exchange.setTextColor(exchangeBgColor);
                    exchange.setEnabled(false);
                    break;
                case 8:
                    exchange.setText("已结束");
                    exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                    exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                    exchange.setEnabled(false);
                    break;
            }
            //米粒商品的内容展示图
            List<String> text = new ArrayList<>(Arrays.asList(datum.getImgs()));
            // A new adapter is built on every load, replacing the previous content images.
            RecyclerView.Adapter<BaseViewHolder> adapter = new ExchangeProductAdapter(R.layout.item_exchange_product_im, text);
            rv_image.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is off so the outer scroll view handles all scrolling of this
            // full-height list.
            rv_image.setNestedScrollingEnabled(false);
            rv_image.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // When infiniCd is 1 the second value is the inventory count. Any other value shows
            // the no_limit text. The gained count always comes first, and highlightGainNum styles
            // it.
            String s = datum.getInfiniCd() == 1 ? getString(R.string.grain_exchange_num, datum.getGainNum(), datum.getInventoryNum() + "") : getString(R.string.grain_exchange_num, datum.getGainNum(), getString(R.string.no_limit));
            tvExchangeNum.setText(highlightGainNum(datum.getGainNum(), s));
            setupTagFlow(datum.getSubTitles());
        } else {
            // Both the take-off code and any other failure hide the exchange bar and top button.
            // Only 304200 replaces the content with the empty layout.
            rlExChange.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            if (response.getCode() == 304200) {
                emptyLayout.showEmpty(R.drawable.product_take_off, getResources().getString(R.string.product_take_off));
            } else {
                // Any exception thrown while showing the server message is swallowed, so a failed
                // load leaves the page as it is.
                try {
                    showToastText(response.getMessage());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void showCoupon(ApiResponse<CouponLick> data) {
        // A null response or any non-200 code only shows a toast, with an empty message when the
        // response is null.
        if (data == null || data.getCode() != 200) {
            showToastText(data != null ? data.getMessage() : "");
            return;
        }
        // The jump parameters, link, member code and cached coordinates are combined by
        // NavigationUtils into one URL. A logged-out user contributes an empty member code.
        List<Integer> jumpParam = data.getData().getOpenZXJumpParam();
        String jumpLink = data.getData().getOpenZXJumpLink();
        String lat = SpUtils.get("latitude", "");
        String lon = SpUtils.get("longitude", "");
        String url = NavigationUtils.buildUrlWithParams(jumpLink, jumpParam, UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "", lat, lon, "", "");
        ActivityNavigator.openWebPage(context, "", url);
    }

    /**
     * Action callback. It ignores type and reloads through loadProductDetail, which picks the
     * endpoint by channel.
     */
    @Override
    public void call(int type) {
        loadProductDetail();
    }

    @Override
    public void showExchangeResult(ApiResponse<ExchangeResult> response, int exchangeNum) {
        // A failed exchange only shows the server message. The button state, counts and
        // productInfo stay unchanged.
        if (response.getCode() != 200) {
            showToastText("" + response.getMessage());
        } else {
            // Spend is the unit price from accountInfo times the chosen quantity, in plain int
            // arithmetic. A price of 500 and a quantity of 2 give 1000.
            int expendMili = multiply(accountInfo.getPrice(), exchangeNum);
            // Sign-channel exchanges update the page in place and tell the sign screen through the
            // event bus. Other channels defer to a reload on resume.
            if ("sign".equals(channel)) {
                // This branch only runs for code 200, so the success flag passed here is always
                // true and the error text always empty.
                SensorsTracker.trackExchangeResult(expendMili, exchangeNum, productInfo.getProductCd(), productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), response.getCode() == 200, response.getCode() == 200 ? "" : response.getMessage(), campaignId, campaignName, "签到商详");
                CouponResult couponResult = new CouponResult();
                couponResult.setId(productCode);
                couponResult.setCollectedQuantity(response.getData().getCollectedQuantity());
                couponResult.setCouponStatusCd(response.getData().getCouponStatusCd());
                // Sticky listeners receive the product code from the intent with the new collected
                // quantity and status, so the sign list can update its item.
                EventBusUtils.post(new EventMessage<>("update_sign_item_detail", couponResult));
                // productInfo is patched with the server's values before the count text and button
                // are redrawn from it. A second exchange then sees the new status without a
                // reload.
                productInfo.setGainNum(response.getData().getCollectedQuantity());
                productInfo.setCouponStatusCd(response.getData().getCouponStatusCd());
                String s = productInfo.getInfiniCd() == 1 ? getString(R.string.grain_exchange_num, productInfo.getGainNum(), productInfo.getInventoryNum() + "") : getString(R.string.grain_exchange_num, productInfo.getGainNum(), getString(R.string.no_limit));
                tvExchangeNum.setText(highlightGainNum(productInfo.getGainNum(), s));
                // Same status-to-button mapping as in showProduct, applied to the status just
                // returned.
                switch (productInfo.getCouponStatusCd()) {
                    case 1:
                        exchange.setEnabled(true);
                        exchange.setText("兑换");
                        exchange.setBackground(exchangeBackground);
                        exchange.setTextColor(exchangeTextColor);
                        break;
                    case 2:
                        exchange.setEnabled(true);
                        exchange.setText("去使用");
                        exchange.setBackground(exchangeStrokeBackground);
                        exchange.setTextColor(exchangeBgColor);
                        break;
                    case 3:
                        exchange.setText("已兑完");
                        exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                        exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                        exchange.setEnabled(false);
                        break;
                    case 4:
                        exchange.setText("明日再来");
                        exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                        exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                        exchange.setEnabled(false);
                        break;
                    case 5:
                        exchange.setText("下周再来");
                        exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                        exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                        exchange.setEnabled(false);
                        break;
                    case 6:
                        exchange.setText("已达兑换上限");
                        exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                        exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                        exchange.setEnabled(false);
                        break;
                    case 7:
                        exchange.setText("即将开始");
                        exchange.setBackground(exchangeStrokeBackground);
                        exchange.setTextColor(exchangeBgColor);
                        exchange.setEnabled(false);
                        break;
                    case 8:
                        exchange.setText("已结束");
                        exchange.setBackgroundResource(R.drawable.shape_grain_product_detail_nodata);
                        exchange.setTextColor(ContextCompat.getColor(this, R.color.white));
                        exchange.setEnabled(false);
                        break;
                }
            } else {
                // The result screen opens next. onResume reloads the product when this activity
                // returns to the front.
                needRefreshOnResume = true;
                SensorsTracker.trackExchangeResult(expendMili, exchangeNum, productInfo.getProductCd(), productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), response.getCode() == 200, response.getCode() == 200 ? "" : response.getMessage(), "", "", "");
            }
            // Both channels open the result screen with the full response and the channel.
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", response);
            bundle.putSerializable("channel", channel);
            NavigationUtils.startActivityWithExtras(this, GrainExChangeResultActivity.class, bundle);
        }
    }

    /**
     * Colours the characters from index 4 up to 4 plus the digit count of n. For n = 12 that is
     * indexes 4 and 5. The formatted string must place n at index 4.
     */
    private CharSequence highlightGainNum(int n, String s) {
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_66)),
                4,
                String.valueOf(n).length() + 4,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return spannableString;
    }

    @Override
    public void showAccountInfo(ApiResponse<AccountInfo> response) {
        // Re-enabled first because doExchange disabled the button, and every branch below ends the
        // pending request.
        exchange.setEnabled(true);
        int code = response.getCode();
        String message = response.getMessage();
        // Both codes open a non-cancellable dialog with the server message, or a built-in member
        // prompt when the message is blank. Its 去开通 button asks the presenter to fetch a coupon.
        if (code == 304616 || code == 304615) {
            SensorsTracker.trackDialogShow("米粒兑换");
            NiceDialogBuilder.create().setLayoutId(R.layout.dialog_info_grain).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                    ((TextView) holder.getView(R.id.tv_text)).setText(StringUtils.isBlank(message) ? "该商品仅限尊享会员兑换，赶紧去开通尊享会员吧~" : message);
                    holder.setOnClickListener(R.id.tv_start, v -> {
                        SensorsTracker.trackDialogAction("米粒兑换", "去开通");
                        dialog.dismiss();
                        presenter.fetchCoupon();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.setOnClickListener(R.id.iv_close, v -> {
                        SensorsTracker.trackDialogAction("米粒兑换", "关闭弹窗");
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }).setCancelOutside(false).setGravity(Gravity.CENTER).setMargin(50).show(getSupportFragmentManager());
        } else if (code == 999999) {
            // Code 999999 runs the upgrade check when a new version is known, otherwise it toasts
            // that this is the latest version.
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(this, null);
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version));
            }
        } else if (code == 304410) {
            // Code 304410 asks the user to complete their profile. A null message falls back to
            // save_info_update, and the start button opens the complete-user page.
            NiceDialogBuilder.create().setLayoutId(R.layout.dialog_info_update).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                    TextView nameText = (TextView) holder.getView(R.id.tv_name);
                    String strUpdate = message == null ? getResources().getString(R.string.save_info_update) : message;
                    nameText.setText(strUpdate);
                    holder.setOnClickListener(R.id.tv_start, v -> {
                        dialog.dismiss();
                        ActivityNavigator.openCompleteUser(ExchangeProductActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.setOnClickListener(R.id.iv_close, v -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }).setCancelOutside(false).setGravity(Gravity.CENTER).setMargin(50).show(getSupportFragmentManager());
        } else if (code != 200) {
            // Any other failure shows the server message as a centred toast.
            ToastUtils2.showToastAt(message, Gravity.CENTER);
        } else {
            // Stored before the dialog opens because showExchangeResult reads its price. The
            // dialog hands the chosen quantity to requestExchange.
            this.accountInfo = response.getData();
            GrainExchangeUtils.showExchangeDialog(this, response.getData(), this::requestExchange);
        }
    }

    /**
     * Uses the address field, last read at startup or on refresh_location, not the value currently
     * cached in SpUtils.
     */
    private void requestExchange(int exchangeNum) {
        presenter.exchangeProduct(productInfo.getProductCd(), exchangeNum, address, activityType, activityCode);
    }


    @Override
    public void showToast(String tip) {
        // Like showAccountInfo, any toast from the presenter re-enables the exchange button.
        exchange.setEnabled(true);
        showToastText(tip);
    }


    /**
     * Plain int product, with no overflow check.
     */
    private int multiply(int p1, int p2) {
        return p1 * p2;
    }

    private void loadProductDetail() {
        // The empty check comes first because a switch on a null String throws. Null, empty and
        // any channel other than "sign" all use fetchProduct.
        if (TextUtils.isEmpty(channel))
            presenter.fetchProduct(productCode, address);
        else
            switch (channel) {
                case "sign":
                    presenter.fetchProductBySku(productCode, address);
                    break;
                default:
                    presenter.fetchProduct(productCode, address);
                    break;
            }
    }

    private void setupTagFlow(List<String> tags) {
        // Returns without touching mFlowLayout, so tags from an earlier load remain when the new
        // product has none.
        if (tags == null || tags.isEmpty()) {
            return;
        }

        TagAdapter<String> adapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                // The tag layout's background is cast to GradientDrawable, so it must be a shape
                // drawable. The stroke and text are recoloured with the CMS tagColor.
                View v = LayoutInflater.from(ExchangeProductActivity.this.getBaseContext()).inflate(R.layout.item_exchange_product, mFlowLayout, false);
                TextView tv_tag = (TextView) v.findViewById(R.id.tv_tag);
                GradientDrawable gradientDrawable = (GradientDrawable) tv_tag.getBackground();
                gradientDrawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.dp1), tagColor);
                tv_tag.setBackground(gradientDrawable);
                tv_tag.setTextColor(tagColor);
                tv_tag.setText(item);
                return v;
            }
        };

        mFlowLayout.setAdapter(adapter);
    }

    private void showRuleDialog() {
        // Inserts the product's rule cities into the offsite text and parses the result as HTML.
        // It runs only when productInfo is loaded, since onClick checks for that first.
        Spanned spanned = Html.fromHtml(String.format(getString(R.string.offsite_dialog_text_duihuan), productInfo.getRuleCities()));
        new AlertDialog2.Builder(this).setMessage2("提示").setTitle(spanned).setRightButtonColorRes(R.color.color018c).setLeftButton("我再想想", this::onCancelExchangeClicked).setRightButton("继续兑换", this::onContinueExchangeClicked).createAndShow();
    }

    @SensorsDataInstrumented
    private void onCancelExchangeClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange_detail), "我再想想");
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private void onContinueExchangeClicked(DialogInterface dialog, int which) {
        // Calls doExchange directly, which skips the remindFlag check in onClick so the dialog
        // does not reopen.
        dialog.dismiss();
        doExchange();
        SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange_detail), "继续兑换");
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_top, R.id.tv_exchange})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Repeated taps inside ClickFilter's delay are dropped but still reported to the
        // auto-tracker, as on every other return path here.
        if (ClickFilter.isDelayedClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_top) {
            scrollView.post(this::scrollToTop);
        } else if (i == R.id.tv_exchange) {
            // 未获取到商品信息
            if (productInfo == null || TextUtils.isEmpty(productInfo.getProductCd())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Products with remindFlag 1 show the rule dialog first. Exchange then continues only
            // through its 继续兑换 button.
            if (productInfo.getRemindFlag() == 1) {
                showRuleDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            doExchange();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The leave event is tracked only when a product has loaded. Nulls in code or name are
        // sent as the text "null".
        if (productInfo != null) {
            SensorsTracker.trackProductDetailLeave(sourceType, productInfo.getProductCd() + "", productInfo.getName() + "", productInfo.getJxPrice(), productInfo.getZxPrice());
        }
    }

    /**
     * Passed to the tracking calls in doExchange and onDestroy.
     */
    private int sourceType;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared after the reload is requested so each exchange triggers only one refresh.
        if (needRefreshOnResume) {
            loadProductDetail();
            needRefreshOnResume = false;
        }
    }

    /**
     * 根据商品状态执行兑换或去使用
     */
    private void doExchange() {
        // Only statuses 1 and 2 act. Every other status does nothing, which matches the disabled
        // button for codes 3 to 8.
        int cd = productInfo.getCouponStatusCd();
        switch (cd) {
            case 1:
                if ("sign".equals(channel)) {
                    SensorsTracker.trackProductClick(sourceType, "签到商详", productCode, productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), "兑换", campaignId, campaignName);
                } else {
                    SensorsTracker.trackProductClick(sourceType, getString(R.string.home_mili_exchange_detail1), productCode, productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), "兑换", "", "");
                }
                // Disabled until the response arrives. showAccountInfo, showToast and showMessage
                // enable it again.
                exchange.setEnabled(false);
                // Sends the cached address field, the same one requestExchange uses.
                presenter.exchangeCoupon(productInfo.getProductCd(), address, activityType, activityCode);
                break;
            case 2:
                if ("sign".equals(channel)) {
                    SensorsTracker.trackProductClick(sourceType, "签到商详", productCode, productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), "去使用", campaignId, campaignName);
                } else {
                    SensorsTracker.trackProductClick(sourceType, getString(R.string.home_mili_exchange_detail1), productCode, productInfo.getName(), productInfo.getJxPrice(), productInfo.getZxPrice(), "去使用", "", "");
                }
                int vouchersChannelCd = productInfo.getVouchersChannelCd();// 1 跳会员页，4/5/6/10 跳网页
                switch (vouchersChannelCd) {
                    case 10:
                    case 4:
                    case 5:
                    case 6:
                        // The jump parameter string is split on commas and each piece parsed as an
                        // int, so "1,3" becomes [1, 3]. Every piece must be numeric. An empty
                        // string yields one empty piece, on which parseInt throws.
                        String[] split = productInfo.getOnlineShoppingJumpParam().split(",");
                        List<Integer> list = new ArrayList<>();
                        for (String s : split) {
                            list.add(Integer.parseInt(s));
                        }
                        String lat = SpUtils.get("latitude", "");
                        String lon = SpUtils.get("longitude", "");
                        String url = NavigationUtils.buildUrlWithParams(productInfo.getOnlineShoppingJumpLink(), list, UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "", lat, lon, "", "");
                        ActivityNavigator.openWebPage(context, "", url);
                        break;
                    case 1:
                        // Channel 1 opens the member screen, and any channel not listed opens the
                        // new-card page.
                        NavigationUtils.startActivity(this, MemberActivity.class);
                        break;
                    default:
                        ActivityNavigator.openNewCard(this);
                        break;
                }
                break;
        }
    }
}
