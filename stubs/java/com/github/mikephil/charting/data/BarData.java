// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// the data sets of a Bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<Object> {
}
