/*
 * Turns a remote home location and the locally stored offline map into a stream of home-location
 * states. A logged-out account gets one Disabled state and the flow ends. Otherwise the remote
 * coordinates become a map definition and are compared with the first local map, and the first
 * matching case may emit a state, download a map or replace the local map. Then each map collected
 * from the loader's flow becomes Home or Enabled. The saver keeps coordinates between runs, and it
 * is cleared when the local map is replaced.
 */
package uk.co.norralio.cyrilor.homelocation.setup

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator
import uk.co.norralio.cyrilor.offline.screen.mymaps.extension.isDownloaded

class HomeLocationFeatureImpl @Inject constructor(
    private val homeLocationService: HomeLocationService,
    private val loader: HomeLocationLoader,
    private val remover: MapRemover,
    private val downloader: MapDownloader,
    private val accountService: AccountService,
    private val homeLocationArea: HomeLocationAreaCreator,
    private val homeLocationSaver: HomeLocationCoordinatesSaver,
) : HomeLocationFeature {

    override suspend fun setup(): Flow<HomeLocationState> = flow {
        if (!accountService.isLoggedIn()) {
            disableHomeLocation()
            return@flow
        }

        val remoteHomeLocation = getRemoteHomeLocation()
        val remoteDefinition = remoteHomeLocation?.toMapDefinition()
        val localHomeLocation = homeLocationSaver.getHomeLocation()
        val localFlow = getLocalHomeLocationFlow()
        // A failing or empty local flow gives null here, which is treated as having no local map.
        val localMap = localFlow.firstOrNull()
        val localDefinition = localMap?.definition

        // Cases are tried in order and the first match wins. Remote null with a local map is
        // served locally. A remote location whose map is not downloaded is downloaded, even if the
        // definitions differ. Equal definitions on a downloaded map match no case, so nothing is
        // emitted before collection starts.
        when {
            isNotConfigured(remoteDefinition, localDefinition) ->
                enableHomeLocation()

            // Without saved coordinates for the local map, the Enabled state is emitted instead.
            isAvailableLocally(remoteDefinition, localDefinition) ->
                if (localHomeLocation != null) publishHomeLocation(localHomeLocation) else enableHomeLocation()

            // Reached only with a remote definition, because both cases with a null remote
            // definition come first, so requireNotNull holds here.
            isNotDownloaded(remoteDefinition, localMap) ->
                download(requireNotNull(remoteDefinition))

            // By this point remote is non-null for the same reason, and the map is downloaded, so
            // a differing definition means the local map is stale.
            needsUpdate(remoteDefinition, localDefinition) ->
                update(localMap, requireNotNull(remoteDefinition))
        }

        // Collection lasts as long as the loader's flow keeps emitting, so the returned flow stays
        // active past the initial decision.
        localFlow.collect { map ->
            // Remote coordinates take priority over saved ones and are persisted for later
            // runs without a remote result. If neither exists, Enabled is emitted.
            val homeLocation = remoteHomeLocation ?: localHomeLocation
            if (map.isDownloaded && homeLocation != null) {
                homeLocationSaver.save(homeLocation)
                publishHomeLocation(homeLocation)
            } else {
                enableHomeLocation()
            }
        }
    }

    /**
     * Neither side has a home area, so the feature is offered as Enabled with nothing to show.
     */
    private fun isNotConfigured(remoteDefinition: MapDefinition?, localDefinition: MapDefinition?): Boolean =
        remoteDefinition == null && localDefinition == null

    private fun isAvailableLocally(remoteDefinition: MapDefinition?, localDefinition: MapDefinition?): Boolean =
        remoteDefinition == null && localDefinition != null

    private fun isNotDownloaded(remoteDefinition: MapDefinition?, offlineMap: OfflineMap?): Boolean =
        remoteDefinition != null && !offlineMap.isDownloaded

    private fun needsUpdate(remoteDefinition: MapDefinition?, localDefinition: MapDefinition?): Boolean =
        remoteDefinition != localDefinition

    // Replaces any existing local map with the remote definition.
    private suspend fun update(
        localOfflineMap: OfflineMap?,
        remoteDefinition: MapDefinition,
    ) {
        // The saved coordinates are dropped together with the map they were stored for, before the
        // replacement is downloaded.
        if (localOfflineMap != null) {
            remove(localOfflineMap.id)
            homeLocationSaver.clear()
        }
        download(remoteDefinition)
    }

    /**
     * Callers ignore the returned value.
     */
    private suspend fun download(definition: MapDefinition): Long =
        downloader.download(definition)

    private fun Coordinates.toMapDefinition(): MapDefinition =
        homeLocationArea.create(this)

    private suspend fun remove(id: Long) {
        withContext(coroutineContext) { remover.remove(id) }
    }

    // Any failure while fetching the remote location yields null.
    private suspend fun getRemoteHomeLocation(): Coordinates? =
        withContext(coroutineContext) {
            // Any exception becomes null, so a failed request looks the same as having no remote
            // home location.
            runCatching { homeLocationService.getLocation() }.getOrNull()
        }

    private suspend fun getLocalHomeLocationFlow(): Flow<OfflineMap?> =
        withContext(coroutineContext) { loader.loadHomeLocationFlow() }

    private suspend fun FlowCollector<HomeLocationState>.publishHomeLocation(coordinates: Coordinates) {
        emit(HomeLocationState.Home(coordinates))
    }

    private suspend fun FlowCollector<HomeLocationState>.enableHomeLocation() {
        emit(HomeLocationState.Enabled)
    }

    private suspend fun FlowCollector<HomeLocationState>.disableHomeLocation() {
        emit(HomeLocationState.Disabled)
    }

    /**
     * Unlike first, this yields null instead of throwing on an empty flow, and it also hides any
     * other failure from the flow.
     */
    private suspend fun <T> Flow<T>.firstOrNull(): T? =
        runCatching { first() }.getOrNull()
}
