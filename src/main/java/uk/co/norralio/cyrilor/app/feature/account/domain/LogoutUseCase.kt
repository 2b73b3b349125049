package uk.co.norralio.cyrilor.app.feature.account.domain

import kotlinx.coroutines.flow.first
import uk.co.norralio.notifications.MessagingService
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.account.repository.UserOriginRepository
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider
import uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetAnalyticsUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.domain.ResetUserIdUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.home.domain.sync.CancelSyncActivitiesUseCase
import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewService
import uk.co.norralio.cyrilor.app.feature.map.analytics.MapTilesAnalyticsManager
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.membershipCard.service.MembershipCardService
import uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigUpdater
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteService
import uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService
import uk.co.norralio.cyrilor.app.feature.search.domain.ResetSearchRecentsUseCase
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityService
import uk.co.norralio.cyrilor.wearcommon.WearLoginManager

/**
 * Logs the user out and clears what the app keeps of them. Steps run in order with no error
 * handling, so if one throws, every later step is skipped. The analytics user id, map-tiles
 * analytics, messaging, what's-new, route download and profile picture dependencies take part in
 * no step: nothing of them in this build holds per-user state to clear.
 */
class LogoutUseCase(
    private val accountService: AccountService,
    private val syncService: RouteSyncService,
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val mapStyleRepository: MapStyleRepository,
    private val wearMapStyleRepository: MapStyleRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val resetUserIdUseCase: ResetUserIdUseCase,
    private val activeStyle: ActiveStyleProvider,
    private val userOriginRepository: UserOriginRepository,
    private val cancelSyncActivitiesUseCase: CancelSyncActivitiesUseCase,
    private val mapTilesAnalyticsManager: MapTilesAnalyticsManager,
    private val wearLoginManager: WearLoginManager,
    private val recordActivityService: RecordActivityService,
    private val aerial3DProvider: Aerial3DProvider,
    private val resetSearchRecentsUseCase: ResetSearchRecentsUseCase,
    private val messagingService: MessagingService,
    private val resetAnalyticsUseCase: ResetAnalyticsUseCase,
    private val whatsNewService: WhatsNewService,
    private val userDataProvider: UserDataProvider,
    private val downloadRouteService: DownloadRouteService,
    private val membershipCardService: MembershipCardService,
    private val profilePictureManager: ProfilePictureManager,
    private val standard: MapStyle,
    private val featureConfigUpdater: FeatureConfigUpdater,
) : UseCase<Unit> {

    override suspend fun execute() {
        // Does nothing when no one is logged in, so calling this twice is harmless.
        if (accountService.isLoggedIn()) {
            // The log-out event is sent and the analytics opt-ins reset while the user is still logged in.
            analyticsHelper.trackEvent(AnalyticsEvent(LOG_OUT_EVENT))
            resetAnalyticsUseCase.execute()
            userOriginRepository.clear()

            // The map goes back to the standard style with no overlays, in 2D (aerial 3D is a premium benefit).
            activeStyle.setStyle(standard)
            activeStyle.setOverlays(Overlay.entries.associateWith { false })
            if (aerial3DProvider.toggleState.first()) aerial3DProvider.toggle()
            // Both kinds of sync are cancelled before the account is logged out.
            syncService.cancel()
            cancelSyncActivitiesUseCase.execute()

            // Everything below runs after the account service has logged out.
            accountService.logout()

            routeDiscoveryManager.resetFilter()
            routeDiscoveryManager.clearFilter()
            mapStyleRepository.invalidateCache()
            wearMapStyleRepository.invalidateCache()
            wearLoginManager.setLoginStatus(false)
            recordActivityService.discard()
            resetSearchRecentsUseCase.execute()
            userDataProvider.clear()
            membershipCardService.clear()
            featureConfigUpdater.refresh()
        }
    }

    private companion object {
        const val LOG_OUT_EVENT = "log_out"
    }
}
