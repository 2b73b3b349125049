/*
 * Adapts the static ComposableSingletons$HomeScreenKt$1.provideValue call to a no-argument
 * Function0 and returns its result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

import kotlin.jvm.functions.Function0;

public final class HomeScreenLambdaInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomeScreenKt$1.provideValue();
    }
}
