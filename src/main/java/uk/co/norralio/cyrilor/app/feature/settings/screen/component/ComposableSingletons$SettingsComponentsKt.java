package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the shared composable lambdas. Each field is final, so it is set once in the static block
 * and never reassigned.
 */
public abstract class ComposableSingletons$SettingsComponentsKt {
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl actionRowContent;
    public static final ComposableLambdaImpl test2Text;
    public static final ComposableLambdaImpl test3Text;
    public static final ComposableLambdaImpl test4Text;

    static {
        // Each wrapper takes a lambda's INSTANCE and a fixed key. For the lambda$N$1 classes the
        // key equals N in the class name, e.g. 2047155980 here.
        ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1 emptyLambda = ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1.INSTANCE;
        emptyContent = new ComposableLambdaImpl(emptyLambda, false, 2047155980);
        ComposableSingletons$SettingsComponentsKt$lambda$649600345$1 preferencesTitleLambda = ComposableSingletons$SettingsComponentsKt$lambda$649600345$1.INSTANCE;
        new ComposableLambdaImpl(preferencesTitleLambda, false, 649600345);
        // Java runs this whole block before any static field read returns. So actionRowContent,
        // test2Text, test3Text and test4Text are always set before any content lambda that reads
        // them runs.
        ComposableSingletons$SettingsComponentsKt$4 actionRowLambda = ComposableSingletons$SettingsComponentsKt$4.a;
        actionRowContent = new ComposableLambdaImpl(actionRowLambda, false, -1815463793);
        ComposableSingletons$SettingsComponentsKt$2 test2Lambda = ComposableSingletons$SettingsComponentsKt$2.INSTANCE;
        test2Text = new ComposableLambdaImpl(test2Lambda, false, -1202736250);
        ComposableSingletons$SettingsComponentsKt$1 twoRowColumnLambda = ComposableSingletons$SettingsComponentsKt$1.INSTANCE;
        new ComposableLambdaImpl(twoRowColumnLambda, false, -1155902950);
        ComposableSingletons$SettingsComponentsKt$lambda$641490320$1 accessibilityTitleLambda = ComposableSingletons$SettingsComponentsKt$lambda$641490320$1.INSTANCE;
        new ComposableLambdaImpl(accessibilityTitleLambda, false, 641490320);
        ComposableSingletons$SettingsComponentsKt$3 test3Lambda = ComposableSingletons$SettingsComponentsKt$3.INSTANCE;
        test3Text = new ComposableLambdaImpl(test3Lambda, false, -1758166202);
        ComposableSingletons$SettingsComponentsKt$lambda$719611409$1 test3ColumnLambda = ComposableSingletons$SettingsComponentsKt$lambda$719611409$1.INSTANCE;
        new ComposableLambdaImpl(test3ColumnLambda, false, 719611409);
        ComposableSingletons$SettingsComponentsKt$7 noContentLambda = ComposableSingletons$SettingsComponentsKt$7.INSTANCE;
        new ComposableLambdaImpl(noContentLambda, false, -2100389615);
        ComposableSingletons$SettingsComponentsKt$6 test4Lambda = ComposableSingletons$SettingsComponentsKt$6.INSTANCE;
        test4Text = new ComposableLambdaImpl(test4Lambda, false, -205078841);
        ComposableSingletons$SettingsComponentsKt$5 test4ColumnLambda = ComposableSingletons$SettingsComponentsKt$5.INSTANCE;
        new ComposableLambdaImpl(test4ColumnLambda, false, -2022268526);
    }
}
