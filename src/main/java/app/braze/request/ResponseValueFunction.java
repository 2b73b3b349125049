/*
 * Defers one of three static calls on the stored model until invoke runs. Kind 0 calls g.a, kind 1
 * calls g.b, and any other kind calls f.b, and invoke returns that call's result.
 */
package app.braze.request;

import com.braze.models.response.g;
import com.braze.requests.framework.f;

import kotlin.jvm.functions.Function0;

public final class ResponseValueFunction implements Function0 {
    public final g model;
    public final int kind;

    public ResponseValueFunction(g model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return g.a(this.model);
            case 1:
                return g.b(this.model);
            default:
                return f.b(this.model);
        }
    }
}
