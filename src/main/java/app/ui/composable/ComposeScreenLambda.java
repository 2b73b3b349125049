/*
 * Restarts one of four composables that take a Modifier and a List, keeping the arguments so the
 * same call can be repeated later with a new Composer. invoke takes the Composer first and a boxed
 * Integer second. Variant 0 builds its own flags from the captured changed value, while the others
 * pass changed, defaults and the Integer through to a WelcomeScreensKt function and return its
 * result.
 */
package app.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.component.StatisticsSectionKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreensKt;

public final class ComposeScreenLambda implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final int changed;
    public final int defaults;

    public ComposeScreenLambda(Modifier modifier, List items, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                // Setting bit 0 before updateChangedFlags means a captured changed of 6 goes in as
                // 7; flagsArg is unused on this path, and defaults goes in the last position.
                int listFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatisticsSectionKt.StatisticsList(this.modifier, this.items, listFlags, (Composer) composerArg, this.defaults);
                return Unit.INSTANCE;
            case 1:
                return WelcomeScreensKt.recomposeWelcomeListPage(this.modifier, this.items, this.changed, this.defaults, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 2:
                return WelcomeScreensKt.recomposeWelcomeListPager(this.modifier, this.items, this.changed, this.defaults, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                return WelcomeScreensKt.recomposeWelcomeListFooter(this.modifier, this.items, this.changed, this.defaults, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
