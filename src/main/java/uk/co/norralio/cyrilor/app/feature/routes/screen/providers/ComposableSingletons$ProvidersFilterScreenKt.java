/*
 * Holds a single composable lambda that is built once when the class loads. The getter hands out
 * that same object every time, so every caller shares one instance instead of allocating a new one
 * per composition.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.providers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProvidersFilterScreenKt {

    public static final ComposableSingletons$ProvidersFilterScreenKt INSTANCE =
            new ComposableSingletons$ProvidersFilterScreenKt();
    private static Function2<Composer, Integer, Unit> _lambda$_1205105897 =
            new ComposableLambdaImpl(
                    -1205105897,
                    false,
                    ComposableSingletons$ProvidersFilterScreenKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda$_1205105897$app_release() {
        return _lambda$_1205105897;
    }
}
