package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Block that draws no content on either branch; it can fill a slot that must stay empty.
 */
final class ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1 implements Function2 {
    public static final ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1 INSTANCE = new ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1();

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        Composer composer2 = (Composer) composer;
        // The only work here is skipping to the group end, done when the low two bits equal 2 and the composer is skipping.
        if ((((Number)composerInt).intValue() & 3) == 2 && ((GapComposer)composer2).getSkipping()) {
            ((GapComposer)composer2).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1() {}
}
