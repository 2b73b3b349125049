/*
 * Runs the Mapbox tiles migration as a WorkManager coroutine job. The first worker builds a
 * MapboxTilesMigrationImpl from the map repository, the legacy database helper, the loader, the
 * remover and the tile storage. It stores that instance in MapboxTilesMigrationInjector so later
 * workers reuse it. doWork then maps the boolean from migrate() to a WorkManager result.
 */
package uk.co.norralio.offlinemaps.migration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorageInjector
import uk.co.norralio.offlinemaps.loader.mapbox.MapboxMapsLoaderInjector
import uk.co.norralio.offlinemaps.migration.mapbox.LegacyMapboxDatabaseHelper
import uk.co.norralio.offlinemaps.remover.mapbox.MapboxMapRemoverInjector
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

class MapboxTilesMigrationWorker(context: Context, parameters: WorkerParameters)
    : CoroutineWorker(context, parameters) {
    val migration: MapboxTilesMigrationImpl = run {
        if (MapboxTilesMigrationInjector.migration == null) {
            MapboxTilesMigrationInjector.migration = MapboxTilesMigrationImpl(
                MapRepositoryInjector.getMapRepository(context),
                LegacyMapboxDatabaseHelper(context),
                MapboxMapsLoaderInjector.getMapsLoader(),
                MapboxMapRemoverInjector.getMapRemover(),
                TilesStorageInjector.getTilesStorage(context)
            )
        }
        // requireNotNull narrows the nullable injector field to a non-null type, and the branch
        // above has just filled it if it was empty.
        requireNotNull(MapboxTilesMigrationInjector.migration)
    }

    override suspend fun doWork(): Result = coroutineScope {
        // A false result becomes Result.Failure, which WorkManager treats as final, so the
        // migration is not retried.
        if (migration.migrate()) Result.success() else Result.Failure()
    }
}
