/*
 * Lets one Function1 class serve two navigation-configuration callbacks. Kind 0 casts its input to
 * NavOptionsBuilder, and any other kind casts it to NavigatorOptions. Each then hands the input to
 * the matching configure function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions;

public final class SaveRouteNavFunction1 implements Function1 {
    public final int kind;

    public SaveRouteNavFunction1(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke(Object input) {
        // If the input type doesn't match the kind, the cast throws ClassCastException before any
        // configuration runs.
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) input;
                return SaveRouteScreenKt$observeNavigation$1$1.configureNavOptions(navOptionsBuilder);
            default:
                NavigatorOptions navigateTo = (NavigatorOptions) input;
                return SaveRouteScreenKt$observeNavigation$1$1.configureNavigatorOptions(navigateTo);
        }
    }
}
