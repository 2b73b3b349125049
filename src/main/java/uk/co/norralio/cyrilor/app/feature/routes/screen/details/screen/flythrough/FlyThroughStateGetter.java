/*
 * Zero-argument supplier that reads one piece of fly-through state from a single stored object.
 * classIds 0 to 4 cast that object to MutableState and fetch, in order, the camera position,
 * whether a frame exists, the elevation chart model, controls visibility and whether animation is
 * running. Any other value treats the object as a Function0 and passes it to the top bar's
 * invokeCallback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FlyThroughStateGetter implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    /**
     * Typed as Object because the default branch expects a Function0, not a MutableState.
     */
    public final Object state;

    public FlyThroughStateGetter(int i, Object obj) {
        this.classId = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.getCameraPosition((MutableState) this.state);
            case 1:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.hasFrame((MutableState) this.state);
            case 2:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.getElevationChartModel((MutableState) this.state);
            case 3:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.isControlsVisible((MutableState) this.state);
            case 4:
                return ComposableSingletons$FlyThroughScreenKt$lambda$1117730387$1.isAnimating((MutableState) this.state);
            default:
                return FlyThroughScreenKt$TopBar$3.invokeCallback((Function0) this.state);
        }
    }
}
