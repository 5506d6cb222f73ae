/*
 * Base chart contract that gives a transformer and an inversion flag for each y-axis side, the
 * chart data, and the visible x range; the bar, line and scatter providers extend it.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartProvider extends ChartBase {

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    ChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
