/*
 * Holds the two composable lambdas as static singletons, each wrapped once in a
 * ComposableLambdaImpl by the static initializer: emptyContent wraps the empty body and
 * handleLambda wraps the thumb drawing, both created untracked.
 */
package uk.co.norralio.material.switch_;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SwitchComponentsKt {
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl handleLambda;

    static {
        ComposableSingletons$SwitchComponentsKt$1 emptyContentLambda = ComposableSingletons$SwitchComponentsKt$1.INSTANCE;
        emptyContent = new ComposableLambdaImpl(-1894066652, false, emptyContentLambda);
        ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1 handleLambdaFn = ComposableSingletons$SwitchComponentsKt$lambda$1225430665$1.INSTANCE;
        handleLambda = new ComposableLambdaImpl(1225430665, false, handleLambdaFn);
    }
}
