package app.chart;

import com.github.mikephil.charting.components.j_2;
import com.github.mikephil.charting.data.c_2;
import com.github.mikephil.charting.utils.i_2;

/**
 * The visible-X getters give the currently visible x range.
 */
public interface ChartProvider extends ChartBase {

    i_2 getTransformer(j_2.a_2 axis);

    boolean isInverted(j_2.a_2 axis);

    c_2 getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
