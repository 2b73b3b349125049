/*
 * Packs two unrelated three-argument callbacks into one class, chosen by kind. Kind 0 applies a
 * resolved typeface to a range of a Spannable, and any other kind fills a context-menu scope
 * inside a composition. The meaning of target and argument depends on kind, so each branch casts
 * them to the types it expects, and a mismatched pair fails with ClassCastException on invoke.
 */
package app.compose.text;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SpanStyleFunction implements Function3 {
    public final int kind;
    /**
     * A Spannable for kind 0, or a Function1 taking the menu scope otherwise; argument is the
     * typeface resolver for kind 0, or the ContextMenuColors otherwise.
     */
    public final Object target;
    public final Object argument;

    public SpanStyleFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object obj;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        int i = 0;
        switch (this.kind) {
            case 0:
                SpanStyle spanStyle = (SpanStyle) p0;
                int start = (Integer) p1;
                int end = (Integer) p2;
                FontFamily fontFamily = spanStyle.f;
                FontWeight fontWeight = spanStyle.c;
                // A span without its own weight falls back to FontWeight.f, so the resolver always
                // receives a non-null weight.
                if (fontWeight == null) {
                    fontWeight = FontWeight.f;
                }
                FontStyle fontStyle = spanStyle.d;
                // A missing style becomes 0 and a missing synthesis becomes 65535, each wrapped in
                // a new FontStyle or FontSynthesis before resolving.
                int styleValue = fontStyle != null ? fontStyle.a : i;
                FontStyle fontStyle2 = new FontStyle(styleValue);
                FontSynthesis fontSynthesis = spanStyle.e;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                FontSynthesis fontSynthesis2 = new FontSynthesis(synthesisValue);
                Typeface typeface = (Typeface) ((androidx.compose.ui.text.platform.a) argument)
                        .invoke(fontFamily, fontWeight, fontStyle2, fontSynthesis2);
                TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                ((Spannable) target).setSpan(typefaceSpan, start, end, 33);
                return unit;
            default:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ContextMenuColors contextMenuColors = ContextMenuUiKt.a;
                // For example, changed 16 gives 16 & 17 = 16, so shouldCompose is false, while 0
                // or 17 gives true; S then decides from this and the low bit whether the body runs
                // or V is called.
                boolean shouldCompose = (changed & 17) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // When P returns Composer.Companion.a, a new scope is made and stored with n0;
                    // otherwise the stored scope is reused.
                    Object remembered = gapComposer.P();
                    if (remembered == Composer.Companion.a) {
                        obj = new ContextMenuScope();
                        gapComposer.n0(obj);
                    } else {
                        obj = remembered;
                    }
                    ContextMenuScope contextMenuScope = (ContextMenuScope) obj;
                    // Because the scope is reused across passes, its a collection is cleared
                    // before target is called with it, and the scope's a method then gets the
                    // colors.
                    contextMenuScope.a.clear();
                    ((Function1) target).invoke(contextMenuScope);
                    contextMenuScope.a((ContextMenuColors) argument, composer, 0);
                } else {
                    gapComposer.V();
                }
                return unit;
        }
    }
}
