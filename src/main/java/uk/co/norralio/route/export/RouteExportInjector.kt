package uk.co.norralio.route.export

import android.content.Context
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.repository.file.FileMetadataProviderInjector
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector
import uk.co.norralio.route.writer.core.gpx.GpxWriter

/** Gives the route export service: GPX files in the GPX folder of the library's configuration (a new service each call). */
object RouteExportInjector {

    fun getFlowRouteExportService(application: Context): FlowRouteExportService {
        val files = FileRepositoryInjector.getFileRepository()
        return FlowRouteExportService(
            GpxWriter(files, FileMetadataProviderInjector.getFileMetadataProvider(application)),
            files,
            FileRepositoryInjector.getGpxPath(),
        )
    }
}
