/*
 * Fans one session error out to each listener in the builder's l list, in list order; an empty
 * list does nothing, and a listener that throws stops the ones after it.
 */
package camerasurface;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;

public final class ErrorListenerDispatcher implements SessionConfig.ErrorListener {
  public final SessionConfig.ValidatingBuilder $this_apply;

  public ErrorListenerDispatcher(SessionConfig.ValidatingBuilder validatingBuilder) {
    this.$this_apply = validatingBuilder;
  }

  @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
  public final void a(SessionConfig sessionConfig) {
    for (SessionConfig.ErrorListener errorListener : (ArrayList<SessionConfig.ErrorListener>) this.$this_apply.l) {
      errorListener.a(sessionConfig);
    }
  }
}
