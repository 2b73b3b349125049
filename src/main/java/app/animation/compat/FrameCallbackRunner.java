/*
 * Lets one Choreographer.FrameCallback serve two targets, picked by kind. Kind 0 casts the target
 * and calls its run method, ignoring the frame time. Every other kind passes the target and the
 * frame time, in nanoseconds, to MapboxRenderThread.e.
 */
package app.animation.compat;

import android.view.Choreographer;

import com.mapbox.maps.renderer.MapboxRenderThread;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final Object target;
    public final int kind;

    public FrameCallbackRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                ((androidx.dynamicanimation.animation.a) this.target).run();
                break;
            default:
                MapboxRenderThread.e((MapboxRenderThread) this.target, j);
                break;
        }
    }
}
