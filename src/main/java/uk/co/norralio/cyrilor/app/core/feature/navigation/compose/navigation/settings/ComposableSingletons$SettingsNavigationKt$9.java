/*
 * Shows the membership card screen as an animated navigation destination's content, calling it
 * with its first argument left to its default value.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardScreenKt;

final class ComposableSingletons$SettingsNavigationKt$9
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$SettingsNavigationKt$9 instance = new ComposableSingletons$SettingsNavigationKt$9();

    public ComposableSingletons$SettingsNavigationKt$9() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // The trailing 1 sets the lowest bit of the defaults mask, so the screen uses its declared
        // default for the first parameter instead of the null; the 0 is the changed mask.
        MembershipCardScreenKt.MembershipCardScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
