/*
 * Replays the toolbar composable when its recompose scope restarts. The constructor captures every
 * argument of the original OsMaterialToolbar call, including the two padding floats and both flag
 * words. invoke passes them all back in the same order with the current Composer. Only changed is
 * altered, gaining the low force bit before updateChangedFlags; changedDefault goes through as
 * stored.
 */
package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toolbar.OsMaterialToolbarColors;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt;
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarPaddings;

/**
 * Recomposition callback that re-invokes the toolbar composable with its captured arguments.
 */
public final class ToolbarContent implements Function2 {

    /**
     * All captured arguments are final and set once, so repeated restarts reuse identical values.
     */
    public final Modifier modifier;
    public final float paddingHorizontal;
    public final float paddingVertical;
    public final OsMaterialToolbarPaddings paddings;
    public final OsMaterialToolbarColors colors;
    public final TextStyle textStyle;
    public final Arrangement.HorizontalOrVertical arrangement;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final BiasAlignment alignment;
    public final int changed;
    /**
     * Forwarded unchanged as the final argument of the toolbar call.
     */
    public final int changedDefault;

    public ToolbarContent(
            Modifier modifier,
            float paddingHorizontal,
            float paddingVertical,
            OsMaterialToolbarPaddings paddings,
            OsMaterialToolbarColors colors,
            TextStyle textStyle,
            Arrangement.HorizontalOrVertical arrangement,
            ComposableLambdaImpl navigationIcon,
            ComposableLambdaImpl actions,
            BiasAlignment alignment,
            int changed,
            int changedDefault
    ) {
        this.modifier = modifier;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.paddings = paddings;
        this.colors = colors;
        this.textStyle = textStyle;
        this.arrangement = arrangement;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.alignment = alignment;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The Integer cast of flagsArg followed by getClass only checks the argument: a null or
        // non-Integer value throws, and the number itself is ignored.
        Composer it = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        {
            int currentChanged = changed;
            // Example: a stored changed of 4 becomes 5 before updateChangedFlags. Unlike
            // changedDefault, this word is always rewritten.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
            ComposableLambdaImpl navigationIconContent = navigationIcon;
            ComposableLambdaImpl actionsContent = actions;
            BiasAlignment titleAlignment = alignment;
            int defaults = changedDefault;
            // The argument order must match the toolbar's parameters exactly: modifier, the two
            // padding floats, the paddings object, colors, text style, arrangement, navigation and
            // action lambdas, alignment, then the composer and the two flag words.
            OsMaterialToolbarKt.OsMaterialToolbar(
                    modifier,
                    paddingHorizontal,
                    paddingVertical,
                    paddings,
                    colors,
                    textStyle,
                    arrangement,
                    navigationIconContent,
                    actionsContent,
                    titleAlignment,
                    it,
                    updatedChanged,
                    defaults);
            return Unit.INSTANCE;
        }
    }

}
