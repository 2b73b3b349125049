/*
 * Builds the ComposableLambdaImpl wrappers for the settings component lambdas once, in the static
 * initializer. Each call passes an int first, false second and the lambda's shared instance third.
 * Five wrappers are kept in public fields. The column lambdas read actionRowContent, test2Text,
 * test3Text and test4Text from here at invoke time, which triggers this initializer on first
 * access.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SettingsComponentsKt {
    /**
     * Wraps the 2047155980 lambda, which emits nothing.
     */
    public static final ComposableLambdaImpl emptyContent;
    /**
     * Content of the first row in the two-row column lambda $1.
     */
    public static final ComposableLambdaImpl actionRowContent;
    public static final ComposableLambdaImpl test2Text;
    public static final ComposableLambdaImpl test3Text;
    public static final ComposableLambdaImpl test4Text;

    static {
        // All wrappers are created in this one initializer in a fixed order, so the five fields
        // are set once the class finishes initializing.
        ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1 emptyLambda = ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1.INSTANCE;
        // For the classes named with a number, the first argument repeats it, as 2047155980 does
        // here.
        emptyContent = new ComposableLambdaImpl(2047155980, false, emptyLambda);
        ComposableSingletons$SettingsComponentsKt$lambda$649600345$1 preferencesTitleLambda = ComposableSingletons$SettingsComponentsKt$lambda$649600345$1.INSTANCE;
        new ComposableLambdaImpl(649600345, false, preferencesTitleLambda);
        // Unlike the rest, $4 is read through its field a rather than INSTANCE.
        ComposableSingletons$SettingsComponentsKt$4 actionRowLambda = ComposableSingletons$SettingsComponentsKt$4.a;
        actionRowContent = new ComposableLambdaImpl(-1815463793, false, actionRowLambda);
        ComposableSingletons$SettingsComponentsKt$2 test2Lambda = ComposableSingletons$SettingsComponentsKt$2.INSTANCE;
        // test3Text and test4Text below follow the same pattern as this wrapper, each pairing a
        // text lambda with its own int.
        test2Text = new ComposableLambdaImpl(-1202736250, false, test2Lambda);
        ComposableSingletons$SettingsComponentsKt$1 twoRowColumnLambda = ComposableSingletons$SettingsComponentsKt$1.INSTANCE;
        new ComposableLambdaImpl(-1155902950, false, twoRowColumnLambda);
        ComposableSingletons$SettingsComponentsKt$lambda$641490320$1 accessibilityTitleLambda = ComposableSingletons$SettingsComponentsKt$lambda$641490320$1.INSTANCE;
        new ComposableLambdaImpl(641490320, false, accessibilityTitleLambda);
        ComposableSingletons$SettingsComponentsKt$3 test3Lambda = ComposableSingletons$SettingsComponentsKt$3.INSTANCE;
        test3Text = new ComposableLambdaImpl(-1758166202, false, test3Lambda);
        ComposableSingletons$SettingsComponentsKt$lambda$719611409$1 test3ColumnLambda = ComposableSingletons$SettingsComponentsKt$lambda$719611409$1.INSTANCE;
        new ComposableLambdaImpl(719611409, false, test3ColumnLambda);
        ComposableSingletons$SettingsComponentsKt$7 noContentLambda = ComposableSingletons$SettingsComponentsKt$7.INSTANCE;
        new ComposableLambdaImpl(-2100389615, false, noContentLambda);
        ComposableSingletons$SettingsComponentsKt$6 test4Lambda = ComposableSingletons$SettingsComponentsKt$6.INSTANCE;
        test4Text = new ComposableLambdaImpl(-205078841, false, test4Lambda);
        ComposableSingletons$SettingsComponentsKt$5 test4ColumnLambda = ComposableSingletons$SettingsComponentsKt$5.INSTANCE;
        new ComposableLambdaImpl(-2022268526, false, test4ColumnLambda);
    }
}
