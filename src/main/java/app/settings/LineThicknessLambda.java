/*
 * Holds a line width, an enabled flag and a SelectionAction, and when invoked with a Composer
 * calls LineThicknessStylingComponentsKt.c with those three values. The fields are final, so every
 * invocation passes the same values.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.settings.styling.LineThicknessStylingComponentsKt;

public final class LineThicknessLambda implements Function2 {
    public final float lineWidth;
    public final boolean enabled;
    public final SelectionAction selectionAction;

    // the int argument is not kept
    public LineThicknessLambda(float lineWidth, boolean enabled, SelectionAction selectionAction, int unusedFlags) {
        this.lineWidth = lineWidth;
        this.enabled = enabled;
        this.selectionAction = selectionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The Integer argument is only null-checked by getClass above. The flags passed on always
        // come from updateChangedFlags(7), whatever the caller sent.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(7);
        float lineWidth = this.lineWidth;
        SelectionAction selectionAction = this.selectionAction;
        boolean isEnabled = this.enabled;
        LineThicknessStylingComponentsKt.c(lineWidth, isEnabled, selectionAction, composer, changedInt);

        return Unit.INSTANCE;
    }
}
