/*
 * Truncates a grid coordinate to the precision of a grid reference format using integer division.
 * It drops the last two digits, the last digit, or no digits.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.conversion;

import kotlin.NoWhenBranchMatchedException;

import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat;

public abstract class GridReferenceExtensions {
    // Truncates a grid value to the precision of the given reference format
    public static int roundToPrecision(int i, GridReferenceFormat format) {
        // For example, 123456 becomes 123400 for FIGURE_6 and 123450 for FIGURE_8. Java division
        // truncates toward zero, so -150 becomes -100.
        switch (format) {
            case FIGURE_6:
                return i / 100 * 100;
            case FIGURE_8:
                return i / 10 * 10;
            case FIGURE_10:
                return i;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
