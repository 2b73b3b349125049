/*
 * Holds the theme's three corner shapes, fixed at construction. Theme.kt builds them with 4, 8 and
 * 16 dp radii, and OsMaterialTheme.Shapes also offers small as badge and medium as card.
 */
package uk.co.norralio.material.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Corner shapes of the theme, read through OsMaterialTheme.getShapes.
 */
public final class OsMaterialShapes {
    public final RoundedCornerShape small;
    public final RoundedCornerShape medium;
    public final RoundedCornerShape large;

    public OsMaterialShapes(RoundedCornerShape small, RoundedCornerShape medium, RoundedCornerShape large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }
}
