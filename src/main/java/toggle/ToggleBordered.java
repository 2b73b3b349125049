/*
 * Captures every argument of one OsToggleWithContent call, including the composable content lambda
 * and two changed-flag words, so the call can be repeated later against a fresh Composer. Each
 * invoke rebuilds the flag words from the stored ones and calls OsToggleWithContent again with the
 * stored values, returning Unit.
 */
package toggle;

import android.os.Parcelable;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uk.co.norralio.material.component.toggle.OsToggleKt;

public final class ToggleBordered implements Function2 {
    public final BorderStroke border;
    public final boolean checked;
    public final PaddingValuesImpl contentPadding;
    public final long backgroundColor;
    public final float width;
    public final boolean enabled;
    public final float spacing;
    public final float height;
    public final ComposableLambdaImpl content;
    public final CornerBasedShape shape;
    /**
     * Both flag words are kept as first captured; invoke derives new words from them on every call
     * rather than overwriting them, so repeated invokes see the same input.
     */
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Parcelable value;

    public ToggleBordered(Modifier modifier, Parcelable value, boolean checked, Function1 onCheckedChange, boolean enabled, long backgroundColor, CornerBasedShape shape, float width, float height, PaddingValuesImpl contentPadding, BorderStroke border, float spacing, ComposableLambdaImpl content, int changed, int changed1) {
        this.modifier = modifier;
        this.value = value;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.contentPadding = contentPadding;
        this.border = border;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument only has to be an Integer: the unnumbered cast and getClass below
        // throw on null or any other type, and its value is never read.
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // Setting the lowest bit marks the repeated call as forced in Compose's changed-flag
        // encoding; changed1 on the next line goes through updateChangedFlags without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambdaImpl content = this.content;
        // content is held as ComposableLambdaImpl and cast to Function3 here so it can be passed
        // as the content argument.
        OsToggleKt.OsToggleWithContent(this.modifier, this.value, this.checked, this.onCheckedChange, this.enabled, this.backgroundColor, this.shape, this.width, this.height, this.contentPadding, this.border, this.spacing, (Function3) content, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
