package uk.co.norralio.cyrilor.app.feature.routes.screen.details.contract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState

/** The route details' view state, as the details view model and its list updaters read and set it. */
class RouteDetailsContract(initial: ViewState) {
    private val mutableViewState = MutableStateFlow(initial)

    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    fun setViewState(viewState: ViewState) {
        mutableViewState.value = viewState
    }
}
