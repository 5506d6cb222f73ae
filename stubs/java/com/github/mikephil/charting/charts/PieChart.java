// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack):
// a plain pie chart view that keeps its data and shows each slice as "label value" text lines
// (percent of the total when setUsePercentValues is on). Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean usePercentValues;
    /**
     * The hole, transparent-circle, rotation and tap-highlight settings are only stored here;
     * nothing draws or handles touch with them, unlike MPAndroidChart.
     */
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int entryLabelColor = 0xFF000000;
    private Highlight[] highlighted;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(28f);
    }

    public void setData(PieData data) {
        this.data = data;
        setContentDescription(String.join("\n", valueTexts()));
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Each slice as "label value", value as a percent of the total when percent values are used. */
    public List<String> valueTexts() {
        List<String> out = new ArrayList<>();
        if (data == null) return out;
        for (IPieDataSet set : data.getDataSets()) {
            float total = 0f;
            for (PieEntry e : set.getEntries()) total += e.getValue();
            for (PieEntry e : set.getEntries()) {
                float v = usePercentValues && total > 0 ? e.getValue() * 100f / total : e.getValue();
                String label = drawEntryLabels && e.getLabel() != null ? e.getLabel() + " " : "";
                out.add(label + String.format(Locale.CHINA, usePercentValues ? "%.1f%%" : "%.2f", v));
            }
        }
        return out;
    }

    /**
     * This stub draws each slice only as a text line in the entry label colour, unlike
     * MPAndroidChart, which draws the pie itself.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(entryLabelColor);
        float y = paint.getTextSize();
        for (String line : valueTexts()) {
            canvas.drawText(line, 0, y, paint);
            y += paint.getTextSize() * 1.2f;
        }
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // The offsets become whole-pixel view padding here, unlike MPAndroidChart, which converts
        // them from dp and keeps them as extra chart offsets.
        setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }
}
