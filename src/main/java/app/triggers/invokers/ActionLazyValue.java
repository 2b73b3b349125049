/*
 * Defers a static call on class c with a held c instance until invoke runs: kind 0 calls c.a,
 * every other kind calls c.b, again on each invoke.
 */
package app.triggers.invokers;

import com.braze.triggers.actions.c;

import kotlin.jvm.functions.Function0;

public final class ActionLazyValue implements Function0<Object> {

    public final int kind;

    public final c target;

    public ActionLazyValue(c action, int i) {
        this.kind = i;
        this.target = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return c.a(this.target);
            default:
                return c.b(this.target);
        }
    }
}
