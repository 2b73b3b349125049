/*
 * Defers one call on a single target object until the runnable is executed, choosing the call by
 * kind and casting target to the type that kind expects. Kind 0 completes a
 * CallbackToFutureAdapter completer and is the listener FutureResolver attaches to a future. The
 * other kinds call methods on camera surface classes, a map scale bar or a view-layer object. A
 * target of the wrong type for its kind throws ClassCastException when run.
 */
package concurrent.futures;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.view.f;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.AbstractMap;
import java.util.Collection;

import pl.solnobex.maps.mapbox.scale.ScaleBarImpl;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (0):
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
                // Completes the adapter's future with a null value. The runnable carries no result
                // or exception, so only the fact that it ran is passed on.
                completer.set(null);
                return;
            case (1):
                ((ScaleBarImpl) this.target).requestLayout();
                return;
            case (2):
                ((SurfaceOutput) this.target).close();
                return;
            case (3):
                ((SurfaceRequest) this.target).c();
                return;
            case (4):
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.target;
                // The flag is written before c() is called, so c() already sees it set; kind 6
                // follows the same order.
                defaultSurfaceProcessor.j = true;
                defaultSurfaceProcessor.c();
                return;
            case (5):
                AbstractMap map = ((SurfaceProcessorNode) this.target).c;
                // A null map means nothing is called. Otherwise c() runs on each edge in the map's
                // value iteration order.
                if (map != null) {
                    for (SurfaceEdge surfaceEdge : (Collection<SurfaceEdge>) map.values()) {
                        surfaceEdge.c();
                    }
                    return;
                }
                return;
            case (6):
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.target;
                dualSurfaceProcessor.f = true;
                dualSurfaceProcessor.c();
                return;
            case (7):
                AbstractMap map2 = ((DualSurfaceProcessorNode) this.target).d;
                if (map2 != null) {
                    for (SurfaceEdge surfaceEdge2 : (Collection<SurfaceEdge>) map2.values()) {
                        surfaceEdge2.c();
                    }
                    return;
                }
                return;
            // Kind 8 and any other value land here.
            default:
                ((f) this.target).a();
                return;
        }
    }

}
