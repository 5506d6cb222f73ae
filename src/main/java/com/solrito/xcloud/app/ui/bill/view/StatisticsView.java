/*
 * Renders a bill summary: savings with a donut chart and legend, total spending, three
 * spending-channel rows and a list of pay categories. setDataSource stores the data and calls
 * updateView, which shows or hides sections and fills the child views; updatePieChart builds the
 * chart slices and legend from the savings part. Amount strings are styled by span helpers that
 * depend on fixed character positions in the formatted text. The category list is limited when it
 * has more than three entries, and the toggle below it turns the limit off and hides itself.
 */
package com.solrito.xcloud.app.ui.bill.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.ExpenseStatistics;
import com.solrito.commons.bean.PayCategory;
import com.solrito.commons.bean.PieChartData;
import com.solrito.commons.bean.SaveStatistics;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.PayCategoryAdapter;
import com.solrito.xcloud.app.adapter.PieChartAdapter;
import com.solrito.xcloud.app.ui.bill.PieChartHelper;
import com.solrito.xcloud.app.weight.view.SpendView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 消费统计视图
 **/

public class StatisticsView extends LinearLayout {

    /**
     * Replaced on each updateView that has categories and left null when none did; in that case
     * the toggle that uses it stays hidden.
     */
    private PayCategoryAdapter categoryAdapter;
    /**
     * Set by setDataSource; updateView reads it, so it must be set before any update.
     */
    private BillStatistics statistics;
    private Context context;
    private LinearLayout chartContainer;
    private LinearLayout categoryContainer;
    private PieChart pieChart;
    private TextView lineText;
    private TextView lineLeftText;
    private TextView lineRightText;
    private TextView totalSpendText;
    private TextView saveText;
    private LinearLayout totalContainer;
    private LinearLayout spendWayContainer;
    private RecyclerView categoryRecycler;
    private TextView expandView;
    private RecyclerView descriptionRecycler;
    private RelativeLayout pieChartContainer;
    /**
     * Created on the first chart update and refilled with setList after that.
     */
    private PieChartAdapter descriptionAdapter;
    /**
     * Starts true and only collapse sets it to false; the toggle's visibility is taken from it.
     */
    private boolean expanded = true;
    private SpendView mobileSpendView;
    private SpendView cashSpendView;
    private SpendView scoreSpendView;

    public StatisticsView(Context context) {
        super(context);
        init(context);
    }

    private void updateView() {
        // When save is null the savings section is skipped and keeps its earlier visibility.
        // expense is read without a check, so the data must carry it.
        SaveStatistics save = statistics.getSave();
        ExpenseStatistics expense = statistics.getExpense();
        if (save != null) {
            String tempStr = StringUtils.zeroIfEmpty(save.getSaveAmt());
            // Only the exact string "0" hides the savings block and frames the totals with a
            // dotted border; "0.00", for example, still shows it. The else branch makes each
            // hidden view visible again, so a later update can bring the block back.
            if (TextUtils.equals("0", tempStr)) {
                pieChartContainer.setVisibility(GONE);
                saveText.setVisibility(GONE);
                lineText.setVisibility(GONE);
                lineRightText.setVisibility(GONE);
                lineLeftText.setVisibility(GONE);
                descriptionRecycler.setVisibility(GONE);
                totalContainer.setBackground(getResources().getDrawable(R.drawable.bg_gray_dootted_lines_frame));
            } else {
                pieChartContainer.setVisibility(VISIBLE);
                saveText.setVisibility(VISIBLE);
                lineText.setVisibility(VISIBLE);
                lineRightText.setVisibility(VISIBLE);
                lineLeftText.setVisibility(VISIBLE);
                descriptionRecycler.setVisibility(VISIBLE);
                totalContainer.setBackground(null);
            }
            // The result goes through buildAmountText, which styles from index 5 to the last
            // character, so this resource's text has to keep that shape.
            tempStr = String.format(Locale.CHINA, context.getString(R.string.save_money_sum),
                    StringUtils.zeroIfEmpty(save.getSaveAmt()));
            saveText.setText(buildAmountText(tempStr));
            updatePieChart(save);
        }

        String totalSpend = StringUtils.zeroIfEmpty(String.format(Locale.CHINA,
                context.getString(R.string.total_spend_money),expense.getSpendTotal()));
        totalSpendText.setText(buildAmountText(totalSpend));

        // The three channel rows follow one pattern: a colour tag, a label, the percent with "%"
        // appended, and the amount formatted through money_split, whose last character
        // buildSpendText turns grey.
        mobileSpendView.setTagBG(ContextCompat.getDrawable(context,R.drawable.shap_blue_e0_4));
        mobileSpendView.setTvSpendWay(context.getString(R.string.mobile_way));
        mobileSpendView.setTvSpendValue(expense.getMobilePercent()+"%");
        String mobileValue = String.format(Locale.CHINA,context.getString(R.string.money_split),expense.getMobileAmt());
        mobileSpendView.setTvValue(buildSpendText(mobileValue, ContextCompat.getColor(context,R.color.black_33)));

        cashSpendView.setTvSpendWay(context.getString(R.string.crash_way));
        cashSpendView.setTagBG(ContextCompat.getDrawable(context,R.drawable.shap_yellow_3d_4));
        cashSpendView.setTvSpendValue(expense.getCashPercent()+"%");
        String cashValue = String.format(Locale.CHINA,context.getString(R.string.money_split),expense.getCashAmt());
        cashSpendView.setTvValue(buildSpendText(cashValue, ContextCompat.getColor(context,R.color.black_33)));

        scoreSpendView.setTvSpendWay(context.getString(R.string.score_way));
        scoreSpendView.setTagBG(ContextCompat.getDrawable(context,R.drawable.shap_red_50_4));
        scoreSpendView.setTvSpendValue(expense.getIntegralPercent()+"%");
        String scoreValue = String.format(Locale.CHINA,context.getString(R.string.money_split),expense.getIntegralAmt());
        scoreSpendView.setTvValue(buildSpendText(scoreValue, ContextCompat.getColor(context,R.color.black_33)));

        List<PayCategory>categories = statistics.getPayCategories();
        // A null or empty category list hides the toggle, the list and its container.
        if (categories != null && !categories.isEmpty()) {
            categoryContainer.setVisibility(VISIBLE);
            categoryRecycler.setVisibility(VISIBLE);
            // A new adapter on each update means an earlier collapse does not carry over. More
            // than three categories turns the limit on and shows the toggle; three or fewer hide
            // it.
            categoryAdapter = new PayCategoryAdapter();
            categoryAdapter.setList(categories);
            if (categories.size() > 3) {
                categoryAdapter.setLimitEnabled(true);
                expandView.setVisibility(VISIBLE);
            } else {
                expandView.setVisibility(GONE);
            }
            categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            categoryRecycler.setHasFixedSize(true);
            categoryRecycler.setNestedScrollingEnabled(false);
            categoryRecycler.setAdapter(categoryAdapter);
            // The layout pass is requested after the adapter swap so the new rows are measured.
            categoryRecycler.requestLayout();
        } else {
            expandView.setVisibility(GONE);
            categoryRecycler.setVisibility(GONE);
            categoryContainer.setVisibility(GONE);
        }

    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_statistics, this, true);
        chartContainer = view.findViewById(R.id.ll_chart);
        categoryContainer = view.findViewById(R.id.ll_classifiction);
        pieChart = view.findViewById(R.id.annular_pie_chart);
        lineText = view.findViewById(R.id.tv_line);
        lineLeftText = view.findViewById(R.id.tv_line_left);
        lineRightText = view.findViewById(R.id.tv_line_right);
        saveText = view.findViewById(R.id.tv_save);
        totalSpendText = view.findViewById(R.id.tv_total_spend);
        totalContainer = view.findViewById(R.id.ll_total);
        spendWayContainer = view.findViewById(R.id.ll_spend_way);
        pieChartContainer = view.findViewById(R.id.rl_pie_chart);
        mobileSpendView  = view.findViewById(R.id.sv_mobile_spend_way);
        cashSpendView = view.findViewById(R.id.sv_crash);
        scoreSpendView = view.findViewById(R.id.sv_score);
        categoryRecycler = view.findViewById(R.id.rv_spend_category);
        expandView = view.findViewById(R.id.type_layout_state);
        // The toggle is only visible when updateView has set up a limited category adapter.
        expandView.setOnClickListener(view1 -> onExpandClick(view1));

        descriptionRecycler = view.findViewById(R.id.rc_pie_chart_description);
        // The legend is a two-column grid; its adapter is attached later, in updatePieChart.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        descriptionRecycler.setLayoutManager(gridLayoutManager);
        descriptionRecycler.setHasFixedSize(true);
        descriptionRecycler.setNestedScrollingEnabled(false);
    }

    @SensorsDataInstrumented
    private void onExpandClick(View view) {
        collapse();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Styles one amount label by fixed positions. Characters before index 5 keep the default
     * style, index 5 up to the second-to-last become bold at 22sp, and the final character becomes
     * gray_99. Example: a 12-character string gets bold 22sp on indices 5 to 10 and grey on 11.
     * The text needs at least six characters, or the span start passes its end and setSpan throws.
     */
    private  CharSequence buildAmountText(String value){
        SpannableString spannableString = new SpannableString(value);

        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyle,5,value.length()-1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        int size = ScreenUtils.spToPx(22);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sizeSpan,5,value.length()-1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_99)),
                value.length()-1,value.length(),SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Same scheme without the prefix: every character but the last gets the given colour and bold,
     * and the last gets gray_99. Example: a 7-character string is coloured on indices 0 to 5 and
     * grey on 6.
     */
    private  CharSequence buildSpendText(String value,int color){
        SpannableString spannableString = new SpannableString(value);

        spannableString.setSpan(new ForegroundColorSpan(color),
                0,value.length()-1,SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,value.length()-1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_99)),
                value.length()-1,value.length(),SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }


    /**
     * Reached only through the toggle, so categoryAdapter is already set. It turns the adapter's
     * limit off and sets the down-arrow drawable with explicit bounds, as setCompoundDrawables
     * needs. Because expanded is now false, the last line hides the toggle.
     */
    private void collapse() {
        expanded = false;
        categoryAdapter.setLimitEnabled(false);
        Drawable collapseDrawable = getResources().getDrawable(R.drawable.address_down);
        collapseDrawable.setBounds(0, 0, collapseDrawable.getMinimumWidth(), collapseDrawable.getMinimumHeight());
        expandView.setCompoundDrawables(null,null,collapseDrawable,null);
        expandView.setVisibility(!expanded ? GONE : VISIBLE);
    }

    /**
     * Adds a slice, a colour and a legend row for each of four saving kinds whose amount is
     * non-empty and not "0". They are added in a fixed order, so the three lists stay
     * index-aligned. A percent string becomes a fraction, so "25.5" gives 0.255, and a non-numeric
     * percent throws NumberFormatException. The parameter shadows the statistics field.
     */
    private void updatePieChart(SaveStatistics statistics) {
        String vouchersAmount = statistics.getVouchersSaveAmt();
        String vouchersPercent = statistics.getVouchersPercent();
        String couponAmount = statistics.getCouponsSaveAmt();
        String couponPercent = statistics.getCouponsPercent();
        String promotionAmount = statistics.getPromoSaveAmt();
        String promotionPercent = statistics.getPromoPercent();
        String otherAmount = statistics.getOtherSaveAmt();
        String otherPercent = statistics.getOtherSaveAmtPercent();

        List<PieEntry> data = new ArrayList<>();
        List<Integer> dataColor = new ArrayList<>();
        List<PieChartData> descriptionData = new ArrayList<>();
        if (!TextUtils.isEmpty(vouchersAmount)&&!"0".equals(vouchersAmount)) {
            data.add(new PieEntry(Float.parseFloat(vouchersPercent) / 100, context.getString(R.string.vouchers_amount)));
            dataColor.add(ContextCompat.getColor(context, R.color.blue_e2));
            descriptionData.add(new PieChartData(R.drawable.shape_blue_e2_1, context.getString(R.string.vouchers_amount),
                    vouchersPercent, vouchersAmount,R.color.blue_e2));
        }

        if (!TextUtils.isEmpty(couponAmount)&&!"0".equals(couponAmount)) {
            data.add(new PieEntry(Float.parseFloat(couponPercent) / 100, context.getString(R.string.coupon_amount)));
            dataColor.add(ContextCompat.getColor(context, R.color.blue_f1));
            descriptionData.add(new PieChartData(R.drawable.shape_blue_f1_1, context.getString(R.string.coupon_amount),
                    couponPercent, couponAmount,R.color.blue_f1));
        }
        if (!TextUtils.isEmpty(promotionAmount)&&!"0".equals(promotionAmount)) {
            data.add(new PieEntry(Float.parseFloat(promotionPercent) / 100, context.getString(R.string.promotion_amount)));
            dataColor.add(ContextCompat.getColor(context, R.color.green_83));
            descriptionData.add(new PieChartData(R.drawable.shape_green_83_1, context.getString(R.string.promotion_amount),
                    promotionPercent, promotionAmount,R.color.green_83));
        }

        if (!TextUtils.isEmpty(otherAmount)&&!"0".equals(otherAmount)) {
            data.add(new PieEntry(Float.parseFloat(otherPercent) / 100, context.getString(R.string.other_coupon)));
            dataColor.add(ContextCompat.getColor(context, R.color.yellow_53));
            descriptionData.add(new PieChartData(R.drawable.shape_yellow_53_1, context.getString(R.string.other_coupon),
                    otherPercent, otherAmount,R.color.yellow_53));
        }

        PieChartHelper pieChartHelper = new PieChartHelper(pieChart);
        // Slices and colours are passed in matching order, one colour per entry.
        pieChartHelper.configureDonut(data, dataColor);

        // After the first call only the list is replaced, so the legend shows the latest data even
        // when every kind is filtered out and the list is empty.
        if (descriptionAdapter == null) {
            descriptionAdapter = new PieChartAdapter(R.layout.rc_pie_chart_item, descriptionData);

            descriptionRecycler.setAdapter(descriptionAdapter);
        }
        descriptionAdapter.setList(descriptionData);


    }

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Stores the data and redraws at once, so calling it again refreshes the view.
     */
    public void setDataSource(BillStatistics statistics) {
        this.statistics = statistics;
        updateView();
    }


    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}
