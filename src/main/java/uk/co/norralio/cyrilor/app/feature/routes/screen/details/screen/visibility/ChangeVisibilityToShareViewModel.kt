/*
 * Sends a fixed public-visibility update for a route's server id and maps the outcome onto
 * SharingState, which VisibilityBottomSheet observes to disable its button and show a
 * no-connection line.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.route.api.v1.route.RoutesService
import java.io.IOException

/**
 * Makes a private route public so that it can be shared: the route's visibility is changed on the
 * server; [sharingState] tells how it went (no connection: NoInternet).
 */
class ChangeVisibilityToShareViewModel(
    private val routesService: RoutesService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val mutableSharingState = MutableLiveData<SharingState>(SharingState.Idle.instance)
    val sharingState: LiveData<SharingState> = mutableSharingState

    fun makePublic(serverId: String) {
        // InProgress is set before the request starts; the call runs on dispatcher and the result
        // is posted back within viewModelScope.
        mutableSharingState.value = SharingState.InProgress.instance
        viewModelScope.launch {
            val state = runCatching {
                withContext(dispatcher) { routesService.updateRoute(serverId, PUBLIC_VISIBILITY) }
            }.fold(
                onSuccess = { SharingState.Changed.instance },
                onFailure = {
                    Timber.e(it, "Cannot make route $serverId public")
                    if (it is IOException) SharingState.NoInternet.instance else SharingState.Idle.instance
                },
            )
            // IOException ends in NoInternet and any other failure in Idle; in both cases the
            // sheet's button is enabled again for another try.
            mutableSharingState.value = state
        }
    }

    private companion object {
        const val PUBLIC_VISIBILITY = """{"metadata":{"visibility":"PUBLIC"}}"""
    }
}
