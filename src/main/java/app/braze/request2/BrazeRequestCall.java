/*
 * Wraps a stored b request as a no-argument function whose invoke calls one static method of b:
 * kind 0 calls b.c, kind 1 calls b.b, and any other kind falls through to b.a, returning its
 * result.
 */
package app.braze.request2;

import com.braze.requests.b;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestCall implements Function0 {
    public final int kind;
    public final b request;

    public BrazeRequestCall(b request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        b request = this.request;
        switch (kind) {
            case 0:
                return b.c(request);
            case 1:
                return b.b(request);
            default:
                return b.a(request);
        }
    }
}
