/*
 * Static wrappers that pass their arguments straight to the matching java.lang.Math methods, so
 * callers get Math's exact results, including its rounding and NaN handling.
 */
package util.math;

/**
 * Math tools
 */
public class MathUtils {

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static double cos(double value) {
        return Math.cos(value);
    }

    public static int round(float value) {
        return Math.round(value);
    }

    public static double sin(double value) {
        return Math.sin(value);
    }

    public static double sqrt(double d) {
        return Math.sqrt(d);
    }
}
