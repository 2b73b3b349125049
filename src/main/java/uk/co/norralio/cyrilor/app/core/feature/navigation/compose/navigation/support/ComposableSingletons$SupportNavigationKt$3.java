/*
 * Draws the support screen as a navigation destination body. A shared, stateless function object
 * passes the scope, back-stack entry and integer to bindArgs, then renders SupportScreen with the
 * composer.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreenKt;

final class ComposableSingletons$SupportNavigationKt$3
implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Without fields, one instance is enough for all callers.
     */
    public static final ComposableSingletons$SupportNavigationKt$3 INSTANCE = new ComposableSingletons$SupportNavigationKt$3();

    public ComposableSingletons$SupportNavigationKt$3() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer object4) {
        ToStringHelper.bindArgs((Number)object4, animatedContentScope, "$this$animatedComposable", navBackStackEntry, "it");
        // SupportScreen is given just the composer and 0; the back-stack entry's arguments are not
        // forwarded, so each visit shows one fixed screen.
        SupportScreenKt.SupportScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
