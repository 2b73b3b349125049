package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.focus.FocusManager;

/**
 * Keeps the FocusManager given at construction in a final field that is never reassigned.
 */
public final class FocusKeyboardActionHandler implements KeyboardActionHandler {
    public final FocusManager focusManager;

    public FocusKeyboardActionHandler(FocusManager focusManager) {
        this.focusManager = focusManager;
    }
}
