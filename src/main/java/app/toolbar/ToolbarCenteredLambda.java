/*
 * Stores seventeen values for one toolbar composable call and replays that call when invoked with
 * a Composer. The first fourteen are forwarded as stored, the Composer follows, then both flag
 * words pass through updateChangedFlags, and langCode goes last untouched. The result is always
 * Unit.INSTANCE.
 */
package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarColors;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarPaddings;

public final class ToolbarCenteredLambda implements Function2 {
    public ToolbarCenteredLambda(Modifier modifier, float horizontal, float vertical, float value, OsMaterialToolbarPaddings toolbarPaddings, OsMaterialToolbarColors toolbarColors, TextStyle textStyle, Arrangement.Horizontal horizontal2, TopAppBarScrollBehavior scrollBehavior, Function2 anotherFunction, Function3 anotherFunction2, Function2 anotherFunction3, ComposableLambdaImpl overview, BiasAlignment alignment, int changedFlags, int changedFlags2, int langCode) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.value = value;
        this.toolbarPaddings = toolbarPaddings;
        this.toolbarColors = toolbarColors;
        this.textStyle = textStyle;
        this.horizontal2 = horizontal2;
        this.scrollBehavior = scrollBehavior;
        this.anotherFunction = anotherFunction;
        this.anotherFunction2 = anotherFunction2;
        this.anotherFunction3 = anotherFunction3;
        this.overview = overview;
        this.alignment = alignment;
        // changedFlags gets its lowest bit set before updateChangedFlags, while changedFlags2 goes
        // in as is; for example a stored changedFlags of 6 becomes 6 | 1 = 7, and one of 7 stays
        // 7.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        // langCode is forwarded raw, without updateChangedFlags, as the final argument.
        this.langCode = langCode;
    }

    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final float value;
    public final OsMaterialToolbarPaddings toolbarPaddings;
    public final OsMaterialToolbarColors toolbarColors;
    public final TextStyle textStyle;
    public final Arrangement.Horizontal horizontal2;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Three function fields are kept apart by position only: anotherFunction and anotherFunction3
     * share the Function2 type, so swapping them would still compile yet pass each into the
     * other's slot.
     */
    public final Function2 anotherFunction;
    public final Function3 anotherFunction2;
    public final Function2 anotherFunction3;
    public final ComposableLambdaImpl overview;
    public final BiasAlignment alignment;
    public final int changedFlags;
    public final int changedFlags2;
    public final int langCode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or this cast throws ClassCastException; the second
        // is unboxed and discarded, so a null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.e(this.modifier, this.horizontal, this.vertical, this.value, this.toolbarPaddings, this.toolbarColors, this.textStyle, this.horizontal2, this.scrollBehavior, this.anotherFunction, this.anotherFunction2, this.anotherFunction3, this.overview, this.alignment, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.langCode);
        return Unit.INSTANCE;
    }
}
