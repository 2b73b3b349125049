/*
 * Replays one composable that takes a single string, chosen by kind, when called with a Composer
 * and a boxed int, as the restart body of that composable. Kinds 0 to 6 each map to a distinct
 * composable, and every other kind, including negatives, maps to RouteCardTitle. In all branches
 * the second argument must be an Integer or the cast throws ClassCastException, and the changed
 * mask handed on is updateChangedFlags(1), independent of that argument.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.profile.AuthorSectionKt;
import uk.co.norralio.material.compose.textField.OsTextFieldComponentsKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityCardComponentKt;
import uk.co.norralio.cyrilor.app.feature.analytics.extension.ComposeExtensionKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.point.PointInfoComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardComponentsKt;

/**
 * Recomposition body for composables taking a single string, selected by kind.
 */
public final class ComposableStringContent implements Function2 {
    /**
     * Read on every invoke, so the same instance always replays the same composable.
     */
    public final int kind;
    public final String text;

    public ComposableStringContent(String text, int changedValue, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object $changedValue) {
        ((Integer) $changedValue).intValue();
        // For example, kind 4 renders TextFieldLabel with the text, while kind 8 or -1 falls to
        // the default and renders RouteCardTitle.
        switch (kind) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                AuthorSectionKt.CreatedAtText(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityCardComponentKt.ActivityCardTitle(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 2:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                PointInfoComponentsKt.PointInfoTitle(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 3:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                PointInfoComponentsKt.PointInfoSubtitle(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 4:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                OsTextFieldComponentsKt.TextFieldLabel(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 5:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 5 goes through the same path as the rendering kinds: TrackAnalyticsScreen
                // receives the string, the composer and the mask like the others.
                ComposeExtensionKt.TrackAnalyticsScreen(text, (Composer) composer, i);
                return Unit.INSTANCE;
            case 6:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                MapOptionsComponentsKt.MapOptionsSectionTitle(text, (Composer) composer, i);
                return Unit.INSTANCE;
            default:
                // Kind 7 is handled only through this default.
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                RouteCardComponentsKt.RouteCardTitle(text, (Composer) composer, i);
                return Unit.INSTANCE;
        }
    }
}
