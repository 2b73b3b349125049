/*
 * Holds one shared composable lambda, created once in the static initializer and exposed through a
 * getter, so every caller gets the same instance instead of a new allocation.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OnboardingScreensKt {
    public static final ComposableSingletons$OnboardingScreensKt INSTANCE;
    private static Function2<Composer, Integer, Unit> lambda$867292092;

    static {
        ComposableSingletons$OnboardingScreensKt instance;
        instance = new ComposableSingletons$OnboardingScreensKt();
        INSTANCE = instance;
        // Wraps the singleton body INSTANCE; the same number is used as the first constructor
        // argument and in the field and getter names.
        lambda$867292092 =
                new ComposableLambdaImpl(
                        867292092,
                        false,
                        ComposableSingletons$OnboardingScreensKt$lambda$867292092$1.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getLambda$867292092$app_release() {
        return lambda$867292092;
    }
}
