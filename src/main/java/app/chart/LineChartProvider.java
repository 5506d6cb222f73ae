package app.chart;

import com.github.mikephil.charting.components.j_2;
import com.github.mikephil.charting.data.LineData;

/**
 * Line variant of ChartProvider that adds per-axis lookup and the LineData.
 */
public interface LineChartProvider extends ChartProvider {

    j_2 getAxis(j_2.a_2 axis);

    LineData getLineData();
}
