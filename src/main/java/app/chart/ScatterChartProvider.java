/*
 * Chart contract that adds scatter data to the shared provider queries.
 */
package app.chart;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterChartProvider extends ChartProvider {

    ScatterData getScatterData();
}
