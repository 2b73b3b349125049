/*
 * Callback run with no arguments: it navigates to the UserMetadata destination and then tells the
 * onboarding view model the survey is complete, returning Unit so it fits a Kotlin no-argument
 * function slot.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel;

public final class SurveyCompleteAction implements Function0 {
    public final Navigator navigator;
    public final OnboardingViewModel viewModel;

    public SurveyCompleteAction(Navigator navigator, OnboardingViewModel viewModel) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The options lambda changes nothing, so the builder's starting options apply; navigation
        // is requested before onSurveyCompleted runs.
        this.navigator.navigate(UserMetadataDestination.UserMetadata.INSTANCE, options -> Unit.INSTANCE);
        this.viewModel.onSurveyCompleted();
        return Unit.INSTANCE;
    }
}
