/*
 * Captures an n_2 model and, when run, passes it to one of five methods of managers.v. Variants 0
 * to 3 choose b, a, c and d, any other value chooses e, and the function returns that call's
 * result.
 */
package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored model. */
public final class ModelInvoker implements Function0 {
    public final int variant;
    public final com.braze.models.n_2 model;

    public ModelInvoker(com.braze.models.n_2 model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.v.b(model);
            case 1:
                return com.braze.managers.v.a(model);
            case 2:
                return com.braze.managers.v.c(model);
            case 3:
                return com.braze.managers.v.d(model);
            default:
                return com.braze.managers.v.e(model);
        }
    }
}
