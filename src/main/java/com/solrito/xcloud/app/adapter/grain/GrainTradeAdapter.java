/*
 * Binds grain transaction records into list rows, filling in the channel description, date and
 * business number, and drawing the amount as a large, bold, colored span. The income or expense
 * code picks both the amount color and a plus or minus icon placed to the left of the amount.
 */
package com.solrito.xcloud.app.adapter.grain;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.mili.GrainTrade;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GrainTradeAdapter extends BaseQuickAdapter<GrainTrade, BaseViewHolder> {


    public GrainTradeAdapter(int layoutResId, @Nullable List<GrainTrade> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GrainTrade grainTrade) {
        baseViewHolder.setText(R.id.tv_channel,grainTrade.getTradeDesc());
        baseViewHolder.setText(R.id.tv_time,grainTrade.getTradeDate());
        baseViewHolder.setText(R.id.tv_order_no,grainTrade.getTradeBizNo());
        int inexTypeCd = grainTrade.getInexTypeCd();
        TextView tvValue = baseViewHolder.getView(R.id.tv_value);
        Drawable drawable;
        // Only code 1 gets the income style (green text, add icon); every other code, including
        // unknown ones, gets the expense style.
        if(inexTypeCd==1){
            tvValue.setText(buildAmountText(grainTrade.getNum()+"", R.color.green_40));
            drawable = getContext().getResources().getDrawable(R.drawable.add);
        }else{
            tvValue.setText(buildAmountText(grainTrade.getNum()+"",R.color.blue__d7));
            drawable = getContext().getResources().getDrawable(R.drawable.subtract);
        }
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Set the drawable to the TextView's left
        tvValue.setCompoundDrawables(drawable, null, null, null);

    }
    /**
     * Applies color, a 28sp size converted to pixels, and bold across the whole string; for an
     * amount of 50, the text "50" gets all three spans over indices 0 to 2.
     */
    private CharSequence buildAmountText(String amount,int colorId) {
        SpannableString text = new SpannableString(amount);
        text.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colorId)), 0, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int px = ScreenUtils.spToPx(28f);
        text.setSpan(new AbsoluteSizeSpan(px), 0, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }
}
