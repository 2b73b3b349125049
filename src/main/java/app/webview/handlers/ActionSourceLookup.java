/*
 * Defers one of four static calls on a held action object: kind 0 calls f.a, kind 1 h.a, kind 2
 * h.b, and every other kind h.c, each run anew per invoke.
 */
package app.webview.handlers;

import com.braze.triggers.actions.g;
import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

public final class ActionSourceLookup implements Function0 {

    public final int kind;

    public final g source;

    public ActionSourceLookup(g action, int i) {
        this.kind = i;
        this.source = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f.a(this.source);
            case 1:
                // The cast throws ClassCastException when the held action is not a
                // com.braze.triggers.actions.a.
                return h.a((com.braze.triggers.actions.a) this.source);
            case 2:
                return h.b(this.source);
            default:
                return h.c(this.source);
        }
    }
}
