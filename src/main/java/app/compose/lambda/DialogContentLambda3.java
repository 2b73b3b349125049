/*
 * Captures every argument of a TitledDialog call, including two sizes and two texts, and replays
 * them in the same order when called with a composer.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.dialog.DialogComponentsKt;

/**
 * The field order mirrors TitledDialog's parameter order, so adding a parameter means changing the
 * constructor, the fields and the call together.
 */
public final class DialogContentLambda3 implements Function2 {

    public final Function0 onDismiss;
    public final DialogProperties properties;
    public final CornerBasedShape shape;
    public final long color;
    public final PaddingValuesImpl padding;
    /**
     * firstSize and secondSize are passed in that order right after padding, followed by firstText
     * and secondText. Swapping either pair swaps the values TitledDialog receives.
     */
    public final float firstSize;
    public final float secondSize;
    public final String firstText;
    public final String secondText;
    public final Function2 slot;
    public final ComposableLambdaImpl content;
    /**
     * Changed flags of the call being replayed; bit 0 is set before they are passed on.
     */
    public final int changed;

    public DialogContentLambda3(Function0 onDismiss, DialogProperties properties,
                                CornerBasedShape shape, long color,
                                PaddingValuesImpl padding, float firstSize, float secondSize,
                                String firstText, String secondText, Function2 slot,
                                ComposableLambdaImpl content, int changed) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.shape = shape;
        this.color = color;
        this.padding = padding;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstText = firstText;
        this.secondText = secondText;
        this.slot = slot;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Example: changed 6 becomes 7 here and 7 stays 7, and updateChangedFlags then gets that
        // result.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DialogComponentsKt.TitledDialog(this.onDismiss, properties, shape, color, padding, firstSize, secondSize, firstText, secondText, slot, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
