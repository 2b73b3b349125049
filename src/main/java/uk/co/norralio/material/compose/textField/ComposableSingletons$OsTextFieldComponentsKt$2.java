/*
 * Draws the text field's default trailing icon from a stateless lambda. INSTANCE is the one object
 * that ComposableSingletons$OsTextFieldComponentsKt wraps as lambdaTwo. invoke either skips or
 * calls DefaultTrailingIcon with change flags 0, and returns Unit either way.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$OsTextFieldComponentsKt$2 implements Function2 {
    public static final ComposableSingletons$OsTextFieldComponentsKt$2 INSTANCE = new ComposableSingletons$OsTextFieldComponentsKt$2();

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        Composer composer2 = (Composer) composer;
        // DefaultTrailingIcon runs unless the low two bits equal 2 and the composer is skipping.
        if ((((Number)composerInt).intValue() & 3) == 2 && ((GapComposer)composer2).getSkipping()) {
            ((GapComposer)composer2).skipToGroupEnd();
        } else {
            // With 0 for its flags, DefaultTrailingIcon receives no change information from here.
            OsTextFieldComponentsKt.DefaultTrailingIcon(composer2, 0);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$OsTextFieldComponentsKt$2() {}
}
