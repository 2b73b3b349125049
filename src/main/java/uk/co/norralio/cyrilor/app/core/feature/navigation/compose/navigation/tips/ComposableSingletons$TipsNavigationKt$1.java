package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.tips.TipsScreenKt;

final class ComposableSingletons$TipsNavigationKt$1
implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Holds no state, so this single instance is shared by every visit to the Tips screen.
     */
    public static final ComposableSingletons$TipsNavigationKt$1 INSTANCE = new ComposableSingletons$TipsNavigationKt$1();

    public ComposableSingletons$TipsNavigationKt$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer object4) {
        ToStringHelper.bindArgs((Number)object4, animatedContentScope, "$this$animatedComposable", navBackStackEntry, "it");
        // TipsScreen gets its default view model (bit 0 of the default mask). The scope and entry are
        // handed to bindArgs and go no further.
        TipsScreenKt.TipsScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
