/*
 * Passes a stored MutableState plus the call argument to one of two static functions. Selector 0
 * expects the argument to be a SearchResult, and any other value expects an ActivityType.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.search.model.result.SearchResult;

public final class TrackingSearchResultAction implements Function1 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final MutableState state;

    public TrackingSearchResultAction(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // In both branches the state goes first and the argument second, and the state is
                // passed without a cast.
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$11(this.state, (SearchResult) obj);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$15$2.ActivityTypeDialog$lambda$9$lambda$8$lambda$6$lambda$0(this.state, (ActivityType) obj);
        }
    }
}
