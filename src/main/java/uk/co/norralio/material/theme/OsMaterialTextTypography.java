/*
 * Holds four running-text styles set by constructor position. OsMaterialTheme's wrappers reuse
 * them under several names: body serves as regular and as description, and label serves as button
 * and link.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles for running text: titles, body, labels and captions.
 */
public final class OsMaterialTextTypography {
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle label;
    public final TextStyle caption;

    public OsMaterialTextTypography(TextStyle title, TextStyle body, TextStyle label, TextStyle caption) {
        this.title = title;
        this.body = body;
        this.label = label;
        this.caption = caption;
    }
}
