/*
 * Builds one shared composable lambda in the static initializer, by wrapping the singleton
 * ComposableSingletons$HomeScreenKt$1 instance in a ComposableLambdaImpl.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$HomeScreenKt {
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_1020974619;

    static {
        ComposableSingletons$HomeScreenKt$1 composableLambda;
        composableLambda = ComposableSingletons$HomeScreenKt$1.INSTANCE;
        _lambda$_1020974619 = new ComposableLambdaImpl(-1020974619, false, composableLambda);
    }

    /**
     * Hands back that same object on every call, so callers reuse one instance rather than
     * allocating a new lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1020974619$app_release() {
        return _lambda$_1020974619;
    }
}
