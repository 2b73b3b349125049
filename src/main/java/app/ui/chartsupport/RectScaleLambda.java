/*
 * Computes how many pixels one data unit spans along a chart axis: the extent of the Rect held in
 * bounds divided by the current maximum minus minimum. Mode 0 uses width and any other mode
 * height. All three states are read on each call, so the result follows their latest values.
 */
package app.ui.chartsupport;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

public final class RectScaleLambda implements Function0 {
    public final int mode;
    /**
     * Must hold a Rect; invoke casts its value without a null check.
     */
    public final MutableState bounds;
    public final MutableDoubleState maxState;
    public final MutableDoubleState minState;

    public RectScaleLambda(MutableState bounds, MutableDoubleState maxState, MutableDoubleState minState, int mode) {
        this.mode = mode;
        this.bounds = bounds;
        this.maxState = maxState;
        this.minState = minState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    Rect rect = (Rect) this.bounds.getValue();
                    // The float width is promoted to double by the division and returned boxed;
                    // left 0 and right 300 with max 10 and min 4 give 300 / 6 = 50.0.
                    return (rect.getRight() - rect.getLeft()) / (((SnapshotMutableDoubleStateImpl) this.maxState).getDoubleValue() - ((SnapshotMutableDoubleStateImpl) this.minState).getDoubleValue());
                }
            default:
                {
                    Rect rect2 = (Rect) this.bounds.getValue();
                    // Height is bottom minus top, so top 20 and bottom 220 over a span of 100 give
                    // 2.0.
                    return (rect2.getBottom() - rect2.getTop()) / (((SnapshotMutableDoubleStateImpl) this.maxState).getDoubleValue() - ((SnapshotMutableDoubleStateImpl) this.minState).getDoubleValue());
                }
        }
    }
}
