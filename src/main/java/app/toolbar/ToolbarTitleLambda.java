/*
 * Captures sixteen values for one toolbar composable call that takes a TopAppBarScrollBehavior,
 * two Function2 values, a ComposableLambdaImpl and a String, and replays the call when invoke is
 * given a Composer. Thirteen stored values are forwarded in field order, then the Composer, both
 * flag words through updateChangedFlags, and langCode unchanged.
 */
package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarColors;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarPaddings;

public final class ToolbarTitleLambda implements Function2 {
    public ToolbarTitleLambda(Modifier modifier, float horizontal, float vertical, float value, OsMaterialToolbarPaddings toolbarPaddings, OsMaterialToolbarColors toolbarColors, TextStyle textStyle, Arrangement.HorizontalOrVertical horizontalOrVertical, TopAppBarScrollBehavior scrollBehavior, Function2 function2, ComposableLambdaImpl overview, Function2 anotherFunction, String content, int changedFlags, int changedFlags2, int langCode) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.value = value;
        this.toolbarPaddings = toolbarPaddings;
        this.toolbarColors = toolbarColors;
        this.textStyle = textStyle;
        this.horizontalOrVertical = horizontalOrVertical;
        this.scrollBehavior = scrollBehavior;
        // function2 and anotherFunction share the Function2 type and are told apart only by
        // position, tenth and twelfth, with overview between them.
        this.function2 = function2;
        this.overview = overview;
        this.anotherFunction = anotherFunction;
        this.content = content;
        // Before forwarding, changedFlags gains its lowest bit, so 4 becomes 5 before
        // updateChangedFlags, while changedFlags2 enters updateChangedFlags unchanged.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        // langCode is passed last and never goes through updateChangedFlags.
        this.langCode = langCode;
    }

    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final float value;
    public final OsMaterialToolbarPaddings toolbarPaddings;
    public final OsMaterialToolbarColors toolbarColors;
    public final TextStyle textStyle;
    public final Arrangement.HorizontalOrVertical horizontalOrVertical;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 function2;
    public final ComposableLambdaImpl overview;
    public final Function2 anotherFunction;
    public final String content;
    public final int changedFlags;
    public final int changedFlags2;
    public final int langCode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only a Composer is accepted here; any other type throws ClassCastException, and the
        // discarded Integer unboxing that follows throws on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.c(this.modifier, this.horizontal, this.vertical, this.value, this.toolbarPaddings, this.toolbarColors, this.textStyle, this.horizontalOrVertical, this.scrollBehavior, this.function2, this.overview, this.anotherFunction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.langCode);
        // Whatever the composable call returns is dropped; callers always receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
