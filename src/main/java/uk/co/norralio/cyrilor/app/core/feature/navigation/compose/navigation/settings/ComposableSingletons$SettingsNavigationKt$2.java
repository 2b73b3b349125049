/*
 * Supplies the subscription management screen as the body of an animated navigation destination.
 * The navigation scope and back-stack entry are ignored after they are checked, so the screen
 * reads no route arguments from here.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreenKt;

final class ComposableSingletons$SettingsNavigationKt$2
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Shared singleton wrapped by the holder class; being stateless, it can serve every navigation
     * to this destination.
     */
    public static final ComposableSingletons$SettingsNavigationKt$2 instance = new ComposableSingletons$SettingsNavigationKt$2();

    public ComposableSingletons$SettingsNavigationKt$2() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        SubscriptionManagementScreenKt.SubscriptionManagementScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
