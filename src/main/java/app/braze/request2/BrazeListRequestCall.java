/*
 * Defers one of two static calls on d until invoke runs, holding the request and item list
 * captured at construction; kind 0 selects d.a, any other kind selects d.b, and the callee's
 * result is returned unchanged.
 */
package app.braze.request2;

import com.braze.requests.d;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BrazeListRequestCall implements Function0 {
    public final int kind;
    public final d request;
    public final ArrayList items;

    public BrazeListRequestCall(d request, ArrayList items, int kind) {
        this.kind = kind;
        this.request = request;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        d request = this.request;
        ArrayList items = this.items;
        // Only 0 is matched explicitly, so every nonzero kind, negative values included, reaches
        // d.b with the same two arguments.
        switch (kind) {
            case 0:
                return d.a(request, items);
            default:
                return d.b(request, items);
        }
    }
}
