/*
 * Ends a signed-in session: if the account service reports a logged-in user, it flushes pending
 * analytics, withdraws analytics opt-in, clears user-linked stores, returns the map to the
 * injected standard style, stops sync, logs the account out and then resets per-user caches and
 * device state. The class keeps no state of its own. Every step is a call on an injected
 * collaborator, made in a fixed sequence.
 */
package uk.co.norralio.domain.interactor

import javax.inject.Inject

import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.domain.ResetUserIdUseCase
import uk.co.norralio.cyrilor.connectivity.WearLoginManager
import uk.co.norralio.cyrilor.di.annotation.MapStylesQualifiers
import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.cyrilor.home.app.screen.domain.CancelSyncActivitiesUseCase
import uk.co.norralio.cyrilor.map.config.MapTilesAnalyticsManager
import uk.co.norralio.cyrilor.map.config.style.MapStyle
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository
import uk.co.norralio.cyrilor.optin.OptInUpdateAnalyticsUseCase
import uk.co.norralio.cyrilor.optin.telemetry.TelemetryPreferences
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityService
import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.routes.service.RouteSyncService
import uk.co.norralio.cyrilor.user.UserOriginRepository

class LogoutUseCase @Inject constructor(
    private val accountService: AccountService,
    private val syncService: RouteSyncService,
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val mapStyleRepository: MapStyleRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val optInUpdateAnalyticsUseCase: OptInUpdateAnalyticsUseCase,
    private val resetUserIdUseCase: ResetUserIdUseCase,
    private val activeStyle: ActiveStyleProvider,
    private val userOriginRepository: UserOriginRepository,
    private val telemetryPreferences: TelemetryPreferences,
    private val cancelSyncActivitiesUseCase: CancelSyncActivitiesUseCase,
    private val mapTilesAnalyticsManager: MapTilesAnalyticsManager,
    private val wearLoginManager: WearLoginManager,
    private val recordActivityService: RecordActivityService,
    @MapStylesQualifiers.StandardStyle private val standard: MapStyle
) : UseCase<Unit> {

    override suspend fun execute(): Unit {
        // When no user is logged in, execute returns without calling any collaborator.
        if (accountService.isLoggedIn()) {
            // Both analytics sends happen before opt-in is switched off and the user id is reset,
            // so they go out while those are still set.
            mapTilesAnalyticsManager.sendEvents()
            analyticsHelper.sendEvent(
                AnalyticsEvent(
                    EventName.LogOut
                )
            )

            optInUpdateAnalyticsUseCase.execute(false)
            telemetryPreferences.clear()

            resetUserIdUseCase.execute()
            userOriginRepository.clear()

            // The injected standard style replaces whatever style was active, and all overlays are
            // dropped.
            activeStyle.setActiveStyle(standard)
            activeStyle.setActiveOverlays(emptySet())
            // Route sync and activity sync are both cancelled before the account logout call.
            syncService.cancel()
            cancelSyncActivitiesUseCase.execute()

            accountService.logout()

            // The per-user resets below run only after the account logout call has returned.
            routeDiscoveryManager.reset()
            mapStyleRepository.invalidateCache()
            mapTilesAnalyticsManager.resetOrganisation()
            wearLoginManager.setLoginStatus(false)
            recordActivityService.discard()
        }
    }
}
