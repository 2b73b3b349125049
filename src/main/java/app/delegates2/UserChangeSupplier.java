/*
 * Captures a user change event and defers one of three calls on it until invoke runs, two on i and
 * one on BrazeInAppMessageManager.
 */
package app.delegates2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured user change event, the call chosen by {@code kind}. */
public final class UserChangeSupplier implements Function0 {
    public final int kind;
    public final BrazeUserChangeEvent event;

    public UserChangeSupplier(BrazeUserChangeEvent brazeUserChangeEvent, int i) {
        this.kind = i;
        this.event = brazeUserChangeEvent;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to i; any other value, such as 2 or -1, reaches
        // BrazeInAppMessageManager.H.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i.a(this.event);
            case 1:
                return com.braze.managers.i.b(this.event);
            default:
                return BrazeInAppMessageManager.H(this.event);
        }
    }
}
