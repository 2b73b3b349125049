/*
 * Rounds value to precision decimal places.
 */
package uk.co.norralio.cyrilor.app.core.extension.number;

public abstract class DoubleKt {
    public static final double roundTo(double value, int precision) {
        double base = (double) 10;
        double multiplier = 1.0d;
        for (int i = 0; i < precision; i++) {
            multiplier *= base;
        }
        // rint rounds halves to even: 0.125 at precision 2 becomes 12.5, then 12, giving 0.12.
        return Math.rint(value * multiplier) / multiplier;
    }
}
