/*
 * Returns the current text of a TextFieldState as a String on each call, so callers read the text
 * at that moment rather than a captured value.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.jvm.functions.Function0;

public final class TextFieldStateText implements Function0 {
    public final int switching_field;
    public final TextFieldState state;

    public TextFieldStateText(TextFieldState state, int switching_field) {
        this.switching_field = switching_field;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same value, so every switching_field gives the text.
        switch (this.switching_field) {
            case 0:
                return this.state.getText().toString();
            default:
                return this.state.getText().toString();
        }
    }
}
