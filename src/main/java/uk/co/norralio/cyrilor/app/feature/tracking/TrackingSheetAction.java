/*
 * Maps one argument to one of five static functions by selector, with no captured state: 0 takes a
 * MapClosableSheetState, 1 a String, 2 a Toast, and 3 and every other value an
 * AnimatedContentTransitionScope.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.material.compose.sheet.MapClosableSheetState;

public final class TrackingSheetAction implements Function1 {
    // Selects which lambda body this instance forwards to.
    public final int classId;

    public TrackingSheetAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 3 and the default take the same argument type but call different functions, so
        // swapping those selectors changes behaviour without any type error.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22.thirdSheetContent$lambda$8((MapClosableSheetState) obj);
            case 1:
                return TrackingScreensKt$Search$2.invoke$lambda$0((String) obj);
            case 2:
                return TrackingScreensKt.Popups$lambda$2((Toast) obj);
            case 3:
                return TrackingScreensKt.TrackingScreen$lambda$5((AnimatedContentTransitionScope) obj);
            default:
                return TrackingScreensKt.TrackingScreen$lambda$6((AnimatedContentTransitionScope) obj);
        }
    }
}
