/*
 * Configures an MPAndroidChart PieChart in one of two styles from a list of entries and a matching
 * list of colours. One style is a solid pie with white entry labels and percentage values; the
 * other is a donut with a centre hole and gaps between slices. Both methods set chart options
 * first, then build a PieDataSet and PieData and hand them to the chart, so each call replaces
 * whatever data the chart held before.
 */
package com.solrito.xcloud.app.ui.bill;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChartHelper {

    /**
     * The one chart that every configure call writes to; it is set once in the constructor.
     */
    private PieChart chart;

    public PieChartHelper(PieChart chart) {
        this.chart = chart;
    }

    private void reset() {

    }

    /*
     * 配置饼图
     * */
    public void configurePie(List<PieEntry> data, List<Integer> colors) {
        //配置图表
        chart.setDrawHoleEnabled(false);
        // With percent values on, the chart turns each entry into its share of the total, which
        // the PercentFormatter below prints as a percentage; for example, entries 30 and 10 show
        // as 75% and 25%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setEnabled(false);

        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(false);
        chart.setEntryLabelColor(Color.WHITE);

        PieDataSet dataSet = new PieDataSet(data, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);

        PieData pieData = new PieData(dataSet);
        // PieData.setDrawValues applies to every data set it holds, so this turns value drawing
        // back on after the data set's own false above.
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());

        chart.setData(pieData);
        // Passing null clears any slice left highlighted from earlier data.
        chart.highlightValues(null);
    }

    /*
     * 配置圆环
     * */
    public void configureDonut(List<PieEntry> data, List<Integer> colors) {
        chart.setDrawEntryLabels(false);//是否显示标签
        chart.setDrawHoleEnabled(true);//是否显示圆心的洞
        chart.setHoleRadius(50f);//洞的半径
        chart.setTransparentCircleRadius(0f);//透明圈的半径
        chart.setRotationEnabled(false);//是否可以通过手势旋转
        chart.setHighlightPerTapEnabled(false);//是否可以点击突出显示, 这里不需要

        Description description = chart.getDescription();
        description.setEnabled(false);//不显示默认的描述信息

        Legend legend = chart.getLegend();//图例
        legend.setForm(Legend.LegendForm.NONE);//图例形状，NONE 即不绘制
        legend.setEnabled(false);//隐藏图例

        // Adds extra space below the chart only.
        chart.setExtraOffsets(0, 0, 0, 10);

        PieDataSet dateSet = new PieDataSet(data, "");
        // Gaps of 2 between slices with values turned off, so only the coloured arcs are drawn.
        dateSet.setSliceSpace(2f);
        dateSet.setDrawValues(false);
        dateSet.setColors(colors);

        PieData pieData = new PieData(dateSet);
        chart.setData(pieData);
    }

}
