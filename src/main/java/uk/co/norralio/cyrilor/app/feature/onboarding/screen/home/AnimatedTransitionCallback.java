/*
 * Casts its single argument to AnimatedContentTransitionScope, passes it to a static
 * OnboardingScreen helper and returns that helper's result.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class AnimatedTransitionCallback implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        return OnboardingScreensKt$OnboardingScreen$3.access$OnboardingScreen$lambda$114
                ((AnimatedContentTransitionScope) scope);
    }
}
