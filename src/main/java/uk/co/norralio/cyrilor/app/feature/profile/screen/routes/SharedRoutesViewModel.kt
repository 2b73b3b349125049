/*
 * Turns screen clicks into one-off navigation events. Each click launches a coroutine in
 * viewModelScope that emits onto a shared flow. The screen collects that flow through
 * StatefulFlowImpl.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.routes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

@HiltViewModel
class SharedRoutesViewModel @Inject constructor() : ViewModel() {
    /**
     * Default settings keep no replay, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()
    val navigationState = StatefulFlowImpl(navigationEvents.asSharedFlow())

    fun onBackClicked() {
        navigate(Navigation.Back)
    }

    /**
     * index is ignored; only the route id goes into the event.
     */
    fun onRouteClicked(route: RouteListItemDetails, index: Int) {
        navigate(Navigation.RouteDetails(route.id))
    }

    private fun navigate(navigation: Navigation) {
        // emit is a suspend call, so it runs in a coroutine tied to the view model's lifetime.
        viewModelScope.launch {
            navigationEvents.emit(navigation)
        }
    }
}
