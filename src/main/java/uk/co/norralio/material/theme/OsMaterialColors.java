/*
 * Groups the theme's five colour sets into one value, which the OsMaterialTheme composable
 * provides and getColors returns. Each field is set once in the constructor by position, so the
 * argument order decides which group lands where.
 */
package uk.co.norralio.material.theme;

/**
 * The theme's colour groups, read through OsMaterialTheme.getColors.
 */
public final class OsMaterialColors {
    public final OsMaterialAccentColors accent;
    public final OsMaterialBackgroundColors background;
    public final OsMaterialButtonColors button;
    public final OsMaterialIconColors icon;
    public final OsMaterialTextColors text;

    public OsMaterialColors(OsMaterialAccentColors accent, OsMaterialBackgroundColors background, OsMaterialButtonColors button, OsMaterialIconColors icon, OsMaterialTextColors text) {
        this.accent = accent;
        this.background = background;
        this.button = button;
        this.icon = icon;
        this.text = text;
    }
}
