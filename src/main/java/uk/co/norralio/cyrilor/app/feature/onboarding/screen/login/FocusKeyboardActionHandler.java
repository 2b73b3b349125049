/*
 * Handles a keyboard action by clearing focus through the supplied FocusManager.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusKeyboardActionHandler implements KeyboardActionHandler {
    public final FocusManager focusManager;

    public FocusKeyboardActionHandler(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    /**
     * performDefaultAction is never invoked, and passing false to clearFocus asks for an unforced
     * clear.
     */
    @Override
    public void onKeyboardAction(Function0<Unit> performDefaultAction) {
        // The IME action drops the focus (and with it the keyboard).
        focusManager.clearFocus(false);
    }
}
