/*
 * Supplier that derives marker data from two mutable states. classId 0 returns the marker
 * coordinates, and any other value returns the marker distance. Both receive the states in the
 * order given to the constructor.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FlyThroughStateLambda implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final MutableState firstState;
    public final MutableState secondState;

    public FlyThroughStateLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.getMarkerCoordinates(this.firstState, this.secondState);
            default:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.getMarkerDistance(this.firstState, this.secondState);
        }
    }
}
