/*
 * Turns a stored c request into a no-argument call; on invoke, kind 0 hands it to d.a from the
 * requests package and any other kind to b.a from the communication package, returning whatever
 * that method gives back.
 */
package app.braze.request2;

import com.braze.communication.b;
import com.braze.requests.d;
import com.braze.requests.util.c;

import kotlin.jvm.functions.Function0;

public final class BrazeUtilRequestCall implements Function0 {
    public final int kind;
    public final c request;

    public BrazeUtilRequestCall(c request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        c request = this.request;
        switch (kind) {
            case 0:
                return d.a(request);
            default:
                return b.a(request);
        }
    }
}
