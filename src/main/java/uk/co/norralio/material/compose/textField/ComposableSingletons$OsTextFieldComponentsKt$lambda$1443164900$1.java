/*
 * Draws the default supporting text for the ComposableLambdaImpl that the static initializer of
 * ComposableSingletons$OsTextFieldComponentsKt builds with key 1443164900. INSTANCE is the object
 * handed to that wrapper. invoke skips when allowed, otherwise calls DefaultSupportingText with
 * flags 0, and returns Unit.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1 implements Function2 {
    public static final ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1 INSTANCE = new ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1();

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        Composer composer2 = (Composer) composer;
        // DefaultSupportingText runs unless the low two bits equal 2 and the composer is skipping.
        if ((((Number)composerInt).intValue() & 3) == 2 && ((GapComposer)composer2).getSkipping()) {
            ((GapComposer)composer2).skipToGroupEnd();
        } else {
            // Flags of 0 pass no change information on to DefaultSupportingText.
            OsTextFieldComponentsKt.DefaultSupportingText(composer2, 0);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1() {}
}
