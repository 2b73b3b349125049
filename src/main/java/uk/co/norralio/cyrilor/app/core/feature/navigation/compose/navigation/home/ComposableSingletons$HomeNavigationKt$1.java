/*
 * Emits the tutorial screen for a home destination, handing the scope and the back stack entry
 * only to ToStringHelper.addParams and ignoring them otherwise.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialScreensKt;

final class ComposableSingletons$HomeNavigationKt$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The lambda captures nothing, so this one shared instance serves every composition of the
     * destination.
     */
    public static final ComposableSingletons$HomeNavigationKt$1 INSTANCE = new ComposableSingletons$HomeNavigationKt$1();

    @Override
    public final Unit invoke(AnimatedContentScope obj, NavBackStackEntry obj2, Composer obj3, Integer obj4) {
        ToStringHelper.addParams((Number) obj4, obj, "$this$animatedComposable", obj2, "it");
        // The tutorial gets its default view model (bit 0 of the default mask).
        TutorialScreensKt.TutorialScreen(null, obj3, 0, 1);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HomeNavigationKt$1() {}
}
