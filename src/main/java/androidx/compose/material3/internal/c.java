/*
 * Re-runs AccessibilityServiceStateProvider_androidKt.a with the lifecycle owner and the event and
 * dispose callbacks it captured, taking only the Composer from the call's arguments.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final LifecycleOwner a;
    public final Function1 b;
    public final Function0 c;

    public c(LifecycleOwner lifecycleOwner, Function1 onEvent, Function0 onDispose, int changed) {
        this.a = lifecycleOwner;
        this.b = onEvent;
        this.c = onDispose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever flags arrive in obj2.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        AccessibilityServiceStateProvider_androidKt.a(this.a, this.b, this.c, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
