/*
 * Holds three zero-argument actions and recomposes them with the given Composer. classId 0 runs
 * OnboardingActions, and any other classId runs RateAppActions from the rate-app feature.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppComponentsKt;

// classId selects which three-action composable this instance recomposes.
public final class OnboardingNavigationWrapper implements Function2 {
    /**
     * Any classId other than 0, such as 1 or 5, takes the RateAppActions branch.
     */
    public final int classId;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final Function0 $onTertiary;

    public OnboardingNavigationWrapper(Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changed, int classId) {
        this.classId = classId;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the actions in primary, secondary, tertiary order and always use
        // updateChangedFlags(1) as the changed mask, then return Unit.
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                OnboardingComponentsKt.OnboardingActions(this.$onPrimary, this.$onSecondary, this.$onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RateAppComponentsKt.RateAppActions(this.$onPrimary, this.$onSecondary, this.$onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
