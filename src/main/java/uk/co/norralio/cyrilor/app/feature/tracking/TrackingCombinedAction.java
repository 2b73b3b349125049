/*
 * Runs one of two parameterless actions over three stored values. Selector 0 treats primary,
 * secondary and state all as MutableState; any other value treats primary as a
 * LocalScopedLocationMapControlViewModel and secondary as a TrackingViewModel, and passes state as
 * a plain State.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;

public final class TrackingCombinedAction implements Function0 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final Object primary;
    public final Object secondary;
    public final State state;

    /**
     * Here the selector is the last constructor argument, after the two objects and the state,
     * unlike TrackingContractAction, where it comes first.
     */
    public TrackingCombinedAction(Object obj, Object obj2, State state, int i) {
        this.classId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        State state = this.state;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$10((MutableState) obj2, (MutableState) obj, (MutableState) state);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$18.invoke$lambda$61$lambda$59((LocalScopedLocationMapControlViewModel) obj2, (TrackingViewModel) obj, state);
        }
    }
}
