/*
 * Binds Product records into rows of a grain exchange list built on BaseQuickAdapter. The
 * constructor resolves the shared colors and drawables once through initResources: app resources
 * first, then overrides from the cached CMS goods config. convert reads those fields together with
 * per-product data. For each row it loads the picture and picks the background and title color
 * from the coupon status. It then sets the name with an optional limit badge, fills the member
 * price tags by user-level code, and configures either the status button or a sold-out image. Taps
 * on the status button go to the adapter's item-child click path and are reported to Sensors
 * analytics.
 */
package com.solrito.xcloud.app.adapter.grain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.Goods;
import com.solrito.commons.bean.Product;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.ColorUtils;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.app.weight.view.ToggleEllipsizeTextView;

import java.util.List;
import java.util.Locale;

/**
 * 商品列表
 */
public class GrainProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    /**
     * Supplies strings, dimensions and colors for every binding, and is passed to the image
     * loader.
     */
    private Context context;

    /**
     * Status-button text color and background for status 1; statuses 2 and 7 use the useBackground
     * and useFontColor pair instead. The backgrounds act as templates that convert copies for each
     * row.
     */
    private int exchangeFontColor;
    private Drawable exchangeBackground;
    private Drawable useBackground;
    private int useFontColor;
    /**
     * Fill and text color of the subtitle tag (tv_exchange_time), applied on every bind.
     */
    private int exchangeBgColor;
    private int exchangeTextColor;
    /**
     * titleColor colors the product name; titleAltColor and titleMutedColor color the head and
     * tail of the member price tags. A configured CMS title color replaces all three.
     */
    private int titleColor;
    private int titleAltColor;
    private int titleMutedColor;
    /**
     * Middle-segment colors of the jx and zx member price tags; saleColor is the single color of
     * the exchange price.
     */
    private int jxPriceColor;
    private int zxPriceColor;
    private int saleColor;
    /**
     * Background for rows that are not sold out; sold-out rows get the resource shape instead.
     */
    private Drawable itemBackground;


    /**
     * layoutResId and data go straight to BaseQuickAdapter; mContext is kept for resource and
     * image lookups.
     */
    public GrainProductAdapter(int layoutResId, List<Product> data, Context mContext) {
        super(layoutResId, data);
        context = mContext;
        // Must follow the context assignment, since it reads resources through it. Colors and
        // drawables are resolved only here, so later changes to the cached CMS element do not
        // reach an existing adapter.
        initResources();
    }


    /**
     * Runs on every row bind. Views are recycled, so a view that a branch does not touch keeps
     * whatever the previously bound product set on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, Product t) {
        TextView mTvProductStatus = helper.getView(R.id.tv_product_status);
        ConstraintLayout rlbg = helper.getView(R.id.rl_bg);

        // Loads the picture into iv_product at a fixed dp120 by dp120 size, passing the
        // default_new drawable.
        ImageLoader.getInstance().loadImageWithOverride(context, t.getPicUrl(), helper.getView(R.id.iv_product), R.drawable.default_new,
                context.getResources().getDimensionPixelOffset(R.dimen.dp120), context.getResources().getDimensionPixelOffset(R.dimen.dp120));

        int ruleUserLevelCd = t.getRuleUserLevelCd();
        String jpPrice = String.valueOf(t.getJxPrice());
        String zxPrice = String.valueOf(t.getZxPrice());
        // Both member price lines are formatted up front with a Chinese locale; the level switch
        // below decides which of them is shown.
        String zxPriceText = String.format(Locale.CHINA, context.getString(R.string.honour_price), zxPrice);
        String jxPriceText = String.format(Locale.CHINA, context.getString(R.string.jx_price), jpPrice);

        // Status 3 (sold out) gets the resource background and a gray name. Every other status
        // gets itemBackground, which may be CMS-built, and titleColor.
        if (t.getCouponStatusCd() == 3) {//已兑完
            rlbg.setBackgroundResource(R.drawable.shape_item_grain_bg);
            helper.setTextColor(R.id.tv_product_name, context.getResources().getColor(R.color.gray_99));
        } else {
            // Each row that is not sold out gets its own copy of the shared background Drawable.
            rlbg.setBackground(itemBackground.getConstantState().newDrawable().mutate());
            helper.setTextColor(R.id.tv_product_name, titleColor);
        }
        // The subtitle tag colors are set on every bind, even when the tag is hidden below.
        helper.setBackgroundColor(R.id.tv_exchange_time, exchangeBgColor);
        helper.setTextColor(R.id.tv_exchange_time, exchangeTextColor);
        // Stays empty when price is null. Otherwise priceShow 0 picks gain_exchange_price and any
        // other value picks gain_exchange_price2.
        String exchangePriceText = "";
        if (t.getPrice() != null) {
            if (t.getPriceShow() == 0) {
                exchangePriceText = String.format(Locale.CHINA, context.getString(R.string.gain_exchange_price), String.valueOf(t.getPrice()));
            } else {
                exchangePriceText = String.format(Locale.CHINA, context.getString(R.string.gain_exchange_price2), String.valueOf(t.getPrice()));
            }
        }
        // Only visibility is set here. The text is assigned inside the level switch, so a level
        // code outside 1 to 3 leaves the earlier text in place.
        if (TextUtils.isEmpty(exchangePriceText)) {
            helper.setGone(R.id.tv_exchange_price, true);
        } else {
            helper.setVisible(R.id.tv_exchange_price, true);
        }

        // Sold-count line from gainNum. It is colored by buildTwoColorText, or left plain when the
        // product is sold out.
        String exchangeNumberText = String.format(Locale.CHINA, context.getString(R.string.gain_exchange_number), String.valueOf(t.getGainNum()));

        // The day-inventory flag is checked before showInfiniCd. Either badge overlays the start
        // of the name, so a LeadingMarginSpan indents only the first line: dp50 for the tomorrow
        // badge, dp32 for the limit badge, 0 for later lines.
        if (t.getIsDayInventoryFlag() == 1) {
            helper.setImageResource(R.id.iv_limit, R.drawable.grain_limit_item_tomorrow);
            helper.setVisible(R.id.iv_limit, true);
            SpannableString span = new SpannableString(t.getName() == null ? "" : t.getName());
            span.setSpan(new LeadingMarginSpan.Standard(context.getResources().getDimensionPixelOffset(R.dimen.dp50), 0), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // A null name becomes an empty span, so the name view is hidden rather than showing an
            // indented blank line.
            if (TextUtils.isEmpty(span.toString())) {
                helper.setGone(R.id.tv_product_name, true);
            } else {
                helper.setVisible(R.id.tv_product_name, true);
                helper.setText(R.id.tv_product_name, span);
            }
        } else if (t.getShowInfiniCd() == 1) {

            helper.setImageResource(R.id.iv_limit, R.drawable.grain_limit_item);
            helper.setVisible(R.id.iv_limit, true);
            SpannableString span = new SpannableString(t.getName() == null ? "" : t.getName());
            span.setSpan(new LeadingMarginSpan.Standard(context.getResources().getDimensionPixelOffset(R.dimen.dp32), 0), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (TextUtils.isEmpty(span.toString())) {
                helper.setGone(R.id.tv_product_name, true);
            } else {
                helper.setVisible(R.id.tv_product_name, true);
                helper.setText(R.id.tv_product_name, span);
            }
        } else {
            // No badge: hide it and show the name with no indent.
            helper.setGone(R.id.iv_limit, true);
            if (TextUtils.isEmpty(t.getName())) {
                helper.setGone(R.id.tv_product_name, true);
            } else {
                helper.setVisible(R.id.tv_product_name, true);
                helper.setText(R.id.tv_product_name, t.getName());
            }

        }
        // The subtitle goes through ToggleEllipsizeTextView.setEllipsizeText rather than setText;
        // an empty or null subtitle hides the tag.
        if (TextUtils.isEmpty(t.getSubtitle())) {
            helper.setGone(R.id.tv_exchange_time, true);
        } else {
            helper.setVisible(R.id.tv_exchange_time, true);
            ((ToggleEllipsizeTextView) helper.getView(R.id.tv_exchange_time)).setEllipsizeText(t.getSubtitle());

        }

        // Level 1 shows the jx tag with the jixiang icon, level 2 the honour tag with the
        // enjoy_user icon, and level 3 both tags without the icon. Other codes touch none of these
        // views. Unless sold out, tags get three-color spans: for a 10-character tag, characters
        // 0-2 take titleAltColor, 3-5 the price color and 6-9 titleMutedColor.
        switch (ruleUserLevelCd) {
            case 1://祥券
                helper.setVisible(R.id.iv_enjoy, true);
                helper.setVisible(R.id.tv_member_jx_tag, true);
                helper.setGone(R.id.tv_member_honour_tag, true);
                helper.setImageResource(R.id.iv_enjoy, R.drawable.jixiang);
                helper.setGone(R.id.tv_member_honour_tag, true);
                // The sold-out branch sets plain strings. These replace spans left by an earlier
                // binding, so the gray text color covers the whole tag.
                if (t.getCouponStatusCd() != 3) {//若兑完直接灰色，不区分
                    helper.setText(R.id.tv_member_jx_tag, buildThreeColorText(jxPriceText, titleAltColor, jxPriceColor, titleMutedColor));
                    // Passing saleColor three times gives the whole exchange price one color, but
                    // the text must still meet buildThreeColorText's length rule.
                    helper.setText(R.id.tv_exchange_price, buildThreeColorText(exchangePriceText, saleColor, saleColor, saleColor));
                    helper.setText(R.id.tv_product_sold_size, buildTwoColorText(exchangeNumberText, context.getResources().getColor(R.color.color66)));
                } else {
                    helper.setTextColor(R.id.tv_member_jx_tag, ContextCompat.getColor(context, R.color.gray_99));
                    helper.setText(R.id.tv_member_jx_tag, jxPriceText);
                    helper.setText(R.id.tv_exchange_price, exchangePriceText);
                    helper.setText(R.id.tv_product_sold_size, exchangeNumberText);
                }

                break;
            case 2://荣耀
                helper.setVisible(R.id.iv_enjoy, true);
                helper.setGone(R.id.tv_member_jx_tag, true);
                helper.setVisible(R.id.tv_member_honour_tag, true);
                helper.setImageResource(R.id.iv_enjoy, R.drawable.enjoy_user);
                helper.setGone(R.id.tv_member_jx_tag, true);
                if (t.getCouponStatusCd() != 3) {//若兑完直接灰色，不区分
                    helper.setText(R.id.tv_member_honour_tag, buildThreeColorText(zxPriceText, titleAltColor, zxPriceColor, titleMutedColor));
                    helper.setText(R.id.tv_exchange_price, buildThreeColorText(exchangePriceText, saleColor, saleColor, saleColor));
                    helper.setText(R.id.tv_product_sold_size, buildTwoColorText(exchangeNumberText, context.getResources().getColor(R.color.color66)));
                } else {
                    helper.setTextColor(R.id.tv_member_honour_tag, ContextCompat.getColor(context, R.color.gray_99));
                    helper.setText(R.id.tv_member_honour_tag, zxPriceText);
                    helper.setText(R.id.tv_exchange_price, exchangePriceText);
                    helper.setText(R.id.tv_product_sold_size, exchangeNumberText);
                }

                break;
            case 3://祥券+荣耀
                helper.setGone(R.id.iv_enjoy, true);
                helper.setVisible(R.id.tv_member_jx_tag, true);
                helper.setVisible(R.id.tv_member_honour_tag, true);
                if (t.getCouponStatusCd() != 3) {//若兑完直接灰色，不区分
                    helper.setText(R.id.tv_member_honour_tag, buildThreeColorText(zxPriceText, titleAltColor, zxPriceColor, titleMutedColor));
                    helper.setText(R.id.tv_member_jx_tag, buildThreeColorText(jxPriceText, titleAltColor, jxPriceColor, titleMutedColor));
                    helper.setText(R.id.tv_exchange_price, buildThreeColorText(exchangePriceText, saleColor, saleColor, saleColor));
                    helper.setText(R.id.tv_product_sold_size, buildTwoColorText(exchangeNumberText, context.getResources().getColor(R.color.color66)));
                } else {
                    helper.setTextColor(R.id.tv_member_honour_tag, ContextCompat.getColor(context, R.color.gray_99));
                    helper.setTextColor(R.id.tv_member_jx_tag, ContextCompat.getColor(context, R.color.gray_99));
                    // Only level 3 sets the exchange price text color when sold out; in levels 1
                    // and 2 that view keeps its current color.
                    helper.setTextColor(R.id.tv_exchange_price, ContextCompat.getColor(context, R.color.gray_99));
                    helper.setText(R.id.tv_member_honour_tag, zxPriceText);
                    helper.setText(R.id.tv_member_jx_tag, jxPriceText);
                    helper.setText(R.id.tv_exchange_price, exchangePriceText);
                    helper.setText(R.id.tv_product_sold_size, exchangeNumberText);
                }

                break;
        }

        // Statuses 1, 2 and 7 show the status button with its own label. Statuses 3, 4, 5, 6 and 8
        // hide it and show a sold-out image chosen per status. The sold count is shown in each
        // listed case; codes outside 1 to 8 change none of these views.
        switch (t.getCouponStatusCd()) {
            case 1://可兑换
                helper.setGone(R.id.iv_sold_out, true);
                helper.setVisible(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                mTvProductStatus.setText("兑换");
                // A fresh mutated copy per row; convert never sets the template Drawable itself as
                // a background.
                mTvProductStatus.setBackground(exchangeBackground.getConstantState().newDrawable().mutate());
                mTvProductStatus.setTextColor(exchangeFontColor);
                break;
            case 2://可使用
                helper.setGone(R.id.iv_sold_out, true);
                helper.setVisible(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                mTvProductStatus.setText("去使用");
                mTvProductStatus.setBackground(useBackground.getConstantState().newDrawable().mutate());
                mTvProductStatus.setTextColor(useFontColor);
                break;
            case 3://已兑完
                helper.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out);
                helper.setVisible(R.id.iv_sold_out, true);
                helper.setGone(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                break;
            case 4://明日可兑换
                helper.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_tomorrow);
                helper.setVisible(R.id.iv_sold_out, true);
                helper.setGone(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                break;
            case 5://下周可兑换
                helper.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_nextweek);
                helper.setVisible(R.id.iv_sold_out, true);
                helper.setGone(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                break;
            case 6://超出限时场可兑换商品数量
                helper.setImageResource(R.id.iv_sold_out, R.drawable.grain_exchange_sold_out_limit2);
                helper.setVisible(R.id.iv_sold_out, true);
                helper.setGone(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                break;
            case 7:
                helper.setGone(R.id.iv_sold_out, true);
                helper.setVisible(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                mTvProductStatus.setText("即将开始");
                // Status 7 reuses the use-style background and font color under its own label.
                mTvProductStatus.setBackground(useBackground.getConstantState().newDrawable().mutate());
                mTvProductStatus.setTextColor(useFontColor);
                break;
            case 8://兑换已结束
                helper.setImageResource(R.id.iv_sold_out, R.drawable.coupon_status_finished);
                helper.setVisible(R.id.iv_sold_out, true);
                helper.setGone(R.id.tv_product_status, true);
                helper.setVisible(R.id.tv_product_sold_size, true);
                break;
        }
        // Padding narrows as the label grows: 2 characters (兑换) get dp16 sides, 3 (去使用) dp6 and 4
        // (即将开始) dp4, each with dp4 top and bottom. Other lengths keep the current padding. For
        // hidden-button statuses no label is set in this bind, so the length comes from the view's
        // earlier text.
        int length = mTvProductStatus.getText().length();
        switch (length) {
            case 2:
                mTvProductStatus.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp16), context.getResources().getDimensionPixelOffset(R.dimen.dp4), context.getResources().getDimensionPixelOffset(R.dimen.dp16),
                        context.getResources().getDimensionPixelOffset(R.dimen.dp4));
                break;
            case 3:
                mTvProductStatus.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp6), context.getResources().getDimensionPixelOffset(R.dimen.dp4), context.getResources().getDimensionPixelOffset(R.dimen.dp6),
                        context.getResources().getDimensionPixelOffset(R.dimen.dp4));
                break;
            case 4:
                mTvProductStatus.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp4), context.getResources().getDimensionPixelOffset(R.dimen.dp4), context.getResources().getDimensionPixelOffset(R.dimen.dp4),
                        context.getResources().getDimensionPixelOffset(R.dimen.dp4));
                break;
            default:

                break;
        }

        // Replaced on every bind and captures this holder; the position is read when the click
        // happens, not at bind time.
        mTvProductStatus.setOnClickListener(view -> {

            onProductClick(helper, view);

        });


    }

    /**
     * Forwards the click to BaseQuickAdapter's item-child click handling with the holder's current
     * adapter position, then reports the view click to Sensors analytics. getAdapterPosition
     * returns -1 (RecyclerView.NO_POSITION) while the adapter has pending updates.
     */
    @SensorsDataInstrumented
    private void onProductClick(BaseViewHolder helper, View view) {
        setOnItemChildClick(view, helper.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Colors the first 3 characters headColor, index 3 up to the last 4 midColor, and the last 4
     * tailColor. Empty or null text returns an empty string. Non-empty text needs at least 7
     * characters, or the middle range would start after its end, which setSpan rejects with an
     * exception. Example: length 9 splits into 0-3, 3-5 and 5-9.
     */
    private CharSequence buildThreeColorText(String text, int headColor, int midColor, int tailColor) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        SpannableString spanTime = new SpannableString(text);
        spanTime.setSpan(new ForegroundColorSpan(headColor), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTime.setSpan(new ForegroundColorSpan(midColor), 3, text.length() - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTime.setSpan(new ForegroundColorSpan(tailColor), text.length() - 4, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanTime;
    }

    /**
     * Uses a fixed gray_99 for the first 3 characters and tailColor for the rest. Non-empty text
     * needs at least 3 characters, and empty text returns an empty string. Example: length 8
     * splits into 0-3 gray and 3-8 tail.
     */
    private CharSequence buildTwoColorText(String text, int tailColor) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        SpannableString spanTime = new SpannableString(text);
        spanTime.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray_99)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanTime.setSpan(new ForegroundColorSpan(tailColor), 3, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanTime;
    }

    /**
     * Loads resource defaults first, then overlays values from the cached CMS goods config. With
     * no element or no goods, the defaults stay.
     */
    private void initResources() {
        itemBackground = context.getResources().getDrawable(R.drawable.shape_item_grain_bg);
        exchangeBackground = context.getResources().getDrawable(R.drawable.shape_item_grain_product_exchange);
        exchangeFontColor = context.getResources().getColor(R.color.white);
        useBackground = context.getResources().getDrawable(R.drawable.shape_item_grain_product_use);
        useFontColor = context.getResources().getColor(R.color.color018c);
        exchangeTextColor = context.getResources().getColor(R.color.white);
        exchangeBgColor = context.getResources().getColor(R.color.colorfb8f2b);
        titleColor = context.getResources().getColor(R.color.black_33);
        titleAltColor = context.getResources().getColor(R.color.color66);
        titleMutedColor = context.getResources().getColor(R.color.color33);
        jxPriceColor = context.getResources().getColor(R.color.color009F);
        zxPriceColor = context.getResources().getColor(R.color.colorE3AD);
        saleColor = context.getResources().getColor(R.color.color66);
        ElementBean element = CmsCacheUtils.getElement();
        if (element != null) {
            Goods goods = element.getGoods();
            if (goods == null) {
                return;
            }
            // Builds a white card with dp8 corners and a dp1 border in the configured color. If
            // building it throws, for example on a null or malformed color string, the resource
            // shape is kept.
            try {
                GradientDrawable bgNormal = new GradientDrawable();
                bgNormal.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp8));
                bgNormal.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bgNormal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                bgNormal.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor(goods.getGlBorderColor()));
                bgNormal.setColor(context.getResources().getColor(R.color.white));
                itemBackground = bgNormal;
            } catch (Exception ignored) {
            }
            // Each override passes the current value as the fallback argument. One glTitleColor
            // feeds all three title colors, so configuring it gives the name and the tag head and
            // tail the same color.
            exchangeTextColor = ColorUtils.parseColorOrDefault(goods.getGlExchangeColor(), exchangeTextColor);
            exchangeBgColor = ColorUtils.parseColorOrDefault(goods.getGlExchangeBackgroundColor(), exchangeBgColor);
            titleColor = ColorUtils.parseColorOrDefault(goods.getGlTitleColor(), titleColor);
            titleAltColor = ColorUtils.parseColorOrDefault(goods.getGlTitleColor(), titleAltColor);
            titleMutedColor = ColorUtils.parseColorOrDefault(goods.getGlTitleColor(), titleMutedColor);
            jxPriceColor = ColorUtils.parseColorOrDefault(goods.getGlJxPriceColor(), jxPriceColor);
            zxPriceColor = ColorUtils.parseColorOrDefault(goods.getGlZxPriceColor(), zxPriceColor);
            saleColor = ColorUtils.parseColorOrDefault(goods.getGlSaleColor(), saleColor);
            exchangeFontColor = ColorUtils.parseColorOrDefault(goods.getBtnExchangeFontColor(), exchangeFontColor);
            useFontColor = ColorUtils.parseColorOrDefault(goods.getBtnUseFontColor(), useFontColor);
            // Status-1 button: dp12 corners filled with the configured background color; if
            // parsing throws, the resource drawable stays.
            try {
                GradientDrawable bgNormal = new GradientDrawable();
                bgNormal.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp12));
                bgNormal.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bgNormal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                bgNormal.setColor(Color.parseColor(goods.getBtnExchangeBackgroundColor()));
                exchangeBackground = bgNormal;
            } catch (Exception ignored) {
            }
            // Use-style button: dp12 corners with a dp1 border in the configured color; no fill
            // color is set on it.
            try {
                GradientDrawable bgNormal = new GradientDrawable();
                bgNormal.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp12));
                bgNormal.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bgNormal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                bgNormal.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.dp1), Color.parseColor(goods.getBtnUseBorderColor()));
                useBackground = bgNormal;
            } catch (Exception ignored) {
            }
        }

    }
}
