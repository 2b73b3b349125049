/*
 * Re-invokes one of five composables that take a Modifier and a Function0 action, keeping those
 * arguments and the changed flags so each call can be replayed with the Composer passed to invoke.
 * Variants 0, 1 and the default call the composable directly with flags derived from changed and
 * return Unit. Variants 2 and 3 hand changed and the unboxed Integer to a recompose function and
 * return whatever it gives back. The action is passed along untouched; nothing here calls it.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.placeholder.ElevationPlaceholdersKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraScreenKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheetKt;

public final class ActionScreenLambda implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final Function0 onAction;
    public final int changed;

    public ActionScreenLambda(Modifier modifier, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                // changed | 1 keeps every captured bit and adds bit 0, so 4 becomes 5 before
                // updateChangedFlags.
                int placeholderFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ElevationPlaceholdersKt.ElevationErrorPlaceholder(this.modifier, this.onAction, (Composer) composerArg, placeholderFlags);
                return Unit.INSTANCE;
            case 1:
                int notificationFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NotificationComponentsKt.NotificationBanner(this.modifier, this.onAction, (Composer) composerArg, notificationFlags);
                return Unit.INSTANCE;
            case 2:
                // The second argument must be an Integer here, or the unboxing cast throws.
                return CameraScreenKt.recomposeCameraScreen(this.modifier, this.onAction, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 3:
                return AddReviewScreenKt.recomposeAddReviewAction(this.modifier, this.onAction, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // Variant 4 and any other unmatched value, negative ones included, reach the
                // bottom sheet.
                int sheetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SaveRouteBottomSheetKt.SaveRouteBottomSheet(this.modifier, this.onAction, (Composer) composerArg, sheetFlags);
                return Unit.INSTANCE;
        }
    }
}
