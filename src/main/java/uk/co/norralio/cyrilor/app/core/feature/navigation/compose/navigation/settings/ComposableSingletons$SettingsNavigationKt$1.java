/*
 * Renders the subscription cancellation screen as the content of an animated navigation
 * destination. The navigation scope and back-stack entry pass a check and are then left unused, so
 * nothing from the route reaches the screen.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelScreenKt;

final class ComposableSingletons$SettingsNavigationKt$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * A single shared instance is enough because the function captures no state.
     */
    public static final ComposableSingletons$SettingsNavigationKt$1 instance = new ComposableSingletons$SettingsNavigationKt$1();

    public ComposableSingletons$SettingsNavigationKt$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        // Receiver and entry go in with their parameter names as strings. Renaming the parameters
        // leaves those names unchanged.
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // A changed mask of 0 is passed, so no parameter is marked stable or unchanged for the
        // screen.
        SubscriptionCancelScreenKt.SubscriptionCancelScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
