/*
 * Captures every argument of one OsDialog call so the call can be run again: invoke takes a
 * Composer and an Integer, rebuilds the changed mask from the stored one, and calls
 * DialogComponentsKt.OsDialog with the stored values in constructor order, returning Unit.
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

public final class DialogContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final DialogProperties properties;
    public final CornerBasedShape shape;
    public final long containerColor;
    public final PaddingValuesImpl contentPadding;
    public final float elevation;
    public final Function2 buttons;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl footer;
    /**
     * Changed mask of the call being replayed; invoke never passes it directly, only after setting
     * bit 0 and running it through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed to OsDialog unchanged as its last argument, after the recomputed changed mask.
     */
    public final int defaultFlags;

    /**
     * Only stores references; nothing is checked here, so OsDialog later receives exactly the
     * objects the caller handed in, and a wrong or null value shows up only when invoke runs.
     */
    public DialogContentLambda(Function0 onDismiss, DialogProperties properties,
                               CornerBasedShape shape, long containerColor,
                               PaddingValuesImpl contentPadding, float elevation,
                               Function2 buttons, ComposableLambdaImpl header,
                               ComposableLambdaImpl footer, int changedFlags,
                               int defaultFlags) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.buttons = buttons;
        this.header = header;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is cast but its value is never read, so a null or non-Integer there
        // throws before OsDialog runs.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored mask before updateChangedFlags, e.g. a stored 6 is sent as
        // updateChangedFlags(7).
        final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        final ComposableLambdaImpl composableLambdaImpl = header;
        final ComposableLambdaImpl composableLambdaImpl2 = footer;
        final int i3 = defaultFlags;
        DialogComponentsKt.OsDialog(onDismiss, properties, shape, containerColor, contentPadding, elevation, buttons, composableLambdaImpl, composableLambdaImpl2, composer, defaultChangedFlags, i3);
        return Unit.INSTANCE;
    }
}
