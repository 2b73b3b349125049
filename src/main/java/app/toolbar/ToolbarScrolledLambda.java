/*
 * Keeps seventeen values for one toolbar composable call that takes a TopAppBarScrollBehavior and
 * three long values, and replays the call each time invoke receives a Composer. Fourteen values go
 * out in field order, then the Composer, both flag words through updateChangedFlags, and langCode
 * unchanged; Unit.INSTANCE is returned.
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

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarPaddings;

public final class ToolbarScrolledLambda implements Function2 {
    public ToolbarScrolledLambda(Modifier modifier, float horizontal, float vertical, TopAppBarScrollBehavior scrollBehavior, OsMaterialToolbarPaddings toolbarPaddings, long screenFactory, long action, long overview, TextStyle textStyle, Arrangement.Horizontal horizontal2, Function2 anotherFunction, ComposableLambdaImpl overview2, ComposableLambdaImpl overview3, BiasAlignment alignment, int changedFlags, int changedFlags2, int langCode) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scrollBehavior = scrollBehavior;
        this.toolbarPaddings = toolbarPaddings;
        // The three long parameters are stored under different names, screenFactory as title,
        // action as caption and overview as description, and invoke forwards them in that same
        // order.
        this.title = screenFactory;
        this.caption = action;
        this.description = overview;
        this.textStyle = textStyle;
        this.horizontal2 = horizontal2;
        this.anotherFunction = anotherFunction;
        this.overview2 = overview2;
        this.overview3 = overview3;
        this.alignment = alignment;
        // changedFlags has bit 0 forced on before updateChangedFlags, so 2 is sent in as 3, while
        // changedFlags2 reaches updateChangedFlags with its bits unchanged.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.langCode = langCode;
    }

    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final OsMaterialToolbarPaddings toolbarPaddings;
    /**
     * title, caption and description sit between toolbarPaddings and textStyle in the forwarded
     * list, matching their place in the constructor.
     */
    public final long title;
    public final long caption;
    public final long description;
    public final TextStyle textStyle;
    public final Arrangement.Horizontal horizontal2;
    public final Function2 anotherFunction;
    public final ComposableLambdaImpl overview2;
    public final ComposableLambdaImpl overview3;
    public final BiasAlignment alignment;
    public final int changedFlags;
    public final int changedFlags2;
    public final int langCode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException; the second is unboxed only to
        // be dropped, so null there throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.h(this.modifier, this.horizontal, this.vertical, this.scrollBehavior, this.toolbarPaddings, this.title, this.caption, this.description, this.textStyle, this.horizontal2, this.anotherFunction, this.overview2, this.overview3, this.alignment, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.langCode);
        return Unit.INSTANCE;
    }
}
