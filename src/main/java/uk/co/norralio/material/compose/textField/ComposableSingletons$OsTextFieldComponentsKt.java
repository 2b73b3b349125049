/*
 * Builds ComposableLambdaImpl wrappers around this package's stateless lambdas once, when the
 * class initializes, and shares them through static fields. Each wrapper gets its own key and a
 * false tracked flag. lambdaOne and lambdaThree both draw DefaultLeadingIcon, and lambdaTwo draws
 * the trailing icon.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$OsTextFieldComponentsKt {
    public static final ComposableLambdaImpl lambdaFour;
    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaThree;
    public static final ComposableLambdaImpl lambdaTwo;

    static {
        // The static initializer runs before any field is first read, so the fields are always set
        // when a caller uses them.
        lambdaOne = new ComposableLambdaImpl(
                -1173035983, false, ComposableSingletons$OsTextFieldComponentsKt$1.INSTANCE
        );
        lambdaTwo = new ComposableLambdaImpl(
                -1630615647, false, ComposableSingletons$OsTextFieldComponentsKt$2.INSTANCE
        );
        lambdaThree = new ComposableLambdaImpl(
                1172226174, false, ComposableSingletons$OsTextFieldComponentsKt$lambda$1172226174$1.INSTANCE
        );
        lambdaFour = new ComposableLambdaImpl(
                -302631954, false, ComposableSingletons$OsTextFieldComponentsKt$3.INSTANCE
        );
        new ComposableLambdaImpl(
                1443164900, false, ComposableSingletons$OsTextFieldComponentsKt$lambda$1443164900$1.INSTANCE
        );
        new ComposableLambdaImpl(
                63379587, false, ComposableSingletons$OsTextFieldComponentsKt$lambda$63379587$1.INSTANCE
        );
    }
}
