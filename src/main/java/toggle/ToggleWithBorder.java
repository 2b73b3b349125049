/*
 * Captures every argument of one OsToggleWithIcon call, including a content lambda, an icon lambda
 * and two changed-flag words, so the call can be repeated later against a fresh Composer. Each
 * invoke rebuilds both flag words from the stored ones, casts content to Function3 and icon to
 * Function2, then calls OsToggleWithIcon and returns Unit.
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

public final class ToggleWithBorder implements Function2 {
    public final BorderStroke border;
    public final boolean checked;
    public final PaddingValuesImpl contentPadding;
    public final long backgroundColor;
    public final float width;
    public final boolean enabled;
    public final float height;
    /**
     * Both lambdas are stored as ComposableLambdaImpl but passed with different arities: icon as
     * Function2, content as Function3.
     */
    public final ComposableLambdaImpl icon;
    public final CornerBasedShape shape;
    public final float iconSize;
    public final ComposableLambdaImpl content;
    /**
     * Both flag words are stored unchanged; invoke derives fresh words from them on each call.
     */
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Parcelable value;

    public ToggleWithBorder(Modifier modifier, Parcelable value, boolean checked, Function1 onCheckedChange, boolean enabled, long backgroundColor, CornerBasedShape shape, float width, float height, float iconSize, PaddingValuesImpl contentPadding, BorderStroke border, ComposableLambdaImpl content, ComposableLambdaImpl icon, int changed, int changed1) {
        this.modifier = modifier;
        this.value = value;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.iconSize = iconSize;
        this.contentPadding = contentPadding;
        this.border = border;
        this.content = content;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only checked to be an Integer by the unnumbered cast below; null
        // or another type throws and the value is ignored.
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // Only the first flag word gets the lowest bit, the force marker in Compose's changed-flag
        // encoding; the second is updated without it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ComposableLambdaImpl icon = this.icon;
        // Argument order here differs from the constructor: content comes before icon, and
        // iconSize sits after height.
        OsToggleKt.OsToggleWithIcon(this.modifier, this.value, this.checked, this.onCheckedChange, this.enabled, this.backgroundColor, this.shape, this.width, this.height, this.iconSize, this.contentPadding, this.border, (Function3) this.content, (Function2) icon, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
