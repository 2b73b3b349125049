/*
 * Writes a fixed pair of booleans into two MutableState holders, picked by kind. Kind 0 sets the
 * first true and the second false, kind 1 sets both false, and any other kind sets the first false
 * and the second true. None of the three branches sets both states true.
 */
package app.compose2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int kind;
    public final MutableState flagState;
    public final MutableState secondFlagState;

    public StateToggleAction(MutableState flagState, MutableState secondFlagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.secondFlagState = secondFlagState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.flagState.setValue(Boolean.TRUE);
                this.secondFlagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Autoboxing makes this Boolean.FALSE, the same value the other branches write.
                Boolean disabledState = false;
                this.flagState.setValue(disabledState);
                this.secondFlagState.setValue(disabledState);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.secondFlagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
