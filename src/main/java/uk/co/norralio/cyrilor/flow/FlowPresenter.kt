/*
 * Turns launch intents and dynamic links into the key of the first screen to show, and runs
 * app-wide lifecycle housekeeping around that. init must come first: it stores the FlowView that
 * requestKey and the link helpers read, and starts the preferences migration. onAppResumed then
 * registers the foreground session and starts a single in-app update collection. All coroutines
 * run in the presenter's own main-thread scope, so shutdown cancels them together and drops the
 * view. After that, new launches in this scope do not run.
 */
package uk.co.norralio.cyrilor.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.esri.core.geometry.Point
import com.google.common.base.Preconditions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import uk.co.norralio.AccountHubKey.MyAccountAccountHubKey
import uk.co.norralio.appupdate.InAppUpdates
import uk.co.norralio.appupdate.UpdateStatus
import uk.co.norralio.dynamiclinks.DynamicLinks
import uk.co.norralio.ext.isNotActive
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.notifications.InAppMessaging
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.InAppMessageTrigger
import uk.co.norralio.cyrilor.config.feature.FeatureConfig
import uk.co.norralio.cyrilor.flow.session.ForegroundSession
import uk.co.norralio.cyrilor.home.HomeKeys.HomeKey
import uk.co.norralio.cyrilor.map.config.MapTilesAnalyticsManager
import uk.co.norralio.cyrilor.rateapp.interactor.IncreaseLaunchCounterIfShouldUseCase
import uk.co.norralio.cyrilor.routes.RouteKeys.RouteSummaryKey
import uk.co.norralio.cyrilor.routes.RouteKeys.SaveRouteKey
import uk.co.norralio.cyrilor.routes.RouteKeys.TrackActivityKey
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityService
import uk.co.norralio.cyrilor.routes.service.DraftService
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService
import uk.co.norralio.cyrilor.user.preferences.LegacyPreferencesMigrationService
import uk.co.norralio.cyrilor.util.ShareLinkService
import uk.co.norralio.preferences.Preferences
import uk.co.norralio.trail.core.draft.DraftType

class FlowPresenter @Inject constructor(
    private val accountService: AccountService,
    private val recordActivityService: RecordActivityService,
    private val routeRestoreService: RouteRestoreService,
    private val increaseLaunchCounterIfShouldUseCase: IncreaseLaunchCounterIfShouldUseCase,
    private val inAppMessaging: InAppMessaging,
    private val foregroundSession: ForegroundSession,
    private val analyticsHelper: AnalyticsHelper,
    private val draftService: DraftService<Route>,
    private val preferences: Preferences,
    private val inAppUpdates: InAppUpdates,
    private val featureConfig: FeatureConfig,
    private val preferencesMigrationService: LegacyPreferencesMigrationService,
    private val accountHubProvider: AccountHubProvider,
    private val shareLinkService: ShareLinkService,
    private val dynamicLinks: DynamicLinks,
    private val inAppMessageTrigger: InAppMessageTrigger,
    private val mapTilesAnalyticsManager: MapTilesAnalyticsManager
) : CoroutineScope {

    private var flowView: FlowView? = null
    private val disposables = CompositeDisposable()
    private val job = Job()
    /**
     * Each launch here becomes a child of job and runs on the main thread, so cancel() in shutdown
     * also stops updateJob and any pending requestKey callback.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main
    /**
     * Holds the running update collection so that a resume can tell whether one is already in
     * progress.
     */
    private var updateJob: Job? = null

    fun init(view: FlowView) {
        this.flowView = Preconditions.checkNotNull(view)
        // Reset the year trial info flag
        preferences.saveBoolean("YEAR_TRIAL_INFO_DISPLAYED", false)

        // The migration is not awaited, so requestKey may run before it finishes.
        launch(coroutineContext) {
            preferencesMigrationService.migrate()
        }
    }

    fun onAppResumed() {
        inAppMessaging.onAppActive()
        foregroundSession.registerSession()
        setupFeatures()
    }

    private fun setupFeatures() {
        if (featureConfig.isInAppUpdatesEnabled()) {
            restartUpdateJobIfNotRunning()
        }
        inAppMessageTrigger.evaluateStandardStyleUpdateAttempt()
    }

    private fun restartUpdateJobIfNotRunning() {
        // Stops repeated resumes from starting a second collection of the same update stream while
        // one is still running.
        if (updateJob.isNotActive()) {
            updateJob = launch {
                checkUpdate()
            }
        }
    }

    private suspend fun checkUpdate() {
        // Only the Available and Downloaded statuses reach the view; every other status is
        // ignored. The safe calls cover a view that shutdown has already cleared.
        inAppUpdates.checkUpdate().collect { updateStatus ->
            when (updateStatus) {
                is UpdateStatus.Available -> flowView?.handleNewUpdateAvailable(updateStatus)
                is UpdateStatus.Downloaded -> flowView?.handleUpdateDownloaded(updateStatus)
            }
        }
    }

    fun keepForegroundSession() {
        foregroundSession.keepActiveSession()
    }

    fun onPause() {
        mapTilesAnalyticsManager.sendEvents()
    }

    /**
     * The scope is cancelled before the view is cleared, so a coroutine that is stopped mid-way
     * cannot reach a view that is being torn down.
     */
    fun shutdown() {
        disposables.clear()
        foregroundSession.clearSession()
        analyticsHelper.resetAnalyticsHelper()
        cancel()
        flowView = null
    }

    fun increaseDaysOfAppLaunchesCountIfShould() {
        increaseLaunchCounterIfShouldUseCase.execute()
    }

    /**
     * The route check comes first, so a link that contains both "route/" and "/pin" is treated as
     * a route. A route link opens two keys, home and then the route summary. A location link opens
     * a single home key. Unrecognised links and a null Uri open nothing.
     */
    fun handleDynamicUrls(activity: Activity) = launch {

        val retrievedUri = dynamicLinks.getUri(activity)

        retrievedUri?.toString()?.let {
            when {
                it.contains(SHARED_ROUTE_DATA_STRING) -> flowView?.openScreenWithKeys(
                    HomeKey(),
                    getRouteFromDeepLink(it)
                )
                it.contains(SHARED_LOCATION_DATA_STRING) -> flowView?.openScreenWithKeys(
                    retrieveLocationInformationFromDeepLink(it)
                )
            }
        }
    }

    /**
     * Callback form for callers that are not coroutines. The body runs on the main thread, and it
     * never runs if the scope has been cancelled.
     */
    fun requestKey(intent: Intent, body: (Any?) -> Unit) {
        launch {
            val key = requestKey(intent)
            body(key)
        }
    }

    /**
     * Maps from the given intent to the key for the initial screen
     */
    suspend fun requestKey(intent: Intent): Any? {
        // requestKey needs init to have run and shutdown not to have run yet.
        val view = flowView ?: throw IllegalStateException("FlowView cannot be null!")
        val action = view.getAction(intent)

        val loggedIn = accountService.isLoggedIn()
        val hasForceKey = view.hasForceKey(intent)
        val isEditing = recordActivityService.isEditing()

        val isFollowing = routeRestoreService.isFollowing()
        val isRecording = isFollowing || isEditing

        val hasDraft: Boolean = draftService.hasDraft(DraftType.IMPORTING)

        // The first matching branch wins. Take a logged-in user who is following a route, with a
        // launch intent that is neither SEND nor VIEW and has no forced TrackActivityKey. That
        // intent gives TrackActivityKey(followRouteId = the restored id). A VIEW intent received
        // while editing skips its own branch and falls through to the later checks.
        return when {
            action == Intent.ACTION_SEND -> {
                val parcelableDataUri = flowView!!.getParcelableDataUri(intent)
                requestImporting(parcelableDataUri)
            }
            action == Intent.ACTION_VIEW && !isEditing -> {
                val data = flowView!!.getDataString(intent)

                when {
                    // The account hub host is tested before the data string is matched, so its
                    // links never reach the route or location parsing.
                    accountHubProvider.isAccountHubHost(intent.data) -> MyAccountAccountHubKey()

                    data.contains(SHARED_ROUTE_DATA_STRING) ->
                        getRouteFromDeepLink(data)

                    data.contains(SHARED_LOCATION_DATA_STRING) ->
                        retrieveLocationInformationFromDeepLink(data)

                    else -> requestImporting(flowView!!.getDataUri(intent))
                }
            }
            loggedIn && isRecording -> {
                val key = flowView!!.getForceKey(intent)

                // A forced TrackActivityKey is kept as it is. Any other forced key is replaced, so
                // an active recording or follow always opens the tracking screen.
                if (key is TrackActivityKey) {
                    key
                } else {
                    TrackActivityKey(
                        followRouteId = if (isFollowing) routeRestoreService.getFollowRouteId() else null
                    )
                }
            }
            // An importing draft is only offered when nothing is being recorded, because the
            // branch above takes that case first.
            loggedIn && hasDraft -> {
                SaveRouteKey(null, DraftType.IMPORTING, false)
            }
            // Reached only when the user is logged out, or is logged in with no recording and no
            // importing draft.
            hasForceKey -> flowView!!.getForceKey(intent)
            else -> HomeKey()
        }
    }

    fun showSessionExpiredDialog() {
        launch(Dispatchers.Main) {
            flowView!!.showSessionExpiredDialog()
        }
    }

    private fun getRouteFromDeepLink(data: String): Any? {

        // SHARED_ROUTE_INFO_INDEX matches the length of "route/". For ".../route/abc123/My-Walk",
        // indexOf finds "route/", and adding 6 starts the substring at "abc123/My-Walk".
        var sharedServerId = data.substring(data.indexOf(SHARED_ROUTE_DATA_STRING) + SHARED_ROUTE_INFO_INDEX)

        // Drops everything from the first slash, so "abc123/My-Walk" becomes "abc123". With no
        // slash the whole remainder is used as the id. With more than one slash, every segment
        // after the id is removed.
        val addNameIndex = sharedServerId.indexOf('/')
        if (addNameIndex != -1) {
            sharedServerId = sharedServerId.substring(0, addNameIndex)
        }

        return requestRouteSummary(sharedServerId)
    }

    private fun retrieveLocationInformationFromDeepLink(data: String): Any? {
        // A null pair means the link could not be read as a location, which sends control to the
        // error path.
        val locationDataPair: Pair<Coordinates, Float>? = shareLinkService.getLocationData(data)

        // Either a home key centred on the shared point at the shared zoom, or, after the view
        // shows an error, a plain home key.
        val key = locationDataPair?.let { pair ->
            requestHomeWithLocation(pair.first.latitude, pair.first.longitude, pair.second)
        } ?: displayLocationError()

        return key
    }

    private fun displayLocationError(): Any {
        flowView!!.displayUnableToDisplayLocation()
        return HomeKey()
    }

    private fun requestHomeWithLocation(lat: Double, lon: Double, zoom: Float): Any {

        // Point takes x then y, so longitude goes before latitude.
        val point = Point(lon, lat)
        val homeKey = HomeKey()

        homeKey.point = point
        homeKey.zoomLevel = zoom

        return homeKey
    }

    private fun requestRouteSummary(sharedServerId: String): Any {
        // Only the server id comes from the link. The local id is always passed as -1L.
        return RouteSummaryKey(-1L, sharedServerId)
    }

    private fun requestImporting(trail: Uri?): HomeKey {
        val key = HomeKey()
        // The template turns a null Uri into the text "null" rather than leaving fileUri unset.
        key.fileUri = "$trail"
        return key
    }

    companion object {
        /**
         * Both markers are matched with contains, so they can appear anywhere in the URL.
         */
        private const val SHARED_LOCATION_DATA_STRING = "/pin"
        private const val SHARED_ROUTE_DATA_STRING = "route/"
        private const val SHARED_ROUTE_INFO_INDEX = 6
    }
}
