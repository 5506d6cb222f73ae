/*
 * Shows a bottom dialog for redeeming an item with the user's grain (谷粒) balance, along with the
 * styling helpers it uses. showExchangeDialog fills resource strings with AccountInfo values and
 * styles parts of them with span helpers. Those helpers assume fixed character counts before and
 * after the number. A quantity kept as text in one view is moved between 1 and the item's limit by
 * plus and minus buttons. Colors and the button background come from the cached CMS element when
 * present, with resource defaults otherwise, and the price color depends on the session user's
 * member flag. Confirming checks price times quantity against the balance, then dismisses and
 * reports the quantity to ExchangeListener.
 */
package com.solrito.xcloud.app.ui.grain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.Goods;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.ColorUtils;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.Locale;

/**
 * @description :谷粒兑换工具类
 */
public class GrainExchangeUtils {

    /**
     * 构建账户余额前面的文本
     */
    private static CharSequence buildAccountSpan(Context context, String accountText, int color) {
        //文字部分显示灰色
        SpannableString spannableString = new SpannableString(accountText);
        // Characters 0 to 16 are gray, so the formatted current_account string must have a
        // 16-character prefix and a 4-character suffix. If it is shorter than 20 characters,
        // setSpan throws.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.gray_66));
        spannableString.setSpan(colorSpan, 0, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //谷粒数量颜色、大小
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color);
        // The balance is whatever lies between the prefix and the last 4 characters. For a
        // 24-character text it is characters 16 to 20, drawn in the given color at 14dp bold.
        spannableString.setSpan(colorSpan2, 16, accountText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.dp14));
        spannableString.setSpan(sizeSpan2, 16, accountText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan2, 16, accountText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.black_33));
        spannableString.setSpan(colorSpan3, accountText.length() - 4, accountText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 获取兑换按钮的背景
     */
    public static Drawable getExchangeButtonBackground() {
        // The default background is kept unless the CMS goods config exists and its color parses.
        Drawable background = BaseApp.getApp().getResources().getDrawable(R.drawable.shape_blue_d7_fill);
        ElementBean elementBean = CmsCacheUtils.getElement();
        if (elementBean != null) {
            Goods goods = elementBean.getGoods();
            if (goods != null) {
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    // The shape gets 22dp corners. Only one color is set, so despite the gradient
                    // type and orientation the fill is solid.
                    drawable.setCornerRadius(BaseApp.getApp().getResources().getDimensionPixelOffset(R.dimen.dp22));
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    drawable.setColor(Color.parseColor(goods.getBtnExchangeBackgroundColor()));
                    background = drawable;
                } catch (Exception exception) {
                    //颜色解析失败时使用默认背景
                }
            }
        }
        return background;
    }

    /**
     * 兑换按钮文字颜色
     */
    public static int getExchangeButtonTextColor() {
        int defaultColor = BaseApp.getApp().getResources().getColor(R.color.white);
        ElementBean elementBean = CmsCacheUtils.getElement();
        if (elementBean != null) {
            Goods goods = elementBean.getGoods();
            if (goods != null) {
                // defaultColor is passed as the fallback for the configured font color. With no
                // element or no goods, defaultColor is returned directly.
                return ColorUtils.parseColorOrDefault(goods.getBtnExchangeFontColor(), defaultColor);
            }
        }
        return defaultColor;
    }

    /**
     * 根据是否中享会员，返回对应的文字颜色
     */
    public static int getPriceColor() {
        // Resource defaults for the two member kinds; each is replaced separately by its
        // configured color when goods config exists.
        int normalMemberColor = BaseApp.getApp().getResources().getColor(R.color.color009F );
        int vipMemberColor = BaseApp.getApp().getResources().getColor(R.color.colorE3AD );

        ElementBean elementBean = CmsCacheUtils.getElement();
        if (elementBean != null) {
            Goods goods = elementBean.getGoods();
            if (goods != null) {
                normalMemberColor = ColorUtils.parseColorOrDefault(goods.getGlJxPriceColor(), normalMemberColor);
                vipMemberColor = ColorUtils.parseColorOrDefault(goods.getGlZxPriceColor(), vipMemberColor);
            }
        }

        // The member flag only chooses between the two colors computed above.
        if (UserSessionStore.getUserInfo().isZxMemberFlag()) {
            return vipMemberColor;
        } else {
            return normalMemberColor;
        }
    }

    /**
     * 构建谷粒兑换弹框中显示金额的文字
     */
    private static CharSequence buildPriceSpan(Context context, String priceText, int totalPrice, int color) {
        SpannableString spannableString = new SpannableString(priceText);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.black_33));
        // The 6-character prefix is dark, and its first 2 characters are also drawn at 12dp.
        spannableString.setSpan(colorSpan1, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan priceFirstSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.dp12));
        spannableString.setSpan(priceFirstSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color);
        // The price is the text between the prefix and the 4-character suffix. For a 12-character
        // text that is characters 6 to 8, drawn in color at 16dp bold. A text shorter than 10
        // characters makes setSpan throw.
        spannableString.setSpan(colorSpan2, 6, priceText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.dp16));
        spannableString.setSpan(sizeSpan2, 6, priceText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan2, 6, priceText.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(context.getResources().getColor(R.color.black_33));
        // The 4-character suffix is dark at 12dp.
        spannableString.setSpan(colorSpan3, priceText.length() - 4, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.dp12));
        spannableString.setSpan(sizeSpan3, priceText.length() - 4, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 构建价格后面文字
     */
    private static CharSequence buildCountSpan(Context context, String countText) {
        SpannableString spannableString = new SpannableString(countText);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.dp14));
        // Only size and weight are set, so color comes from the view. Characters from 6 up to the
        // last one are 14dp bold, and the final character keeps the view's style.
        spannableString.setSpan(sizeSpan2, 6, countText.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan2, 6, countText.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 判断总价是否高于指定值
     */
    private static boolean isTotalAbove(int accountMoney, int originalCount, int temp) {
        // The comparison is strict: a total equal to temp returns false.
        return calcTotalPrice(accountMoney, originalCount) > temp;
    }

    /**
     * 计算总价格
     */
    private static int calcTotalPrice(int accountMoney, int originalCount) {
        // The product is an int and wraps on overflow. For example, price 50 and quantity 3 give
        // 150.
        return accountMoney * originalCount;
    }

    /**
     * 谷粒兑换
     */
    public static void showExchangeDialog(BaseActivity activity, AccountInfo accountInfo, ExchangeListener listener) {
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_mili_submit)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        // Locale.CHINA fixes how numbers are formatted, whatever the device locale
                        // is.
                        String text = String.format(Locale.CHINA, activity.getResources().getString(R.string.current_account), accountInfo.getMiliBanlance());
                        holder.setText(R.id.value, buildAccountSpan(activity, text, getPriceColor()));

                        ImageLoader.getInstance().loadImage(activity, accountInfo.getImgUrl(), (ImageView) holder.getView(R.id.iv_photo));
                        String priceInText = String.format(Locale.CHINA, activity.getResources().getString(R.string.price_grain), accountInfo.getPrice());
                        String countText = String.format(Locale.CHINA, activity.getResources().getString(R.string.inventory), accountInfo.getInventory());
                        String valid_date = String.format(Locale.CHINA, activity.getResources().getString(R.string.vilid_date), accountInfo.getStartDate() + "~" + accountInfo.getEndDate());

                        // The price number is styled with the member-dependent color; 16 fills the
                        // totalPrice parameter.
                        holder.setText(R.id.price, buildPriceSpan(activity, priceInText, 16, getPriceColor()));
                        holder.setText(R.id.count, buildCountSpan(activity, countText));
                        holder.setText(R.id.tv_valid_date, valid_date);
                        // A null or empty subtitle hides the title view instead of showing blank
                        // text.
                        if (TextUtils.isEmpty(accountInfo.getSubTitle())) {
                            holder.getView(R.id.exchange_title).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.exchange_title, accountInfo.getSubTitle());
                        }

                        // The quantity starts at 1, and the total shows price × 1 to match.
                        holder.setText(R.id.et_input, "1");
                        holder.setText(R.id.sum_price, String.valueOf(calcTotalPrice(accountInfo.getPrice(), 1)));
                        holder.setTextColor(R.id.sum_price, getPriceColor());
                        // This view's text is the only quantity state; all three button handlers
                        // re-parse it on each tap.
                        final TextView countView = holder.getView(R.id.et_input);
                        holder.setOnClickListener(R.id.ic_minus, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Below 2 the minus tap does nothing, so the quantity never drops
                                // under 1.
                                if (Integer.parseInt(countView.getText().toString()) > 1) {
                                    countView.setText(String.valueOf(Integer.parseInt(countView.getText().toString()) - 1));
                                    String sumStr = String.valueOf(calcTotalPrice(accountInfo.getPrice(), Integer.parseInt(countView.getText().toString())));
                                    holder.setText(R.id.sum_price, sumStr);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.ic_plus, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Plus stops at getLimitNum inclusive; with a limit of 1 or less,
                                // plus never changes the quantity.
                                if (Integer.parseInt(countView.getText().toString()) < accountInfo.getLimitNum()) {
                                    countView.setText(String.valueOf(Integer.parseInt(countView.getText().toString()) + 1));
                                    String sumStr = String.valueOf(calcTotalPrice(accountInfo.getPrice(), Integer.parseInt(countView.getText().toString())));
                                    holder.setText(R.id.sum_price, sumStr);
                                }
                            }
                        });

                        TextView exchangeView = holder.getView(R.id.tv_exchange);
                        exchangeView.setBackground(getExchangeButtonBackground());
                        exchangeView.setTextColor(getExchangeButtonTextColor());
                        holder.setOnClickListener(R.id.tv_exchange, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The total is recomputed from the current quantity at tap time,
                                // not taken from the sum_price text.
                                int totalPrice = calcTotalPrice(accountInfo.getPrice(), Integer.parseInt(countView.getText().toString()));
                                // Only a balance strictly below the total is refused. For example,
                                // balance 100, price 50 and quantity 2 give a total of 100, which
                                // passes.
                                if (accountInfo.getMiliBanlance() < totalPrice) {
                                    ToastUtils2.showToast(activity.getResources().getString(R.string.current_grain_num_not_enough));
                                    return;
                                }
                                // The dialog is dismissed before the listener runs, and the
                                // quantity passed on is re-read from the view.
                                dialog.dismiss();
                                listener.onExchange(Integer.parseInt(countView.getText().toString()));
                            }
                        });
                        // Cancel closes the dialog without calling the listener.
                        holder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Receives the confirmed quantity, which the plus and minus handlers keep at 1 or more.
     */
    public interface ExchangeListener {
        void onExchange(int num);
    }
}
