/*
 * Zero-argument action that binds a one-argument callback to one PathConditionNotificationState.
 * Invoking it passes that state's id to the callback and returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState;

public final class PathConditionAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PathConditionNotificationState state;

    public PathConditionAction(Function1 function1, PathConditionNotificationState pathConditionNotificationState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = pathConditionNotificationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches, 0 and any other kind, make the same call with state.id, so kind does not
        // change what invoke does.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state.id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state.id);
                return Unit.INSTANCE;
        }
    }
}
