// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// turns a value into its text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
