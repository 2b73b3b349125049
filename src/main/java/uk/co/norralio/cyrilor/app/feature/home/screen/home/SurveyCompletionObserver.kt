/*
 * Collects the view model's survey-completed events with a SurveyCompletedCollector and stays
 * suspended while that flow keeps emitting.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.CoroutineScope

internal class SurveyCompletionObserver(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.surveyCompletedEvents.collect(SurveyCompletedCollector(viewModel))
    }
}
