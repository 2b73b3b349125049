/*
 * Keeps the full argument list of HtmlTextKt.HtmlText, including the link styles, the inline
 * content and the two callbacks, and makes that call again when invoke is handed a Composer. All
 * fields are final, so each call sees the callbacks and styles captured at construction. The first
 * changed word gets its low bit set before both words pass through updateChangedFlags, and
 * defaults is forwarded as stored.
 */
package app.database.query;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.HtmlTextKt;

public final class HtmlTextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean clickable;
    public final long color;
    public final TextStyle style;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final int minLines;
    /**
     * paragraphStyle, linkStyle, pressedLinkStyle and inlineContent hold whatever the caller
     * supplied, null included. Nothing here checks them before they reach HtmlText.
     */
    public final ParagraphStyle paragraphStyle;
    public final SpanStyle linkStyle;
    public final SpanStyle pressedLinkStyle;
    public final InlineTextContent inlineContent;
    /**
     * onLinkClick and onTextLayout are stored here, never called. HtmlText decides when to run
     * them, and invoke hands over the same instances every time.
     */
    public final Function1 onLinkClick;
    public final Function1 onTextLayout;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public HtmlTextContent(String text, Modifier modifier, boolean clickable, long color, TextStyle style, boolean softWrap, int overflow, int maxLines, long fontSize, FontWeight fontWeight, int minLines, ParagraphStyle paragraphStyle, SpanStyle linkStyle, SpanStyle pressedLinkStyle, InlineTextContent inlineContent, Function1 onLinkClick, Function1 onTextLayout, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.clickable = clickable;
        this.color = color;
        this.style = style;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.minLines = minLines;
        this.paragraphStyle = paragraphStyle;
        this.linkStyle = linkStyle;
        this.pressedLinkStyle = pressedLinkStyle;
        this.inlineContent = inlineContent;
        this.onLinkClick = onLinkClick;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only unboxed and must be a non-null Integer. The flags passed on
        // come from the fields, not from it.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // With changed equal to 0x100, updateChangedFlags sees 0x101. changed1 reaches it without
        // the extra bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        HtmlTextKt.HtmlText(this.text, this.modifier, this.clickable, this.color, this.style, this.softWrap, this.overflow, this.maxLines, this.fontSize, this.fontWeight, this.minLines, this.paragraphStyle, this.linkStyle, this.pressedLinkStyle, this.inlineContent, this.onLinkClick, this.onTextLayout, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
