package app.chart;

/**
 * What every chart provider is: the common root of ChartProvider and its bar, line and scatter
 * variants.
 */
public interface ChartBase {
}
