/*
 * Binds trade records with a store name, a trade time, a coloured total line and a points line.
 * Both number lines are built by formatting a string resource, and the total is then coloured by
 * fixed character positions. Those spans therefore depend on where characters fall in the
 * formatted resource text.
 */
package com.solrito.xcloud.app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.TradeDetail;
import com.solrito.xcloud.app.R;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TradeDetailAdapter extends BaseQuickAdapter<TradeDetail, BaseViewHolder> {

    public TradeDetailAdapter(int layoutResId, @Nullable List<TradeDetail> data) {
        super(layoutResId, data);
    }

    /**
     * Colours the first two characters and the last one with color42, and index 3 up to the last
     * character in blue; the text must be at least four characters long for these ranges to be
     * valid.
     */
    private CharSequence highlightTotal(String total) {
        SpannableString ss = new SpannableString(total);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color42)),
                0,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue_e4)),
                3,total.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color42)),
                total.length()-1,total.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Colours the first three characters with color42 and index 4 through the end in grey; it
     * needs at least four characters.
     */
    private CharSequence highlightScore(String total) {
        SpannableString ss = new SpannableString(total);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color42)),
                0,3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.gray_66)),
                4,total.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, TradeDetail tradeDetail) {
        holder.setText(R.id.tv_shop,tradeDetail.getStoreName());
        holder.setText(R.id.tv_trade_time,tradeDetail.getTrdTime());
        // The invoice amount is formatted into the total string with the Chinese locale, then
        // coloured by position.
        holder.setText(R.id.tv_sum,highlightTotal(String.format(Locale.CHINA,getContext().getString(R.string.total),tradeDetail.getInvoiceAmt())));
        // A null points total is shown as "0".
        holder.setText(R.id.tv_score,String.format(Locale.CHINA,getContext().getString(R.string.get_score),tradeDetail.getPointsTotal()==null?"0":tradeDetail.getPointsTotal()));
    }
}
