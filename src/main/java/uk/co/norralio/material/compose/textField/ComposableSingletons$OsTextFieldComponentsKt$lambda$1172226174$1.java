package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A second block that draws DefaultLeadingIcon, wrapped by lambdaThree under the number in its
 * class name, 1172226174.
 */
final class ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1 implements Function2 {
    public static final ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1 INSTANCE = new ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1();

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        Composer composer2 = (Composer) composer;
        // DefaultLeadingIcon runs unless the low two bits equal 2 and D() is true.
        if ((((Number)composerInt).intValue() & 3) == 2 && ((GapComposer)composer2).D()) {
            ((GapComposer)composer2).V();
        } else {
            OsTextFieldComponentsKt.DefaultLeadingIcon(composer2, 0);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1() {}
}
