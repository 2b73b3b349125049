package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSnackbar

/**
 * Collects survey completion and shows snackbar.
 */
internal class SurveyCompletedCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showSurveyCompleted(value)
    }

    private suspend fun showSurveyCompleted(show: Boolean) {
        // A false value does nothing, and a snackbar already added is not removed.
        if (show) {
            // Failures are ignored; the snackbar is shown either way
            runCatching { viewModel.userMetadataService.getPreferredActivity() }

            // Added only after getPreferredActivity returns or throws, so the snackbar waits on
            // that call.
            viewModel.snackbars.add(HomeSnackbar.SurveyCompleted)
        }
    }
}
