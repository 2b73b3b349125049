/*
 * Holds a content-slot callable together with the body lambda to feed it, so that the slot can run
 * again with a new Composer. invoke passes the body, the Composer and a fixed mask to the held
 * callable and returns Unit.INSTANCE.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that runs the OsTextInput content slot again with its body.
public final class OsTextInputSlotLambda implements Function2 {
    public final OsTextFieldComponentsKt$OsTextInput$7$2$1$1 $content;
    /**
     * The body is stored as a ComposableLambdaImpl and passed as it is, without widening.
     */
    public final ComposableLambdaImpl $body;

    public OsTextInputSlotLambda(OsTextFieldComponentsKt$OsTextInput$7$2$1$1 content, ComposableLambdaImpl body, int changed) {
        this.$content = content;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The mask is a fixed constant, not taken from any field or argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ComposableLambdaImpl body = this.$body;
        // The body goes first, then the Composer, then the mask.
        this.$content.invoke(body, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
