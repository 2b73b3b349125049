/*
 * Stores every argument of AutoSizeTextKt.AutoSizeText in final fields and replays that call
 * whenever invoke receives a Composer. Nothing changes after construction, so repeated invokes
 * differ only in the composer passed in. Before each call both stored changed words are adjusted,
 * and defaults is forwarded untouched.
 */
package app.database.query;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.AutoSizeTextKt;

public final class AutoSizeTextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long minFontSize;
    public final long maxFontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    /**
     * Two change-flag words for AutoSizeText's parameters, kept exactly as given. invoke works out
     * fresh copies on each call and never writes them back.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AutoSizeTextContent(String text, Modifier modifier, long color, long fontSize, long minFontSize, long maxFontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is unboxed but otherwise unused, so it must be a non-null Integer or
        // the cast fails. The flags come from the stored fields instead.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR-ing 1 sets the low bit of the first word only, before updateChangedFlags adjusts it.
        // A stored changed of 0x30 therefore enters as 0x31, while changed1 enters unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AutoSizeTextKt.AutoSizeText(this.text, this.modifier, this.color, this.fontSize, this.minFontSize, this.maxFontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
