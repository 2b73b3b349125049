/*
 * Holds two no-argument callbacks chosen by field a. Case 0 removes from an AccessibilityManager
 * the listeners that case 0 of class a adds on resume. Any other id passes a tooltip block built
 * from the TooltipState to BuildersKt.d with the captured scope and then returns TRUE. Class h's
 * semantics branch wraps an instance with id 1 in an AccessibilityAction, so TRUE is that action's
 * result.
 */
package androidx.compose.material3.internal;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class b implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public b(int caseId, Object target, Object state) {
        this.a = caseId;
        this.b = target;
        this.c = state;
    }

    @Override
    public final Object invoke() {
        Object state = this.c;
        Object target = this.b;
        switch (this.a) {
            case 0:
                Listener listener = (Listener) target;
                listener.getClass();
                AccessibilityManager accessibilityManager = (AccessibilityManager) state;
                accessibilityManager.removeAccessibilityStateChangeListener(listener);
                Listener$touchExplorationListener$1 touchExplorationListener = listener.d;
                // Removal mirrors registration: a null optional listener is skipped, and the
                // other-services listener is removed only on API 33 or newer.
                if (touchExplorationListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    Listener$otherA11yServicesListener$1 otherServicesListener = listener.e;
                    if (otherServicesListener != null) {
                        Listener.Api33Impl.b(accessibilityManager, androidx.compose.foundation.text.input.internal.d.f(otherServicesListener));
                    }
                }
                return Unit.INSTANCE;
            default:
                BuildersKt.d((CoroutineScope) target, null, null, new BasicTooltipKt$anchorSemantics$1$1$1((TooltipState) state, null), 3);
                return Boolean.TRUE;
        }
    }
}
