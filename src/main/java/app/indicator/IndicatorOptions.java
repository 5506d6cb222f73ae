/*
 * Holds an indicator's drawing settings as plain values with getters and setters and no checks.
 * Every field starts at zero until set. The slider's width and height are set together through
 * setSliderSize and read separately.
 */
package app.indicator;

/**
 * How a page indicator draws: its colours, orientation, slider style, slide mode and slider size.
 */
public class IndicatorOptions {
    /**
     * Colours, orientation, style and slide mode are bare ints; nothing here limits them to a
     * range.
     */
    private int checkedColor;
    private int normalColor;
    private int orientation;
    private int style;
    private int slideMode;
    /**
     * Floats, so fractional slider sizes are kept as given.
     */
    private float sliderWidth;
    private float sliderHeight;

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public float getSliderWidth() {
        return sliderWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderSize(float width, float height) {
        this.sliderWidth = width;
        this.sliderHeight = height;
    }
}
