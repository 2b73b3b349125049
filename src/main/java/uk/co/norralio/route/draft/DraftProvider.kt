/*
 * Assembles a Draft from a GeoJSON writer and parser that share one Gson. The same file repository
 * and metadata provider are handed to both the writer and DraftImpl.
 */
package uk.co.norralio.route.draft

import android.content.Context
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.reader.core.geojson.GeoJsonParser
import uk.co.norralio.route.reader.core.geojson.segment.TrackParser
import uk.co.norralio.route.reader.core.geojson.segment.WayPointsParser
import uk.co.norralio.route.repository.file.FileMetadataProviderInjector
import uk.co.norralio.route.repository.file.draft.DraftImpl
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector
import uk.co.norralio.route.writer.core.geojson.GeoJsonWriter
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.route.writer.core.geojson.segment.WayPointsWriter

/**
 * Drafts are kept as temporary GeoJSON route files.
 */
object DraftProvider {

    /**
     * Each call builds a new DraftImpl, writer and parser; the Gson, repository and metadata
     * provider come from their own injectors.
     */
    fun getDraft(application: Context): Draft {
        val gson = GsonProvider.gson
        val fileRepository = FileRepositoryInjector.getFileRepository()
        // The context is used only to obtain the file metadata provider.
        val fileMetadataProvider = FileMetadataProviderInjector.getFileMetadataProvider(application)
        return DraftImpl(
            GeoJsonWriter(WayPointsWriter(), TrackWriter(gson), gson, fileRepository, fileMetadataProvider),
            GeoJsonParser(WayPointsParser(), TrackParser(gson), gson),
            fileRepository,
            fileMetadataProvider,
        )
    }
}
