/*
 * Chart contract that adds bar highlight and shadow flags and bar data to the shared chart
 * provider queries.
 */
package app.chart;

import com.github.mikephil.charting.data.BarData;

public interface BarChartProvider extends ChartProvider {
    boolean isHighlightEnabled();

    boolean isDrawBarShadowEnabled();

    boolean isBarHighlightFullBarEnabled();

    BarData getBarData();
}
