/*
 * Lists payment categories with a name, an amount and a percentage, and can cap how many rows are
 * shown. The cap lives only in getItemCount, so the data list stays whole while the RecyclerView
 * sees at most limitCount rows. setLimit changes the cap and redraws everything.
 */
package com.solrito.xcloud.app.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.PayCategory;
import com.solrito.xcloud.app.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class PayCategoryAdapter extends BaseQuickAdapter<PayCategory, BaseViewHolder> {

    private int limitCount = 3;
    private boolean limitEnabled;

    public PayCategoryAdapter() {
        super(R.layout.recycle_item_classification);
    }

    /**
     * Makes every character but the last dark and bold, and the last one grey; the value must be
     * at least one character long for the span ends to be valid.
     */
    private CharSequence highlightValue(String value) {
        SpannableString ss = new SpannableString(value);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black_33)), 0, value.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.gray_99)), value.length()-1, value.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    @Override
    public int getItemCount() {
        // For example, with 5 categories and the limit on at 3, this reports 3 rows; with only 2
        // categories it returns the real count of 2.
        if (limitEnabled && super.getItemCount() > limitCount) {
            return limitCount;
        }
        return super.getItemCount();
    }

    public void setLimitEnabled(boolean enabled) {
        setLimit(enabled, 3);
    }

    public void setLimit(boolean enabled, int limit) {
        this.limitEnabled = enabled;
        this.limitCount = limit;
        // A full refresh is needed because the row count itself may change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PayCategory payCategory) {
        holder.setText(R.id.tv_category_name, payCategory.getName());
        // The amount is formatted into the money string with the Chinese locale before its last
        // character is greyed.
        holder.setText(R.id.tv_value,highlightValue(String.format(Locale.CHINA,getContext().getString(R.string.money),payCategory.getNum())));
        holder.setText(R.id.tv_ratio,payCategory.getPercent()+"%");
    }

}
