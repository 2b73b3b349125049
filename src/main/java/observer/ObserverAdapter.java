/*
 * Forwards each value an androidx.lifecycle Observer receives to one stored target, chosen by
 * kind: 0 writes it into a Compose MutableState, and any other kind passes it to a Function1.
 */
package observer;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final Object target;
    public final int kind;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast on every call, so a mismatched kind and target only fails when the
        // first value arrives.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(value);
                return;
            default:
                {
                    ((Function1) target).invoke(value);
                    return;
                }
        }
    }
}
