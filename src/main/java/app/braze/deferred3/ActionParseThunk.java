/*
 * Captures an action type and step data, and defers a static BrazeActionParser call until invoke,
 * returning that call's result unchanged. Each invoke repeats the call rather than caching it.
 */
package app.braze.deferred3;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ActionParseThunk implements Function0 {
    // Selects which parser call this thunk performs.
    public final int kind;
    public final BrazeActionParser.ActionType givenType;
    public final StepData data;

    public ActionParseThunk(BrazeActionParser.ActionType type, StepData data, int constant) {
        this.kind = constant;
        this.givenType = type;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeActionParser.c(this.givenType, this.data);
            }
            // Every kind except 0 lands here, so 1 and any other value both call b.
            default: {
                return BrazeActionParser.b(this.givenType, this.data);
            }
        }
    }
}
