/*
 * Holds three long color values for text as an immutable value. equals compares primary, secondary
 * and tertiary with ==, and hashCode and toString read the same three fields, so equal instances
 * share a hash.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.graphics.Color;

import TextFormatter.CommonHelpers;

public final class OsMaterialTextColors {
    public final long primary;

    public final long secondary;

    public final long tertiary;

    public OsMaterialTextColors(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsMaterialTextColors)) {
            return false;
        }
        OsMaterialTextColors osMaterialTextColors = (OsMaterialTextColors) obj;
        if (!(this.primary == osMaterialTextColors.primary)) {
            return false;
        }
        if (!(this.secondary == osMaterialTextColors.secondary)) {
            return false;
        }
        if (!(this.tertiary == osMaterialTextColors.tertiary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with primary's hash times 31 and folds in secondary through
        // CommonHelpers.hashLong with multiplier 31. Tertiary's hash is then added.
        return Long.hashCode(this.tertiary) + CommonHelpers.hashLong(Long.hashCode(this.primary) * 31, this.secondary, 31);
    }

    @Override
    public final String toString() {
        // Each value is shown by Long.toHexString, which prints it as unsigned hex with no leading
        // zeros.
        StringBuilder sb = CommonHelpers.newBuilder("OsMaterialTextColors(primary=", Long.toHexString(this.primary), ", secondary=", Long.toHexString(this.secondary), ", tertiary=");
        return CommonHelpers.appendAndBuild(Long.toHexString(this.tertiary), ")", sb);
    }
}
