// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// a pie data set as the chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public interface IPieDataSet {
    List<PieEntry> getEntries();

    String getLabel();
}
