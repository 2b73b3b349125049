/*
 * Pairs a captured ViewModel with the incoming argument and forwards both to one of four handlers
 * chosen by kind. Kind 0 treats the argument as a DisposableEffectScope for registerMapControls.
 * Kinds 1, 2 and the default treat it as a Benefit, Pin or PathCondition for showBenefit,
 * showPinDetails and showPathCondition.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;

public final class ViewModelEventFunction implements Function1 {
    public final int kind;

    /**
     * Held as the base ViewModel type. Each branch casts it to the subclass its handler expects,
     * so kind and view model must match or the cast throws.
     */
    public final ViewModel viewModel;

    public ViewModelEventFunction(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1.registerMapControls((MapControlViewModel) this.viewModel, (DisposableEffectScope) event);
            case 1:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11$4.showBenefit((MainActivityViewModel) this.viewModel, (Benefit) event);
            case 2:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$12.showPinDetails((PinDetailsViewModel) this.viewModel, (Pin) event);
            // Any kind above 2, or negative, lands here and needs both a PathConditionsViewModel
            // and a PathCondition argument.
            default:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$12.showPathCondition((PathConditionsViewModel) this.viewModel, (PathCondition) event);
        }
    }
}
