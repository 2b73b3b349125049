/*
 * Holds two untyped objects and a boolean and, on invoke, casts them to the types the selected
 * case needs. Those cases cover a b0_2 call with two strings, a Function2 given a Tab, an event
 * helper given a throwable and model, a Function1 given a float read from state, a route details
 * callback, and two Braze calls. Two constructors take the same values in different orders. A
 * wrongly typed value throws ClassCastException when the function runs, not when it is built.
 */
package app.delegates2;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;
import com.braze.managers.b0_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;

/** Runs the action picked by {@code variant} with two stored objects and a flag. */
public final class PairInvoker implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PairInvoker(Object first, Object second, boolean flag, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public PairInvoker(boolean flag, Object first, Object second, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    // Both objects must be Strings, and the flag is passed first.
                    return b0_2.a(this.flag, firstText, secondText);
                }
            case 1:
                {
                    // The flag is boxed because Function2.invoke takes objects.
                    Boolean flag = this.flag;
                    ((Function2) this.first).invoke((Tab) this.second, flag);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    com.braze.models.q_2 model = (com.braze.models.q_2) this.second;
                    boolean flag = this.flag;
                    return com.braze.models.outgoing.event.a.b((Throwable) this.first, model, flag);
                }
            case 3:
                // When the flag is false, nothing is read and the callback is not called. When it
                // is true, the state's current number becomes a Float, so an Integer 3 becomes
                // 3.0f, and that value goes to the Function1.
                if (this.flag) {
                    Float value = ((Number) ((MutableState) this.second).getValue()).floatValue();
                    ((Function1) this.first).invoke(value);
                }
                return Unit.INSTANCE;
            case 4:
                {
                    Function0 secondCallback = (Function0) this.second;
                    boolean flag = this.flag;
                    // The first callback, the flag and the second callback are passed in that
                    // order.
                    return RouteDetailsScreenKt.invokeDetailsCallback((Function0) this.first, flag, secondCallback);
                }
            case 5:
                {
                    Set values = (Set) this.second;
                    boolean flag = this.flag;
                    // The first object is a String and the second a Set, and the flag is passed
                    // last.
                    return Braze.n((String) this.first, values, flag);
                }
            default:
                {
                    // The default case, reached by any variant above 5 or below 0, expects a
                    // String first and a Braze instance second.
                    Braze braze = (Braze) this.second;
                    return Braze.X0((String) this.first, braze, this.flag);
                }
        }
    }
}
