package uk.co.norralio.material.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Static accessors that read the current theme values from composition locals. Each must be called
 * during composition with the active composer.
 */
public final class OsMaterialTheme {
    public static OsMaterialColors getColors(Composer composer) {
        StaticProvidableCompositionLocal local = OsMaterialColorsKt.localColors;
        // Throws ClassCastException if the composer is not a GapComposer or the provided value is
        // not an OsMaterialColors.
        return (OsMaterialColors) ((GapComposer) composer).consume(local);
    }

    public static OsMaterialDimens getDimens(Composer composer) {
        StaticProvidableCompositionLocal local = OsMaterialDimensKt.localDimens;
        return (OsMaterialDimens) ((GapComposer) composer).consume(local);
    }

    public static OsMaterialShapes getShapes(Composer composer) {
        StaticProvidableCompositionLocal local = OsMaterialShapesKt.localShapes;
        return (OsMaterialShapes) ((GapComposer) composer).consume(local);
    }

    public static OsMaterialSpacings getSpacings(Composer composer) {
        StaticProvidableCompositionLocal local = OsMaterialSpacingsKt.localSpacings;
        return (OsMaterialSpacings) ((GapComposer) composer).consume(local);
    }

    public static OsMaterialTypography getTypography(Composer composer) {
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = OsMaterialTypographyKt.localTypography;
        return (OsMaterialTypography) ((GapComposer) composer).consume(staticProvidableCompositionLocal);
    }
}
