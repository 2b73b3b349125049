/*
 * Captures every argument of one OsMaterialWrappedText call, covering the text, style, colour,
 * line limits, alignment, wrapping, enabled state, layout and long-click callbacks and a content
 * lambda, so it can be repeated against a fresh Composer. Each invoke recomputes the single
 * changed-flag word and calls OsMaterialWrappedText with the stored values, returning Unit.
 */
package wrappedtext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.text.wrappedText.OsMaterialWrappedTextKt;

public final class WrappedTextContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final int minLines;
    public final BiasAlignment alignment;
    public final boolean softWrap;
    public final boolean enabled;
    public final Function1 onTextLayout;
    public final Function1 onLongClick;
    public final ComposableLambdaImpl content;
    /**
     * Stored unchanged; invoke derives a new flag word from it every time.
     */
    public final int changed;

    public WrappedTextContent(Modifier modifier, String text, TextStyle style, long color, int maxLines, int minLines, BiasAlignment alignment, boolean softWrap, boolean enabled, Function1 onTextLayout, Function1 onLongClick, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.alignment = alignment;
        this.softWrap = softWrap;
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only checked to be an Integer by the unnumbered cast below; null
        // or another type throws and its value is unused.
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // The lowest bit is set so Compose treats the repeated call as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BiasAlignment alignment = this.alignment;
        ComposableLambdaImpl content = this.content;
        // color, maxLines, minLines, softWrap and enabled are the instance fields, read without
        // this, so every invoke passes the values captured at construction.
        OsMaterialWrappedTextKt.OsMaterialWrappedText(this.modifier, this.text, this.style, color, maxLines, minLines, alignment, softWrap, enabled, this.onTextLayout, this.onLongClick, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
