/*
 * Creates a fresh state object each time it is invoked, from the text and packed selection
 * captured at construction. Kind 0 builds a Compose TextFieldState wired to a new undo manager,
 * kind 1 delegates to t0.b, and any other kind delegates to BrazeUser.f0, all with the same two
 * captured values.
 */
package app.state;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextUndoManager;
import androidx.compose.foundation.text.input.internal.undo.UndoManager;

import com.braze.BrazeUser;
import com.braze.managers.t0;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {

    public final int kind;
    public final String initialText;
    public final  long initialSelection;

    /**
     * Argument order differs from field order: the selection comes before the text here.
     */
    public StateSupplier(int kind, long initialSelection, String initialText) {
        super();

        this.kind = kind;
        this.initialText = initialText;
        this.initialSelection = initialSelection;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A new manager is built on every call, so text fields made by separate
                // invocations never share undo history.
                UndoManager undoManager = new UndoManager(100, EmptyList.INSTANCE, EmptyList.INSTANCE);
                TextUndoManager textUndoManager = new TextUndoManager(null, undoManager);
                return new TextFieldState(initialText, initialSelection, textUndoManager);
            }
            case 1: {
                return t0.b(initialText, initialSelection);
            }
            default: {
                return BrazeUser.f0(initialText, initialSelection);
            }
        }
    }
}
