/*
 * A zero-argument function bound to one MutableState. invoke passes that state to
 * ActivityOverviewScreenKt$ActivityOverviewScreen$1.a when id is 0 and to its c method for any
 * other id, returning that result.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateToggleFunction implements Function0 {
    public final int id;
    public final MutableState state;

    public StateToggleFunction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
    	switch (this.id) {
    		case 0:
    			return ActivityOverviewScreenKt$ActivityOverviewScreen$1.a(state);
    		default:
    			return ActivityOverviewScreenKt$ActivityOverviewScreen$1.c(state);
    	}
    }
}
