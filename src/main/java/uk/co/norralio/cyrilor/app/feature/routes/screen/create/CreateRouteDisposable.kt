package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.DraftMode

/**
 * Compose calls dispose when the effect leaves composition or its keys change.
 */
class CreateRouteDisposable(private val viewModel: CreateRouteViewModel) :
    DisposableEffectResult {
    // The work runs without cancellation so it finishes after the screen is gone.
    override fun dispose() = Unit.apply {
        // Only a Save draft triggers onStop; in other draft modes disposal does nothing.
        if (viewModel.draftMode is DraftMode.Save) {
            viewModel.viewModelScope.launch(NonCancellable) { viewModel.onStop() }
        }
    }
}
