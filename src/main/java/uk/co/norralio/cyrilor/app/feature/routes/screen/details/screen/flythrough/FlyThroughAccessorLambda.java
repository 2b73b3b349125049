/*
 * Zero-argument supplier for the fly-through screen that passes two stored objects to one of three
 * helpers. classId 0 checks whether to show the top bar, and 1 checks whether the bottom bar is
 * visible. Any other value recenters the map using a map manager and a location control view
 * model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.solnobex.maps.MapManager;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;

public final class FlyThroughAccessorLambda implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    /**
     * Both fields are untyped and cast only in invoke. For example, classId 2 needs a MapManager
     * first and a LocalScopedLocationMapControlViewModel second, and other types throw a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public FlyThroughAccessorLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.shouldShowTopBar((State) this.first, (MutableState) this.second);
            case 1:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.isBottomBarVisible((State) this.first, (State) this.second);
            default:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1$6.recenterMap((MapManager) this.first, (LocalScopedLocationMapControlViewModel) this.second);
        }
    }
}
