/*
 * Holds the static composition local through which typography is read, plus a helper that gives a
 * text style a font family only when the style has none.
 */
package uk.co.norralio.material.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import lambdas.DefaultValueLambda;

public abstract class OsMaterialTypographyKt {
    public static final StaticProvidableCompositionLocal localTypography;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda(18);
        // When no provider sits above the reader in the composition, the local's value comes from
        // this default lambda.
        localTypography = new StaticProvidableCompositionLocal(defaultValue);
    }

    // Applies the given font family only when the style has none of its own.
    public static final TextStyle withDefaultFontFamily(TextStyle textStyle, FontFamily fontFamily) {
        if (textStyle.getFontFamily() != null) {
            return textStyle;
        }
        return ThemeKt.copyWithFontFamily(textStyle, fontFamily);
    }
}
