/*
 * Restart hook for the fly-through overlays, holding two State objects and a flag int. invoke
 * unboxes the Composer and int argument. It then calls restartTopOverlay when classId is 0, or
 * restartBottomOverlay otherwise, with the stored values first.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class FlyThroughComposableLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final int changedFlags;
    public final State firstState;
    public final State secondState;

    /**
     * The constructor order is both states, then flags, then classId. The two states reach the
     * overlay helpers in the same order.
     */
    public FlyThroughComposableLambda(State state, State state2, int i, int i2) {
        this.classId = i2;
        this.firstState = state;
        this.secondState = state2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return FlyThroughScreenKt.restartTopOverlay(this.firstState, this.secondState, this.changedFlags, composer, intValue);
            default:
                return FlyThroughScreenKt.restartBottomOverlay(this.firstState, this.secondState, this.changedFlags, composer, intValue);
        }
    }
}
