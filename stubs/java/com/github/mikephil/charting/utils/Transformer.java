// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// the value-to-pixel transformer type the chart providers name (no member is called).
package com.github.mikephil.charting.utils;

public class Transformer {
}
