// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// the data sets of a Line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<Object> {
}
