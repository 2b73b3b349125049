/*
 * Adapts a two-argument function call into a call to one of two compass-button composables, chosen
 * by kind. The composer and an integer arrive as the two arguments and are cast. They are then
 * passed on with the stored modifier, view model, two callbacks and the changed and defaults
 * integers. Kind 0 goes to the routes screen's buttons, and any other value goes to the tracking
 * screen's buttons.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class ComposableContentInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final MiniCompassViewModel compassViewModel;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final int changed;
    public final int defaults;

    public ComposableContentInvoker(Modifier modifier, MiniCompassViewModel compassViewModel, Function0 firstCallback,
            Function0 secondCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.compassViewModel = compassViewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the routes variant; 1, negative values and anything else all fall to the
        // tracking variant.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // A first argument that is not a Composer throws ClassCastException, and
                    // unboxing throws if the second argument is null.
                    int intValue = (Integer) obj2;
                    return RoutesScreensKt.CompassButtons(modifier, compassViewModel, firstCallback, secondCallback,
                            changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return TrackingScreensKt.TrackingCompassButtons(modifier, compassViewModel, firstCallback,
                            secondCallback, changed, defaults, composer, intValue);
                }
        }
    }
}
