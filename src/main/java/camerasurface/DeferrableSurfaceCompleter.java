/*
 * Resolver that parks a future's completer on a DeferrableSurface, in field d for mode 0 or field
 * f for any other mode, and returns a label holding the surface's string form as the future's
 * debug tag.
 */
package camerasurface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceCompleter implements CallbackToFutureAdapter.Resolver {
  public final DeferrableSurface $this_callback;
  public final int switching_field;

  public DeferrableSurfaceCompleter(DeferrableSurface deferrableSurface, int i) {
    this.switching_field = i;
    this.$this_callback = deferrableSurface;
  }

  @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
  public final Object b(CallbackToFutureAdapter.Completer completer) {
    String str;
    switch (this.switching_field) {
      case 0:
        DeferrableSurface deferrableSurface = this.$this_callback;
        str = "DeferrableSurface-termination(" + deferrableSurface + ")";
        // The write happens under the surface's monitor a, the same lock SurfaceTaskRunnable takes
        // before it reads the surface's c and b_2.
        synchronized (deferrableSurface.a) {
          deferrableSurface.d = completer;
        }
        return str;
      default:
        DeferrableSurface deferrableSurface2 = this.$this_callback;
        str = "DeferrableSurface-close(" + deferrableSurface2 + ")";
        synchronized (deferrableSurface2.a) {
          deferrableSurface2.f = completer;
        }
        return str;
    }
  }
}
