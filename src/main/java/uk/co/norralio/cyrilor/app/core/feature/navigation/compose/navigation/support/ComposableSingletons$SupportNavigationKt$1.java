/*
 * Draws the about screen as the body of a navigation destination. One shared, stateless function
 * object takes the animated scope, the back-stack entry, a composer and an integer, hands the
 * scope, entry and integer to bindArgs, and then draws AboutScreen.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutScreenKt;

final class ComposableSingletons$SupportNavigationKt$1
implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The class has no fields, so this single instance can be reused for every call.
     */
    public static final ComposableSingletons$SupportNavigationKt$1 INSTANCE = new ComposableSingletons$SupportNavigationKt$1();

    public ComposableSingletons$SupportNavigationKt$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer object4) {
        ToStringHelper.bindArgs((Number)object4, animatedContentScope, "$this$animatedComposable", navBackStackEntry, "it");
        // AboutScreen gets only the composer and 0, so nothing from the back-stack entry reaches
        // it and every visit shows the same screen.
        AboutScreenKt.AboutScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
