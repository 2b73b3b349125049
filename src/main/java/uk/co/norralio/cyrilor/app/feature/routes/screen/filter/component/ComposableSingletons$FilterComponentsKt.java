/*
 * Builds a ComposableLambdaImpl once, in the static initializer, around the first content
 * singleton with key -1389877988 and exposes it as composableLambda; the second singleton is
 * wrapped with key -724740240 in the same block.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$FilterComponentsKt {
    public static final ComposableLambdaImpl composableLambda;

    static {
        ComposableSingletons$FilterComponentsKt$1 firstContent = ComposableSingletons$FilterComponentsKt$1.INSTANCE;
        composableLambda = new ComposableLambdaImpl(-1389877988, false, firstContent);
        ComposableSingletons$FilterComponentsKt$2 secondContent = ComposableSingletons$FilterComponentsKt$2.INSTANCE;
        new ComposableLambdaImpl(-724740240, false, secondContent);
    }
}
