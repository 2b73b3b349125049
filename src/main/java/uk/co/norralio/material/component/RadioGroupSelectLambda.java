/*
 * A click-style callback that selects one value in a radio group. It writes the value into the
 * group state's selectedValue snapshot state and then reports the same value to the state's
 * onValueChange callback.
 */
package uk.co.norralio.material.component;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadioGroupSelectLambda implements Function0 {
    public final Object value;
    public final OsRadioGroupScopeImpl scope;

    public RadioGroupSelectLambda(OsRadioGroupScopeImpl scope, Object value) {
        this.scope = scope;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OsRadioGroupState state = this.scope.state;
        // The cast throws ClassCastException if selectedValue is held in a different
        // implementation.
        SnapshotMutableStateImpl selectedState = (SnapshotMutableStateImpl) state.selectedValue;
        Object value = this.value;
        // The state is written before the callback runs, so onValueChange already sees the new
        // selection if it reads selectedValue.
        selectedState.setValue(value);
        state.onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
