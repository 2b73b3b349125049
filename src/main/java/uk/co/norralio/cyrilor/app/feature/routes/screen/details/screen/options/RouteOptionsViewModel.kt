package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteAction

/**
 * The route options sheet's state on the details host: the option picked ([routeAction]), Idle
 * until one is.
 */
class RouteOptionsViewModel : ViewModel() {
    private val mutableRouteAction = MutableLiveData<RouteAction>(RouteAction.Idle)

    val routeAction: LiveData<RouteAction> = mutableRouteAction
}
