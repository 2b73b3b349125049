/*
 * Captures the argument list of one toolbar composable so that calling invoke with a Composer
 * replays that composable call. invoke forwards the stored values in field order, then the
 * Composer, a constant passed through updateChangedFlags, and changedFlags2 as given. It returns
 * Unit.INSTANCE so the Function2 contract gets an object back.
 */
package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarColors;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarPaddings;

public final class ToolbarBottomLambda implements Function2 {
    /**
     * The fields keep the constructor's parameter order, which is also the order invoke forwards
     * them in.
     */
    public ToolbarBottomLambda(Modifier modifier, float horizontal, float vertical, float value, OsMaterialToolbarPaddings toolbarPaddings, OsMaterialToolbarColors toolbarColors, TextStyle textStyle, Arrangement.HorizontalOrVertical horizontalOrVertical, ComposableLambdaImpl overview, ComposableLambdaImpl subscription, ComposableLambdaImpl overview2, Function0 anotherFunction, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.value = value;
        this.toolbarPaddings = toolbarPaddings;
        this.toolbarColors = toolbarColors;
        this.textStyle = textStyle;
        this.horizontalOrVertical = horizontalOrVertical;
        this.overview = overview;
        this.subscription = subscription;
        this.overview2 = overview2;
        this.anotherFunction = anotherFunction;
        // changedFlags2 is forwarded as the final argument exactly as received, not through
        // updateChangedFlags.
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Every field is final and set once in the constructor, so each replay forwards identical
     * arguments.
     */
    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final float value;
    public final OsMaterialToolbarPaddings toolbarPaddings;
    public final OsMaterialToolbarColors toolbarColors;
    public final TextStyle textStyle;
    public final Arrangement.HorizontalOrVertical horizontalOrVertical;
    public final ComposableLambdaImpl overview;
    public final ComposableLambdaImpl subscription;
    public final ComposableLambdaImpl overview2;
    public final Function0 anotherFunction;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for a non-Composer; the unboxing on the next line
        // likewise fails on a null or non-Integer second argument, though its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fixed changed-flags value for the recomposed call.
        OsMaterialToolbarKt.d(this.modifier, this.horizontal, this.vertical, this.value, this.toolbarPaddings, this.toolbarColors, this.textStyle, this.horizontalOrVertical, this.overview, this.subscription, this.overview2, this.anotherFunction, composer, RecomposeScopeImplKt.updateChangedFlags(805306369), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
