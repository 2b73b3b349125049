/*
 * Holds an immutable color and width pair for a chart support line, with value equality, a
 * matching hash and a readable string form.
 */
package uk.co.norralio.material.compose.chart.model;

import TextFormatter.CommonHelpers;


/**
 * A support line of a chart, with its color and width.
 */
public final class SupportLine {

    public final long color;
    public final float width;

    /**
     * Takes width before color, the reverse of the field order.
     */
    public SupportLine(float width, long color) {
        this.color = color;
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SupportLine)) return false;
        SupportLine that = (SupportLine) o;
        // Float.compare makes two NaN widths equal and 0.0f unequal to -0.0f, which Float.hashCode
        // matches.
        return color == that.color && Float.compare(width, that.width) == 0;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(color);
        result = 31 * result + Float.hashCode(width);
        return result;
    }

    @Override
    public String toString() {
        return CommonHelpers.concat("SupportLine(color=", Long.toHexString(color), ", width=", width + ".dp", ")");
    }
}
