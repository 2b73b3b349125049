/*
 * Stores the arguments of one of two composable calls so that the call can be rerun later as a
 * Function2 of composer and changed flags. The constructor used fixes kind: the first sets up an
 * OsDateText call, and the second sets up a TabRowKt.c call. The three Object fields hold
 * different types per kind, and invoke casts them back before forwarding everything together with
 * the composer.
 */
package app.ui.compose;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.date.OsDateKt;

public final class ComposableAction
        implements Function2 {

    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a TextStyle for kind 0 and a ComposableLambdaImpl for kind 1. The cast in invoke must
     * match the constructor that stored it.
     */
    public final Object firstContent;
    public final Object secondContent;
    /**
     * Holds a SimpleDateFormat for kind 0 and a Function2 for kind 1.
     */
    public final Object overlayContent;
    public final int index;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * The flags given at construction. They are reused on every invoke, whatever flags the caller
     * passes.
     */
    public final int changedFlags;

    public ComposableAction(
            Modifier.Companion modifier,
            TextStyle style,
            long color,
            FontWeight weight,
            SimpleDateFormat format,
            int index,
            long bgColor,
            int changed
    ) {
        super();

        // Fixes kind 0, which routes invoke to OsDateText; the long values land in primaryColor
        // and secondaryColor.
        kind = 0;
        this.modifier = modifier;
        this.firstContent = style;
        this.primaryColor = color;
        this.secondContent = weight;
        this.overlayContent = format;
        this.index = index;
        this.secondaryColor = bgColor;
        this.changedFlags = changed;
    }

    public ComposableAction(
            int index, Modifier modifier,
            long primaryColor,
            long secondaryColor,
            ComposableLambdaImpl firstContent,
            ComposableLambdaImpl secondContent,
            Function2 overlayContent,
            int changed
    ) {
        super();

        // Fixes kind 1, which routes invoke to TabRowKt.c with the arguments in the same order
        // they were stored.
        kind = 1;
        this.index = index;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.overlayContent = overlayContent;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Sets the lowest bit on the stored flags and passes them through
                // updateChangedFlags before the call is repeated. For example, stored flags of 6
                // become 7 before the update.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OsDateKt.OsDateText((Modifier.Companion) modifier, (TextStyle) this.firstContent, this.primaryColor, (FontWeight) this.secondContent, (SimpleDateFormat) overlayContent, index, secondaryColor, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Derives the flags the same way as kind 0, so both kinds rerun with consistent
                // flag handling.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TabRowKt.c(
                        index, modifier, primaryColor,
                        secondaryColor, (ComposableLambdaImpl)
                                firstContent, (ComposableLambdaImpl)
                                secondContent,(Function2) overlayContent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
