/*
 * Binds each record of a transaction list into a row with the channel name, trade time, icon and a
 * large bold quantity. typeCd 1 shows the quantity in green with an add icon, and any other type
 * shows it in blue with a subtract icon. The row layout resource is supplied by the caller.
 */
package com.solrito.xcloud.app.adapter.mine;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.mine.MineRiceBean;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 稻米明细适配器
 */
public class MineRiceAdapter extends BaseQuickAdapter<MineRiceBean.ListBean, BaseViewHolder> {

    public MineRiceAdapter(int layoutResId, @Nullable List<MineRiceBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Applies the colour resource, an absolute 28sp size converted to pixels, and StyleSpan(1),
     * which is Typeface.BOLD, over the whole string. The spans cover 0 to value.length(), so an
     * empty value gives an empty result with zero-length spans.
     */
    private CharSequence buildQuantitySpan(String value, int colorRes) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colorRes)), 0, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.spToPx(28.0f)), 0, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(1), 0, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MineRiceBean.ListBean item) {
//tv_channel:渠道名称；tv_value：稻米数量；
        helper.setText(R.id.tv_channel, item.getClientName()).setText(R.id.tv_time, StringUtils.isBlank(item.getTradeDate()) ? "" : item.getTradeDate());
        // A blank trade date is shown as an empty string. The icon is fit-centred with a radius-0
        // round transform, and mine_grain is the fallback drawable.
        ImageLoader.getInstance().loadImageWithTransform(getContext(), item.getIconUrl(), helper.getView(R.id.iv), new MultiTransformation<>(new FitCenter(),
                new GlideRoundTransform(getContext(), 0)), R.drawable.mine_grain);
        // Only typeCd 1 takes the add branch, and every other value, 0 or negatives included,
        // falls to default.
        switch (item.getTypeCd()) {
            case 1:
                ((TextView) helper.getView(R.id.tv_value)).setText(buildQuantitySpan(String.valueOf(item.getQuantity()), R.color.green_40));
                Drawable addIcon = getContext().getResources().getDrawable(R.drawable.add);
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to its minimum size. Without them the icon would have zero size.
                addIcon.setBounds(0, 0, addIcon.getMinimumWidth(), addIcon.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_value)).setCompoundDrawables(addIcon, null, null, null);
                break;
            default:
                ((TextView) helper.getView(R.id.tv_value)).setText(buildQuantitySpan(String.valueOf(item.getQuantity()), R.color.blue__d7));
                Drawable subtractIcon = getContext().getResources().getDrawable(R.drawable.subtract);
                subtractIcon.setBounds(0, 0, subtractIcon.getMinimumWidth(), subtractIcon.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_value)).setCompoundDrawables(subtractIcon, null, null, null);
                break;
        }
    }
}
