/*
 * Defers a call to one of nine static methods, each given the stored model, and returns that
 * method's result when invoked. Kinds 0 to 7 pick a fixed target, and any other value reaches
 * v0.b.
 */
package app.providers;

import com.braze.dispatch.h;
import com.braze.managers.c0_2;
import com.braze.managers.q_2;
import com.braze.models.k_2;
import com.braze.storage.q1_2;
import com.braze.storage.v0;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several static methods taking the model, selected by kind.
 */
public final class ModelCall implements Function0 {
    public final int kind;
    public final k_2 model;

    public ModelCall(k_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return h.a(model);
            case 1:
                return c0_2.b(model);
            case 2:
                // Kinds 2 through 6 all go to q_2, reaching its methods b, c, d, e and f in that
                // order.
                return q_2.b(model);
            case 3:
                return q_2.c(model);
            case 4:
                return q_2.d(model);
            case 5:
                return q_2.e(model);
            case 6:
                return q_2.f(model);
            case 7:
                return q1_2.c(model);
            default:
                return v0.b(model);
        }
    }
}
