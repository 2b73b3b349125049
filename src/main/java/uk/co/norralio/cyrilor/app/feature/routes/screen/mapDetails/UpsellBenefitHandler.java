/*
 * Holds a MainActivityViewModel and forwards it, together with the incoming benefit, to one of two
 * static handlers picked by lambdaId.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit;

public final class UpsellBenefitHandler implements Function1 {
    public final int lambdaId;
    public final MainActivityViewModel viewModel;

    public UpsellBenefitHandler(MainActivityViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to IndividualBenefit and every other id casts it to Benefit, so
        // callers must match the argument type to the id they constructed with.
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.onIndividualBenefit(this.viewModel, (IndividualBenefit) obj);
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$4.onBenefit(this.viewModel, (Benefit) obj);
        }
    }
}
