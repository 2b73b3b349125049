package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds the shared wrappers once at class load, so every use reuses the same instances. lambdaOne
 * and lambdaThree both draw DefaultLeadingIcon; lambdaTwo draws the trailing icon.
 */
public abstract class ComposableSingletons$OsTextFieldComponentsKt {
    public static final ComposableLambdaImpl lambdaFour;
    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaThree;
    public static final ComposableLambdaImpl lambdaTwo;

    static {
        // Each wrapper gets its own number. For the blocks named with a number, it is the one in
        // the class name, e.g. 1172226174 for lambdaThree.
        lambdaOne = new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$1.INSTANCE, false, -1173035983
        );
        lambdaTwo = new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$2.INSTANCE, false, -1630615647
        );
        lambdaThree = new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1.INSTANCE, false, 1172226174
        );
        lambdaFour = new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$3.INSTANCE, false, -302631954
        );
        new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1.INSTANCE, false, 1443164900
        );
        new ComposableLambdaImpl(
                ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1.INSTANCE, false, 63379587
        );
    }
}
