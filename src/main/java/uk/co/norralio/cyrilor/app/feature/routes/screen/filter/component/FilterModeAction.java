/*
 * Turns a stored index into a FilterMode and passes it to onModeSelected when invoked: index 0
 * selects Distance, and any other index, such as 1 or -1, selects Duration. It always returns
 * Unit.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode;

public final class FilterModeAction implements Function0 {
    public final int index;
    public final Function1 onModeSelected;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onModeSelected.invoke(FilterMode.Distance);
                return Unit.INSTANCE;
            default:
                this.onModeSelected.invoke(FilterMode.Duration);
                return Unit.INSTANCE;
        }
    }

    /**
     * The callback comes first and the index second, the reverse of the field order.
     */
    public FilterModeAction(Function1 function1, int i) {
        this.index = i;
        this.onModeSelected = function1;
    }
}
