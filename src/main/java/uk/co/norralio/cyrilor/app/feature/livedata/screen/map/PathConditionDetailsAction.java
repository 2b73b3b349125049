/*
 * A zero-argument callback bound to one PathConditionDetails and a selection callback. Invoking it
 * passes the details' id string to the callback and returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails;

public final class PathConditionDetailsAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final PathConditionDetails details;

    public PathConditionDetailsAction(Function1 function1, PathConditionDetails pathConditionDetails, int kind) {
        this.kind = kind;
        this.onSelect = function1;
        this.details = pathConditionDetails;
    }

    @Override
    public final Object invoke() {
        // All three branches behave the same way: whatever the kind, including values other than 0
        // and 1, onSelect receives details.id. The different local variable names do not change
        // what is passed.
        switch (this.kind) {
            case 0:
                String dateGridRef = this.details.id;
                this.onSelect.invoke(dateGridRef);
                return Unit.INSTANCE;
            case 1:
                String typeGridRef = this.details.id;
                this.onSelect.invoke(typeGridRef);
                return Unit.INSTANCE;
            default:
                String descGridRef = this.details.id;
                this.onSelect.invoke(descGridRef);
                return Unit.INSTANCE;
        }
    }
}
