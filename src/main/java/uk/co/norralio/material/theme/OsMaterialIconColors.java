/*
 * Holds three long color values for icons as an immutable value. equals compares primary,
 * secondary and tertiary with ==. hashCode and toString read the same three fields, so equal
 * instances always hash alike.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.graphics.Color;

import TextFormatter.CommonHelpers;

public final class OsMaterialIconColors {
    public final long primary;

    public final long secondary;

    public final long tertiary;

    public OsMaterialIconColors(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsMaterialIconColors)) {
            return false;
        }
        OsMaterialIconColors osMaterialIconColors = (OsMaterialIconColors) obj;
        if (!(this.primary == osMaterialIconColors.primary)) {
            return false;
        }
        if (!(this.secondary == osMaterialIconColors.secondary)) {
            return false;
        }
        if (!(this.tertiary == osMaterialIconColors.tertiary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with primary's hash times 31, then folds in secondary through
        // CommonHelpers.hashLong with multiplier 31. Tertiary's hash is added last, with no
        // further multiply.
        return Long.hashCode(this.tertiary) + CommonHelpers.hashLong(Long.hashCode(this.primary) * 31, this.secondary, 31);
    }

    @Override
    public final String toString() {
        // Long.toHexString treats each long as unsigned and drops leading zeros.
        StringBuilder sb = CommonHelpers.newBuilder("OsMaterialIconColors(primary=", Long.toHexString(this.primary), ", secondary=", Long.toHexString(this.secondary), ", tertiary=");
        return CommonHelpers.appendAndBuild(Long.toHexString(this.tertiary), ")", sb);
    }
}
