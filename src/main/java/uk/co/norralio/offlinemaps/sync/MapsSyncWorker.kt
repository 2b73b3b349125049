/*
 * Synchronises locally stored offline maps with a server as a WorkManager coroutine worker. doWork
 * first handles pending deletions, then fetches the remote list with an ETag. It inserts maps only
 * the server knows, copies the route ID onto matched rows, uploads local rows that have no remote
 * ID, and removes local rows whose remote ID the server no longer lists. Outcomes from deletes and
 * uploads are merged, so a single retry makes the whole run retry.
 */
package uk.co.norralio.offlinemaps.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.offlinemaps.api.ApiException
import uk.co.norralio.offlinemaps.api.model.RemoteOfflineMap
import uk.co.norralio.offlinemaps.config.OfflineMapModule
import uk.co.norralio.offlinemaps.config.workers.BackoffConfiguration
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.remover.MapRemoverInjector
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.repository.database.converter.MapConverter
import uk.co.norralio.offlinemaps.repository.remote.OfflineMapRemoteRepositoryInjector
import uk.co.norralio.offlinemaps.routes.RouteNotSyncedException
import uk.co.norralio.offlinemaps.sync.etag.MapsETagProviderInjector
import uk.co.norralio.offlinemaps.util.id.MapIdGeneratorInjector

class MapsSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val remoteRepository = OfflineMapRemoteRepositoryInjector.get()

    private val mapRepository = MapRepositoryInjector.get(context)

    private val mapRemover = MapRemoverInjector.get(context)

    private val backoffConfiguration: BackoffConfiguration = OfflineMapModule.configuration.backoffConfiguration

    private val mapIdGenerator = MapIdGeneratorInjector.get()

    private val routesConnection = OfflineMapModule.routesConnection

    private val etagProvider = MapsETagProviderInjector.get(context)

    override suspend fun doWork(): Result {
        try {
            // Pending deletions run before the remote list is fetched. A local row is removed only
            // after its remote delete succeeds, or straight away if it has no remote ID. A failed
            // row stays pending for the next run, and a transient error makes this run retry.
            val deleteResults = mapRepository.getPendingDeletionMaps().map { deleteMap(it) }

                val eTag = etagProvider.keepRemoteEtag()

                val networkResult = remoteRepository.requestOfflineMaps(eTag)

                val offlineMaps = mapRepository.getOfflineMaps()
                // Mutable copy: every row matched by a server ID is dropped from it in the loop,
                // so afterwards it holds only unmatched local rows.
                val databaseMaps = offlineMaps.toMutableList()

                // A null list ends the run as success here, without touching local rows, storing a
                // new ETag or checking deleteResults.
                val mapsFromNetwork = networkResult.second ?: return Result.success()

                mapsFromNetwork.forEach { remoteMap ->
                    val mapServerId = requireNotNull(remoteMap.id) // A valid offline map must have an ID

                    val databaseMap = offlineMaps.firstOrNull {
                        it.remoteId == mapServerId
                    }

                    if (databaseMap == null) {
                        // new map has been created
                        insertToDatabase(remoteMap)
                    } else {
                        // sync with database
                        val id = databaseMap.id
                        // Only the route ID is taken from the server; the inner write happens only
                        // when it differs from the local value.
                        mapRepository.updateOfflineMap(id) { map ->
                            val routeId = remoteMap.routeId
                            if (map.definition.routeId != routeId) {
                                mapRepository.updateOfflineMap(
                                    map.copy(
                                        definition = map.definition.copy(
                                            routeId = routeId
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Every local row carrying this server ID is dropped, so duplicates all count
                    // as matched even though only the first was updated.
                    databaseMaps.removeAll {
                        it.remoteId == mapServerId
                    } // remove all with a matching server ID
                }

                // Stored only after all remote maps are applied, so an exception earlier leaves
                // the previous ETag for the next attempt.
                etagProvider.updateRemoteEtag(networkResult.first)

                // Example: local rows A (remoteId null) and B (remoteId 7), server lists only 5: A
                // is uploaded, B is removed locally.
                val syncResults = databaseMaps.map {
                    if (it.remoteId == null) {
                        // local map has been created
                        uploadMap(it)
                    } else {
                        // local map has been removed from server
                        mapRemover.removeOfflineMap(it.id)
                        Result.success()
                    }
                }

                val results = syncResults + deleteResults
                // Failures from uploads or deletes are not propagated; only a retry changes the
                // run's result.
                return if (results.any { it == Result.retry() }) Result.retry() else Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            // runAttemptCount counts earlier attempts from 0, so with maxAttempts 3 the counts 0
            // to 3 retry and count 4 fails.
            return if (runAttemptCount > backoffConfiguration.maxAttempts) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    private suspend fun applyRouteServerId(
        offlineMap: OfflineMap
    ): OfflineMap {
        val definition = offlineMap.definition
        // An existing route ID is kept; otherwise the routes connection is asked, and the result
        // may still be null.
        val routeId = definition.routeId
            ?: routesConnection.getRelatedRouteId(offlineMap)
        return offlineMap.copy(
            definition = definition.copy(
                routeId = routeId
            )
        )
    }

    private suspend fun deleteMap(map: OfflineMap): Result {
        try {
            map.remoteId?.let { remoteRepository.deleteOfflineMap(it) }
            mapRepository.deleteOfflineMap(map.id)
            return Result.success()
        } catch (exception: Throwable) {
            // A bad request fails at once, whatever the attempt count, so the row stays pending
            // without causing a retry.
            if (exception is ApiException.BadRequest) {
                return Result.failure()
            } // There is an error on our side
            if (runAttemptCount > backoffConfiguration.maxAttempts) {
                return Result.failure()
            }
            return Result.retry()
        }
    }

    private suspend fun uploadMap(
        offlineMap: OfflineMap
    ): Result {
        try {
            val uploadMap = applyRouteServerId(offlineMap)

            // The returned server ID is saved on the row so the next run matches it against the
            // remote list instead of uploading again.
            val serverId = remoteRepository.provisionOfflineMap(MapConverter.toDTO(uploadMap))

            mapRepository.updateOfflineMap(uploadMap.copy(remoteId = serverId))

            return Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            return if (e is ApiException.BadRequest || runAttemptCount > backoffConfiguration.maxAttempts) {
                Result.failure()
            } else {
                // Asks for a routes sync before retrying, so the route can exist on the server by
                // a later attempt.
                if (e is RouteNotSyncedException) {
                    routesConnection.requestRoutesSync()
                }
                Result.retry()
            }
        }
    }

    private suspend fun insertToDatabase(
        remoteMap: RemoteOfflineMap
    ): Long {
        val definition = MapConverter.toMapDefinition(remoteMap)
        // The local ID is derived from the converted definition; the row starts as READY with the
        // server ID attached.
        val mapId = mapIdGenerator.generateMapId(definition)

        val map = OfflineMap(
            id = mapId,
            definition = MapConverter.toMapDefinition(remoteMap),
            statistics = Statistics(
                status = DownloadStatus.READY
            ),
            remoteId = remoteMap.id
        )

        mapRepository.insertOfflineMap(map)

        return mapId
    }

}
