/*
 * On each call, passes a captured MutableState to one of five readers chosen by kind and returns
 * that reader's result. The readers are 0 readSheetVisible, 1 readSheetOffset, 2
 * readControlsVisible, 3 readDetailsVisible, and any other value readPinVisible.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateReaderFunction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateReaderFunction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        // Nothing is cached here: every invocation calls the reader again.
        switch (this.kind) {
            case 0:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.readSheetVisible(state);
            case 1:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.readSheetOffset(state);
            case 2:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.readControlsVisible(state);
            case 3:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.readDetailsVisible(state);
            default:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.readPinVisible(state);
        }
    }
}
