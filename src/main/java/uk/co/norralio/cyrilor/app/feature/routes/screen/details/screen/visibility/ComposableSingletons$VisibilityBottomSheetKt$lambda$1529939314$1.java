/*
 * Draws a close icon through one static composable lambda instance. It sizes the icon from a
 * dimension resource, loads the close drawable and a localized content description, and tints the
 * icon with the current theme's primary icon colour. Because the lambda captures nothing, one
 * instance can serve every call site.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$VisibilityBottomSheetKt$lambda$1529939314$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$VisibilityBottomSheetKt$lambda$1529939314$1 instance = new ComposableSingletons$VisibilityBottomSheetKt$lambda$1529939314$1();

    public ComposableSingletons$VisibilityBottomSheetKt$lambda$1529939314$1() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer gapComposer;
        // Skip recomposition when nothing changed
        if ((changed.intValue() & 3) == 2 && (gapComposer = (GapComposer) composer).D()) {
            gapComposer.V();
        } else {
            // The size comes from a dimension resource rather than a literal, so it follows the
            // resource values for the current configuration.
            Modifier modifier = SizeKt.q(Modifier.Companion.a, PrimitiveResources_androidKt.a(composer, R.dimen.os_material_icon_size_18));
            Painter painter = PainterResources_androidKt.a(R.drawable.ic_close, composer, 0);
            // The description is read from string resources, so it is localized and screen readers
            // can announce the icon's purpose.
            String stringResource = StringResources_androidKt.d(composer, R.string.close_description);
            // The tint is looked up from the theme at composition time, so the icon picks up theme
            // colour changes when it recomposes.
            IconKt.a(painter, stringResource, modifier, OsMaterialTheme.getColors(composer).iconColors.primary, composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
