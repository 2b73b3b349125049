/*
 * One-argument callback for the fly-through screen, with a single stored object whose type depends
 * on classId. classId 0 applies a stored StyleImage to the LocationIndicatorLayerState it
 * receives. Any other value passes the new IntSize to onSizeChanged together with a stored
 * MutableFloatState.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.compose.layers.location.state.LocationIndicatorLayerState;
import pl.solnobex.maps.compose.style.image.StyleImage;

public final class FlyThroughLayerLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    /**
     * Must be a StyleImage when classId is 0 and a MutableFloatState otherwise, or the cast in
     * invoke fails.
     */
    public final Object source;

    public FlyThroughLayerLambda(int i, Object obj) {
        this.classId = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FlyThroughScreenKt.applyIndicatorImage((StyleImage) this.source, (LocationIndicatorLayerState) obj);
            default:
                return FlyThroughScreenKt.onSizeChanged((MutableFloatState) this.source, (IntSize) obj);
        }
    }
}
