/*
 * Replays one toolbar composable call whose first argument is a Modifier.Companion rather than an
 * arbitrary Modifier, using fifteen captured values and the Composer passed to invoke. The call
 * gets twelve stored values, the Composer, both flag words through updateChangedFlags, and
 * langCode as given; invoke then returns Unit.INSTANCE.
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

public final class ToolbarTextLambda implements Function2 {
    public ToolbarTextLambda(Modifier.Companion companion, float horizontal, float vertical, float value, OsMaterialToolbarPaddings toolbarPaddings, OsMaterialToolbarColors toolbarColors, TextStyle textStyle, Arrangement.HorizontalOrVertical horizontalOrVertical, ComposableLambdaImpl overview, ComposableLambdaImpl subscription, String onClick, Function0 anotherFunction, int changedFlags, int changedFlags2, int langCode) {
        // Because the field type is Modifier.Companion, only the companion object can be stored
        // here, so no modifier chain reaches the call.
        this.companion = companion;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.value = value;
        this.toolbarPaddings = toolbarPaddings;
        this.toolbarColors = toolbarColors;
        this.textStyle = textStyle;
        this.horizontalOrVertical = horizontalOrVertical;
        this.overview = overview;
        this.subscription = subscription;
        this.onClick = onClick;
        this.anotherFunction = anotherFunction;
        // changedFlags is sent with its lowest bit set, so 8 becomes 9 before updateChangedFlags;
        // changedFlags2 goes through updateChangedFlags unchanged, and langCode bypasses it.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.langCode = langCode;
    }

    public final Modifier.Companion companion;
    public final float horizontal;
    public final float vertical;
    public final float value;
    public final OsMaterialToolbarPaddings toolbarPaddings;
    public final OsMaterialToolbarColors toolbarColors;
    public final TextStyle textStyle;
    public final Arrangement.HorizontalOrVertical horizontalOrVertical;
    public final ComposableLambdaImpl overview;
    public final ComposableLambdaImpl subscription;
    /**
     * onClick is a String here and is forwarded in the eleventh position, between subscription and
     * anotherFunction.
     */
    public final String onClick;
    public final Function0 anotherFunction;
    public final int changedFlags;
    public final int changedFlags2;
    public final int langCode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast throws ClassCastException on a wrong type; the unused Integer unboxing
        // below throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.b(this.companion, this.horizontal, this.vertical, this.value, this.toolbarPaddings, this.toolbarColors, this.textStyle, this.horizontalOrVertical, this.overview, this.subscription, this.onClick, this.anotherFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.langCode);
        return Unit.INSTANCE;
    }
}
