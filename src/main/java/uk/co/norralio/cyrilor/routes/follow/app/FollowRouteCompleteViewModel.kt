/*
 * Backs the screen shown after following a route. It resolves a route's local id from its server
 * id, loads the user's existing rating and posts it if it lies in range. When the user finishes,
 * it saves a changed rating, tracks an analytics event and posts an exit navigation chosen by the
 * mode. getRouteRating must run before onDoneClicked for any save to happen, since it sets routeId
 * and currentRouteRatingModel. setupMode supplies the mode read by postExitNavigation. Work runs
 * on the injected IO dispatcher, so LiveData values are posted rather than set.
 */
package uk.co.norralio.cyrilor.routes.follow.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.norralio.model.route.EmptyUserRouteRatingCreator
import uk.co.norralio.model.route.UserRouteRating
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain.GetRouteRatingUseCase
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain.UpdateRouteRatingUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.ParameterKey
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.routes.domain.GetLocalRouteByServerIdUseCase
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent

class FollowRouteCompleteViewModel @Inject constructor(
    private val getLocalRouteByServerIdUseCase: GetLocalRouteByServerIdUseCase,
    private val getRatingUseCase: GetRouteRatingUseCase,
    internal val updateRatingUseCase: UpdateRouteRatingUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private var mode: FollowCompleteMode? = null
    internal var routeId: Long? = null
    private var serverId: String? = null
    /**
     * Baseline that onDoneClicked compares the chosen rating against; it is replaced when a load
     * succeeds and reset to empty when a load fails.
     */
    internal var currentRouteRatingModel: UserRouteRating = EmptyUserRouteRatingCreator.createEmptyRating()

    /**
     * Starts at Idle, and each exit path posts one navigation value here.
     */
    private val _navigation = SingleEvent<FollowCompleteNavigation>(
        FollowCompleteNavigation.Idle
    )
    private val _rating = MutableLiveData<Float>()

    val navigation: LiveData<FollowCompleteNavigation> = _navigation.asLiveData()
    val rating: LiveData<Float> = _rating.asLiveData()

    fun setupMode(mode: FollowCompleteMode) {
        this.mode = mode
    }

    fun onDoneClicked(routeRating: Float) {
        val routeId = this.routeId
        // Saves only when a local route id is known and the value differs from the stored one. For
        // example, a stored 4 and a chosen 4.0 skip the save and exit at once.
        if (routeId != null && routeRating != currentRouteRatingModel.rating.toFloat()) {
            viewModelScope.launch(dispatcher) {
                runCatching {
                    updateRatingUseCase.execute(
                        UpdateRouteRatingUseCase.UserRatingParams(
                            routeID = routeId,
                            userRouteRating = currentRouteRatingModel.copy(
                                rating = routeRating.toInt()
                            )
                        )
                    )
                }.onSuccess {
                    // Analytics is sent only after a successful save.
                    sendAnalyticsEvent()
                    postExitNavigation()
                }.onFailure {
                    Timber.e(it, "onDoneClicked update rating error ${this@FollowRouteCompleteViewModel.routeId} $routeRating $currentRouteRatingModel")
                    // Exit is posted on failure too, so a failed save still leaves the screen.
                    postExitNavigation()
                }
            }
        } else {
            postExitNavigation()
        }
    }

    fun getRouteRating(serverId: String) {
        this.serverId = serverId
        viewModelScope.launch(dispatcher) {
            runCatching {
                val route = getLocalRouteByServerIdUseCase.execute(serverId)
                // requireNotNull throws when no local route matches, which sends control to
                // onFailure. That path resets the rating and posts nothing.
                routeId = requireNotNull(route?.localId)
                getRatingUseCase.execute(routeId!!)
            }.onSuccess { rating ->
                Timber.d("getRouteRating $rating")
                // A null result falls back to the empty rating before it is posted.
                currentRouteRatingModel = rating ?: EmptyUserRouteRatingCreator.createEmptyRating()
                postRating()
            }.onFailure {
                Timber.e(it, "error on get user current rating of the route $routeId $serverId")
                currentRouteRatingModel = EmptyUserRouteRatingCreator.createEmptyRating()
            }
        }
    }

    /**
     * Posts the navigation and also returns it, so the caller can act on it directly.
     */
    fun onCloseClick(): FollowCompleteNavigation {
        return postExitNavigation()
    }

    private fun postRating() {
        currentRouteRatingModel.rating.toFloat().also {
            if (isRatingValueCorrect(it.toInt())) _rating.postValue(it)
        }
    }

    /**
     * The half-open range 1..<6 admits 1 through 5, so a stored 0 or 6 is never posted to rating.
     */
    private fun isRatingValueCorrect(rating: Int): Boolean = rating in MIN_RATE..<(MAX_RATE + 1)

    /**
     * Returns null and tracks nothing when getRouteRating has not stored a server id.
     */
    internal fun sendAnalyticsEvent() = serverId?.let {
        val params = AnalyticsEvent(EventName.RouteRated).apply {
            addParameter(ParameterKey.RouteID to it)
        }
        analyticsHelper.trackEvent(params)
    }

    internal fun postExitNavigation(): FollowCompleteNavigation {
        // JustFollow shows the route summary when a local id is known, otherwise home.
        // WithRecording shows the activity overview, and with no mode set the result is home.
        val navigation = when (mode) {
            is FollowCompleteMode.JustFollow -> routeId?.let {
                FollowCompleteNavigation.DisplayRouteSummary(it)
            } ?: FollowCompleteNavigation.DisplayHome
            is FollowCompleteMode.WithRecording -> FollowCompleteNavigation.DisplayActivityOverview
            null -> FollowCompleteNavigation.DisplayHome
        }
        _navigation.postValue(navigation)
        return navigation
    }

    private companion object {
        const val MIN_RATE = 1
        const val MAX_RATE = 5
    }
}
