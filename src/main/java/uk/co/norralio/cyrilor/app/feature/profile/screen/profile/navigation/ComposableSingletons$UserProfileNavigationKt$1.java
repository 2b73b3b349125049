package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesScreenKt;

/**
 * A stateless body for the activities route, shared through INSTANCE.
 */
final class ComposableSingletons$UserProfileNavigationKt$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$UserProfileNavigationKt$1 INSTANCE = new ComposableSingletons$UserProfileNavigationKt$1();

    public ComposableSingletons$UserProfileNavigationKt$1() {
    }

    /**
     * The boxed form required by Function4. It unboxes changed, so a null value throws, and it
     * always returns Unit.
     */
    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        invoke(animatedComposable, it, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        // Zero is passed instead of changed, and the scope and the back stack entry are not used.
        // The screen's view model is left to its default (default mask 1).
        MyActivitiesScreenKt.MyActivitiesScreen(null, composer, 0, 1);
    }
}
