/*
 * Draws the redeem screen as the body of a navigation destination. The class has no state, so a
 * single shared instance is used. invoke hands its scope, back stack entry and flags integer to
 * ToStringHelper.checkParameters and then calls RedeemScreen with the composer.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreenKt;

final class ComposableSingletons$OfflineNavigationKt$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    /**
     * The class has no fields, so this one instance can serve every place that shows the
     * destination.
     */
    public static final ComposableSingletons$OfflineNavigationKt$1 instance = new ComposableSingletons$OfflineNavigationKt$1();

    @Override
    public final Unit invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, Integer p4) {


        ToStringHelper.checkParameters((Number) p4, composable, "$this$composable", it, "it");

        // Passes 0 rather than p4. The incoming flags go only to checkParameters and never reach
        // the screen.
        RedeemScreenKt.RedeemScreen(composer, 0);

        return Unit.INSTANCE;

    }

    public ComposableSingletons$OfflineNavigationKt$1() {}

}
