/*
 * Wraps one StepData as a Function0 so that a step or parser call can be deferred. invoke
 * dispatches on kind and returns the callee's result, repeating the call each time it runs.
 */
package app.braze.deferred3;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataThunk implements Function0 {
    public final StepData data;
    // Selects which step call this thunk performs.
    public final int kind;

    /**
     * Kind comes first and data second here, unlike ActionParseThunk, which takes kind last.
     */
    public StepDataThunk(int constant, StepData data) {
        this.kind = constant;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeActionParser.a(this.data);
            }
            case 1: {
                return SetEmailSubscriptionStep.b(this.data);
            }
            case 2: {
                return SetPushNotificationSubscriptionStep.a(this.data);
            }
            case 3: {
                return StepData.c(this.data);
            }
            case 4: {
                return StepData.a(this.data);
            }
            // Kind 5 and any value outside 0 to 4, negatives included, reach StepData.d.
            default: {
                return StepData.d(this.data);
            }
        }
    }
}
