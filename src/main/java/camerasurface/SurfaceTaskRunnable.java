/*
 * Bundles nine small tasks behind one Runnable: switching_field picks the task, and target and
 * argument are cast to the types that task needs, so a mismatched pair throws ClassCastException
 * when run. The tasks cover blocking on a DeferrableSurface's e.get(), completing a future from a
 * LiveDataObservable, finishing a JobScheduler job, forwarding window layout info, wiring camera
 * SurfaceRequests into the default and dual OpenGL processors, adding an output surface to the
 * dual renderer, and pushing a tracker's value to constraint listeners.
 */
package camerasurface;

import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.BaseConstraintController$track$1$listener$1;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceTaskRunnable implements Runnable {
  public final Object target;
  /**
   * The second operand: in task 0 it is the stack-trace text logged on failure, in tasks 1 to 7
   * the object the target acts on, and in the default task the ConstraintTracker.
   */
  public final Object argument;
  // Selects which task run() performs.
  public final int switching_field;

  public SurfaceTaskRunnable(int i, Object obj, Object obj2) {
    this.switching_field = i;
    this.target = obj;
    this.argument = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.switching_field) {
      case 0:
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
        String str = (String) this.argument;
        Size size = DeferrableSurface.k_3;
        deferrableSurface.getClass();
        try {
          // get() blocks this thread until it returns; the static counter m is decremented only
          // after that, so a failing get leaves m unchanged.
          deferrableSurface.e.get();
          DeferrableSurface.m.decrementAndGet();
          DeferrableSurface.l.get();
          deferrableSurface.toString();
          return;
        } catch (Exception e) {
          // Any exception from get is logged with the stack text from argument, then rethrown as
          // IllegalArgumentException that carries the surface's c and b_2, read under its monitor
          // a.
          Logger.a("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str);
          synchronized (deferrableSurface.a) {
            Boolean z = deferrableSurface.c;
            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, z, Integer.valueOf(deferrableSurface.b_2)), e);
          }
        }
      case 1:
        LiveDataObservable liveDataObservable = (LiveDataObservable) this.target;
        Object obj2 = this.argument;
        LiveDataObservable.Result result = (LiveDataObservable.Result) liveDataObservable.a.d();
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) obj2;
        // A missing value or a stored error fails the future rather than completing it with null.
        if (result == null) {
          completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
          return;
        } else if (result.b == null) {
          // With no stored error, result.a completes the future.
          completer.set(result.a);
          return;
        } else {
          completer.setException(result.b);
          return;
        }
      case 2:
        ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
        return;
      case 3:
        SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target;
        // The layout reaches the wrapper's c consumer on whatever thread runs this task.
        windowLayoutChangeCallbackWrapper.c.accept((WindowLayoutInfo) this.argument);
        return;
      case 4:
        DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.target;
        defaultSurfaceProcessor.i++;
        OpenGlRenderer openGlRenderer = defaultSurfaceProcessor.a;
        GLUtils.d(openGlRenderer.a, true);
        GLUtils.c(openGlRenderer.c);
        // The SurfaceTexture is bound to the renderer's texture name m, and its buffer is sized to
        // the request, so a 1920x1080 request gives 1920x1080 default buffers.
        SurfaceTexture surfaceTexture = new SurfaceTexture(openGlRenderer.m);
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.argument;
        Size size2 = surfaceRequest.b;
        surfaceTexture.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
        Surface surface = new Surface(surfaceTexture);
        Executor executor = defaultSurfaceProcessor.c;
        surfaceRequest.b(executor, new counters.RateLimitCounterMapper(19, defaultSurfaceProcessor, surfaceRequest));
        // Both callbacks run on the processor's executor c; DefaultSurfaceReleaser receives both
        // the texture and the Surface, and the frame listener is attached last, with the
        // processor's d as its Handler.
        surfaceRequest.a(surface, executor, new defaultsurface.DefaultSurfaceReleaser(defaultSurfaceProcessor, surfaceRequest, surfaceTexture, surface));
        surfaceTexture.setOnFrameAvailableListener(defaultSurfaceProcessor, defaultSurfaceProcessor.d);
        return;
      case 5:
        TimeLimiter timeLimiter = (TimeLimiter) this.target;
        timeLimiter.b.a((StartStopToken) this.argument, 3);
        return;
      case 6:
        DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.target;
        dualSurfaceProcessor.e++;
        SurfaceRequest surfaceRequest2 = (SurfaceRequest) this.argument;
        DualOpenGlRenderer dualOpenGlRenderer = dualSurfaceProcessor.a;
        GLUtils.d(dualOpenGlRenderer.a, true);
        GLUtils.c(dualOpenGlRenderer.c);
        boolean z3 = surfaceRequest2.f;
        // surfaceRequest2.f picks renderer texture n when true and o when false, and the same flag
        // decides the field the texture is stored in.
        SurfaceTexture surfaceTexture2 = new SurfaceTexture(z3 ? dualOpenGlRenderer.n : dualOpenGlRenderer.o);
        Size size3 = surfaceRequest2.b;
        surfaceTexture2.setDefaultBufferSize(size3.getWidth(), size3.getHeight());
        Surface surface2 = new Surface(surfaceTexture2);
        surfaceRequest2.a(surface2, dualSurfaceProcessor.c, new dualsurface.DualSurfaceReleaser(dualSurfaceProcessor, surfaceTexture2, surface2));
        // Only the texture stored in j gets a frame listener in this task; the one stored in i
        // gets none here.
        if (z3) {
          dualSurfaceProcessor.i = surfaceTexture2;
          return;
        } else {
          dualSurfaceProcessor.j = surfaceTexture2;
          surfaceTexture2.setOnFrameAvailableListener(dualSurfaceProcessor, dualSurfaceProcessor.d);
          return;
        }
      case 7:
        DualSurfaceProcessor dualSurfaceProcessor2 = (DualSurfaceProcessor) this.target;
        SurfaceOutput surfaceOutput = (SurfaceOutput) this.argument;
        Surface L = surfaceOutput.L(dualSurfaceProcessor2.c, new SurfaceResources.SurfaceReleaser(2, dualSurfaceProcessor2, surfaceOutput));
        dualSurfaceProcessor2.a.g(L);
        // The entry in h is added only after the renderer's g has taken the Surface.
        dualSurfaceProcessor2.h.put(surfaceOutput, L);
        return;
      default:
        // Reached for 8 and for any other unlisted value; the tracker's e is read again on each
        // pass, and an empty listener list does nothing.
        for (ConstraintListener constraintListener : (List<ConstraintListener>) this.target) {
          Object obj = ((ConstraintTracker) this.argument).e;
          ((BaseConstraintController$track$1$listener$1) constraintListener).a(obj);
        }
        return;
    }
  }
}
