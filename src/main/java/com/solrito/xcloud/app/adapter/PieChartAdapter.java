/*
 * Builds the legend rows for a pie chart. Each entry supplies a background resource for its colour
 * tag, a name, a percentage drawn in the entry's colour, and an amount whose text is emphasised.
 */
package com.solrito.xcloud.app.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.PieChartData;
import com.solrito.xcloud.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 饼状图adapter
 */
public class PieChartAdapter extends BaseQuickAdapter<PieChartData, BaseViewHolder> {

    public PieChartAdapter(int layoutResId, @Nullable List<PieChartData> data) {
        super(layoutResId, data);
    }

    /**
     * Makes every character except the last dark and bold, while the final character keeps the
     * view's own style; an empty value would produce a negative span end.
     */
    private CharSequence highlightLabel(String value) {
        SpannableString ss = new SpannableString(value);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black_33)), 0, value.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, PieChartData pieChartData) {
        holder.setBackgroundResource(R.id.tv_tag,pieChartData.getResId());
        holder.setText(R.id.tv_category_name, pieChartData.getName());
        holder.setText(R.id.tv_percent, pieChartData.getPercent()+"%");
        holder.setTextColorRes(R.id.tv_percent, pieChartData.getColorId());
        // The amount is passed as the format argument of the money_split string before the result
        // is highlighted.
        holder.setText(R.id.tv_value,highlightLabel(getContext().getResources().getString(R.string.money_split,pieChartData.getAmount())));

    }
}
