// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// a value as a percent text with one decimal.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.CHINA, "%.1f %%", value);
    }
}
