/*
 * Re-runs the dialog layout composable with a fixed set of arguments captured at construction,
 * acting as a two-argument function that takes a composer and a change value. Each call copies
 * every captured field into a local and forwards them, with the supplied composer, to
 * DialogLayout. The same dialog inputs are therefore used every time, and only the composer
 * differs between calls.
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
import uk.co.norralio.material.compose.dialog.Orientation;

/**
 * All state is final and set once by the constructor, so the object can be invoked any number of
 * times without changing what it forwards.
 */
public final class DialogContentLambda2
implements Function2 {
    public final Function0 onDismissRequest;
    public final DialogProperties properties;
    public final CornerBasedShape shape;
    public final long color;
    public final PaddingValuesImpl contentPadding;
    public final float minWidth;
    public final float maxWidth;
    public final Orientation orientation;
    public final String title;
    public final String message;
    public final Function2 buttons;
    public final ComposableLambdaImpl titleContent;
    public final ComposableLambdaImpl bodyContent;
    /**
     * changed and changed2 are the two captured change-flag words given to DialogLayout, and flags
     * is forwarded as it is.
     */
    public final int changed;
    public final int changed2;
    public final int flags;

    public DialogContentLambda2(Function0 onDismissRequest, DialogProperties properties, CornerBasedShape shape, long color, PaddingValuesImpl contentPadding, float minWidth, float maxWidth, Orientation orientation, String title, String message, Function2 buttons, ComposableLambdaImpl titleContent, ComposableLambdaImpl bodyContent, int changed, int changed2, int flags) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.shape = shape;
        this.color = color;
        this.contentPadding = contentPadding;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.orientation = orientation;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        Function0 onDismissRequest = this.onDismissRequest;
        DialogProperties dialogProperties = this.properties;
        CornerBasedShape cornerBasedShape = this.shape;
        long color = this.color;
        PaddingValuesImpl paddingValuesImpl = this.contentPadding;
        float minWidth = this.minWidth;
        float maxWidth = this.maxWidth;
        Orientation orientation = this.orientation;
        String title = this.title;
        String message = this.message;
        Function2 buttons = this.buttons;
        ComposableLambdaImpl titleContent = this.titleContent;
        ComposableLambdaImpl bodyContent = this.bodyContent;
        // Bit 0 is set on the first flag word before updateChangedFlags, so a captured 0x10
        // becomes 0x11; the second word goes through updateChangedFlags without that bit being
        // added.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int flags = this.flags;
        DialogComponentsKt.DialogLayout(onDismissRequest, dialogProperties, cornerBasedShape, color, paddingValuesImpl, minWidth, maxWidth, orientation, title, message, buttons, titleContent, bodyContent, composer, updatedChanged, updatedChanged2, flags);
        // Unit.INSTANCE is returned because Function2 must yield an object and DialogLayout gives
        // no value back.
        return Unit.INSTANCE;
    }
}
