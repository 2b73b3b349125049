/*
 * Holds a response model of type d and, on invoke, passes it to one of three static methods chosen
 * by kind: 0 goes to d.b in the requests package, 1 to v.a, and every other kind to w.a, whose
 * result is returned.
 */
package app.braze.request2;

import com.braze.models.response.d;
import com.braze.requests.v;
import com.braze.requests.w;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseCall implements Function0 {
    public final int kind;
    public final d response;

    public BrazeResponseCall(d response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        d response = this.response;
        switch (kind) {
            case 0:
                // The fully qualified name is required here because the imported d is the response
                // model type, not this requests-package d.
                return com.braze.requests.d.b(response);
            case 1:
                return v.a(response);
            default:
                return w.a(response);
        }
    }
}
