/*
 * Adapts a stored target to a Kotlin Function0: each invoke passes target to the CompassScreenKt
 * action selected by variant and returns that action's result.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass;

import java.util.List;

import kotlin.jvm.functions.Function0;

// One class serves several lambda bodies; variant picks which one runs.
public final class CompassScreenFunction implements Function0 {
    public final int variant;
    public final Object target;

    public CompassScreenFunction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Variant 0 expects a List target, and any other value casts target to CompassViewModel,
        // so a mismatched pair throws ClassCastException only when invoked.
        switch (this.variant) {
            case 0:
                return CompassScreenKt.listAction((List) this.target);
            default:
                return CompassScreenKt.viewModelAction((CompassViewModel) this.target);
        }
    }
}
