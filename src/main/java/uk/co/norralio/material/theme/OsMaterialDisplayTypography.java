/*
 * Holds three display text styles set by constructor position. Theme.kt passes them largest first,
 * and OsMaterialTheme.Display exposes the headline and medium ones.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Large display styles for headlines.
 */
public final class OsMaterialDisplayTypography {
    public final TextStyle headline;
    public final TextStyle large;
    public final TextStyle medium;

    public OsMaterialDisplayTypography(TextStyle headline, TextStyle large, TextStyle medium) {
        this.headline = headline;
        this.large = large;
        this.medium = medium;
    }
}
