/*
 * A shared composable body that draws one cropped image, the drawable
 * R.drawable.individual_benefit_snap_to_path, and passes the R.string.tooltip_snap_description
 * text along with it. The modifier chain is built from the inside out. It applies a size from
 * R.dimen.route_tooltip_image_height with a fraction of 1.0f, then padding that uses the theme's
 * small and large spacings, then a clip to the image shape. The border is added last, using
 * R.dimen.selectable_unselected_border_size, the unselected border colour and the same shape.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale$Companion$Crop$1;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.image.ImageComponentKt;
import uk.co.norralio.material.component.image.ImageDefaults$Shapes;
import uk.co.norralio.material.theme.OsMaterialBorderColors;
import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.model.image.OsImageSource;
import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$557671561$1 implements Function2 {
    public static final ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$557671561$1 INSTANCE = new ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$557671561$1();

    public ComposableSingletons$CreateRouteTooltipComponentsKt$lambda$557671561$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object it) {
        Composer composer = (Composer) composerArg;
        // Skips the body when the integer's low two bits are 2 and D() is true.
        if ((((Number) it).intValue() & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
            return Unit.a;
        }
        Modifier modifierClipped = ClipKt.a(PaddingKt.l(SizeKt.e(SizeKt.g(Modifier.Companion.a,
                PrimitiveResources_androidKt.a(composer, R.dimen.route_tooltip_image_height)), 1.0f), 0.0f,
                OsMaterialTheme.getSpacings(composer).small, 0.0f, OsMaterialTheme.getSpacings(composer).large, 5),
                ImageDefaults$Shapes.getShape(composer));
        float borderSize = PrimitiveResources_androidKt.a(composer, R.dimen.selectable_unselected_border_size);
        OsMaterialBorderColors borderColors = OsMaterialTheme.getColors(composer).border;
        RoundedCornerShape shape = ImageDefaults$Shapes.getShape(composer);
        // The clip and the border both take ImageDefaults$Shapes.getShape, so the border follows
        // the same rounded corners that the image is clipped to.
        Modifier modifierB = BorderKt.b(modifierClipped, borderSize, borderColors.unselected, shape);
        // ContentScale.Companion.a is typed as the Crop object, so the image is cropped to fill
        // its bounds instead of being letterboxed.
        ContentScale$Companion$Crop$1 contentScaleCrop = ContentScale.Companion.a;
        ImageComponentKt.OsImage(modifierB, new OsImageSource.ImageDrawableRes(R.drawable.individual_benefit_snap_to_path), null, StringResources_androidKt.d(composer, R.string.tooltip_snap_description), contentScaleCrop, null, null, null, null, null, null, 0.0f, 0, false, composer, 24576, 32740);
        return Unit.a;
    }
}
