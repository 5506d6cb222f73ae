// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// the y axis and the side a data set is drawn against (no member is called).
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency { LEFT, RIGHT }
}
