package uk.co.norralio.material.theme;

import androidx.compose.ui.graphics.Color;

import shared.formatter;

/**
 * Colours are stored as packed long values, so equals and toString go through Color helpers rather
 * than comparing or printing the raw longs.
 */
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
        // An OsMaterialTextColors with the same three values is never equal, because this type
        // check fails for it.
        if (!(obj instanceof OsMaterialIconColors)) {
            return false;
        }
        OsMaterialIconColors osMaterialIconColors = (OsMaterialIconColors) obj;
        if (!Color.c(this.primary, osMaterialIconColors.primary)) {
            return false;
        }
        if (!Color.c(this.secondary, osMaterialIconColors.secondary)) {
            return false;
        }
        if (!Color.c(this.tertiary, osMaterialIconColors.tertiary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stableFlag = Color.k;
        // Folds primary, secondary, then tertiary with multiplier 31. A colour added to equals
        // must also be added here.
        return Long.hashCode(this.tertiary) + androidx.compose.animation.b.g(Long.hashCode(this.primary) * 31, this.secondary, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = formatter.builderOf("OsMaterialIconColors(primary=", Color.i(this.primary), ", secondary=", Color.i(this.secondary), ", tertiary=");
        return formatter.appendAndBuild(Color.i(this.tertiary), ")", sb);
    }
}
