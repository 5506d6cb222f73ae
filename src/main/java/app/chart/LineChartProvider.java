/*
 * Chart contract that adds lookup of a y-axis by its dependency and access to line data.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineChartProvider extends ChartProvider {

    YAxis getAxis(YAxis.AxisDependency axis);

    LineData getLineData();
}
