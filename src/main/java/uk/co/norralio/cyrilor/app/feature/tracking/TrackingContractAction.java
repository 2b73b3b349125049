/*
 * Runs one of two parameterless actions over two stored objects, chosen by a selector. For 0,
 * primary is cast to MapContractState and secondary to LocalScopedLocationMapControlViewModel; for
 * any other value, primary is cast to TrackingViewModel and secondary to MutableState.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.tracking.extension.MapContractState;

public final class TrackingContractAction implements Function0 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final Object primary;
    public final Object secondary;

    /**
     * The selector comes first, and the caller must pair it with objects of the types its branch
     * casts to, or invoke throws ClassCastException.
     */
    public TrackingContractAction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$19((MapContractState) obj2, (LocalScopedLocationMapControlViewModel) obj);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$15$2.ActivityTypeDialog$lambda$9$lambda$8$lambda$6$lambda$1((TrackingViewModel) obj2, (MutableState) obj);
        }
    }
}
