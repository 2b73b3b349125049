/*
 * Captures the text, style, colors, font settings and elevation of an OsTextDivider call so that
 * invoke can repeat it with the Composer it receives. Unlike the other divider holder, it keeps no
 * flag masks, and it supplies OsTextDivider with a single flags value built from the force bit
 * alone.
 */
package uk.co.norralio.material.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerTextLambda implements Function2 {
    public final long backgroundColor;
    public final long color;
    public final float elevation;
    public final float fontSize;
    public final FontWeight fontWeight;
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;

    /**
     * The changed parameter is not stored, so the replayed call never sees the caller's flags.
     */
    public DividerTextLambda(String text, Modifier modifier, TextStyle textStyle, long color, FontWeight fontWeight, float fontSize, long backgroundColor, float elevation, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags(1) yields flags with only the force bit as input, regardless of how
        // the original call was flagged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        long backgroundColor = this.backgroundColor;
        float elevation = this.elevation;
        // OsTextDivider takes a single int of flags here, with no second mask after it.
        OsDividerKt.OsTextDivider(this.text, this.modifier, this.textStyle, this.color, this.fontWeight, this.fontSize, backgroundColor, elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
