/*
 * Draws a downward-arrow toggle icon through one shared composable lambda instance. The icon has a
 * localized content description and takes its tint from the theme's primary text colour.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$DifficultyGuideBottomSheetContentKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DifficultyGuideBottomSheetContentKt$1 instance = new ComposableSingletons$DifficultyGuideBottomSheetContentKt$1();

    public ComposableSingletons$DifficultyGuideBottomSheetContentKt$1() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer gapComposer;
        // Skip recomposition when nothing changed
        if ((changed.intValue() & 3) == 2 && (gapComposer = (GapComposer) composer).D()) {
            gapComposer.V();
        } else {
            Painter painter = PainterResources_androidKt.a(R.drawable.ic_arrow_down, composer, 0);
            String stringResource = StringResources_androidKt.d(composer, R.string.toggle_description);
            // The tint comes from the text colour palette rather than the icon palette, so the
            // arrow matches the text around it.
            long tint = OsMaterialTheme.getColors(composer).textColors.primary;
            // A null modifier is passed, so no explicit size is applied here, unlike the close
            // icon, which sets its size from a dimension resource.
            IconKt.a(painter, stringResource, null, tint, composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
}
