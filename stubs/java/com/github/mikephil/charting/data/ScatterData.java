// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// the data sets of a Scatter chart.
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData<Object> {
}
