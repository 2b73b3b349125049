/*
 * Packs a target, a payload and a long into one deferred call whose receiver types depend on a
 * selector. The two untyped fields are cast back inside invoke, so the constructor's caller must
 * pass objects that match the chosen branch. Each branch returns its callee's result as an Object.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.models.response.d;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g;
import com.braze.requests.framework.h;
import com.braze.requests.framework.i;
import com.braze.requests.framework.queue.c;

import kotlin.jvm.functions.Function0;

// Runs one of several callbacks taking a target, a payload and a long, chosen by selector.
public final class MultiCallThunk implements Function0 {
    public final int selector;
    public final Object target;
    public final Object payload;
    public final long value;

    /**
     * Fixes the selector at 1; the branch for 1 passes payload first and target second, the
     * reverse of how this constructor takes them.
     */
    public MultiCallThunk(g payload, h target, long value) {
        this.selector = 1;
        this.payload = payload;
        this.target = target;
        this.value = value;
    }

    public MultiCallThunk(h target, long value, Object payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Accepts untyped target and payload, so a mismatch with the selector only shows up as a
     * ClassCastException when invoke runs.
     */
    public MultiCallThunk(Object target, Object payload, long value, int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return e_2.a((h) this.target, this.value, (d) this.payload);
            case 1:
                return e_2.a((g) this.payload, (h) this.target, this.value);
            case 2:
                return h.a((h) this.target, (i) this.payload, this.value);
            case 3:
                return c.a((h) this.target, this.value, (h)this.payload);
            // Covers 4 and any other selector; target must then be a Braze and payload a String.
            default:
                return Braze.c((Braze) this.target, (String) this.payload, this.value);
        }
    }
}
