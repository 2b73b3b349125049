/*
 * A click action that flips a Boolean held in a Compose MutableState, so readers of that state
 * recompose with the new value.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleBooleanAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both kinds negate the value in the same way, so kind only tells instances apart. The
        // state must hold a non-null Boolean, or the cast and unboxing fail.
        switch (this.kind) {
            case 0:
                MutableState titleState = this.state;
                titleState.setValue(Boolean.valueOf(!((Boolean) titleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState subtitleState = this.state;
                subtitleState.setValue(Boolean.valueOf(!((Boolean) subtitleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
