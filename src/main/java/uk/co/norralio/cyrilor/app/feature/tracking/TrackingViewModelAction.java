/*
 * Passes the call argument, together with a stored ViewModel, to one of three static functions,
 * casting both to the types that function needs. Selector 0 treats the view model as a
 * MainActivityViewModel and the argument as a Benefit; 1 uses a PinDetailsViewModel with a Pin;
 * any other value uses a PathConditionsViewModel with a PathCondition.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;

public final class TrackingViewModelAction implements Function1 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final ViewModel viewModel;

    /**
     * Accepts any ViewModel, and whether it fits is checked only by the cast inside invoke, which
     * throws ClassCastException on a mismatch.
     */
    public TrackingViewModelAction(ViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22$4.secondSheetContent$lambda$13$lambda$3$lambda$2$lambda$1((MainActivityViewModel) viewModel, (Benefit) obj);
            case 1:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$23.lambda$const$0((PinDetailsViewModel) viewModel, (Pin) obj);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$23.lambda$0((PathConditionsViewModel) viewModel, (PathCondition) obj);
        }
    }
}
