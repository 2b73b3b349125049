/*
 * Both flows are cold, so nothing is written or removed until they are collected, and each
 * collection repeats the work. export renders the route to text, asks the repository for the file
 * matching the route's export metadata, writes the text and emits the file. removeExport derives
 * the same metadata, so it targets the file export wrote, provided the route's name and ids are
 * unchanged.
 */
package uk.co.norralio.route.export.flow

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.file.FileMetadata
import uk.co.norralio.route.repository.file.path.Path
import uk.co.norralio.route.repository.file.repository.core.ExportFileRepository
import uk.co.norralio.route.writer.ExportRouteWriter
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * Writes a route as a GPX file in the export folder of [path], named after the route, to be
 * shared; and removes that file again.
 */
class FlowRouteExportService(
    private val exportWriter: ExportRouteWriter,
    private val fileRepository: ExportFileRepository,
    private val path: Path,
) {
    fun export(route: Route): Flow<File> = flow {
        val text = exportWriter.writeToString(route)
        val file = fileRepository.getExportFile(exportMetadata(route))
        // A write failure reaches the collector as RouteWriterException carrying only the message
        // of the original error.
        runCatching { file.writeText(text) }.onFailure { throw RouteWriterException(it.message) }
        emit(file)
    }

    fun removeExport(route: Route): Flow<Boolean> = flow {
        emit(fileRepository.removeExportFile(exportMetadata(route)))
    }

    private fun exportMetadata(route: Route): FileMetadata {
        // The name falls back from a non-blank route name to the server id, then to the local id.
        val name = route.metadata.name?.takeIf { it.isNotBlank() } ?: route.serverId ?: route.id.toString()
        // Any character other than a letter, digit, space, dot, underscore or hyphen becomes an
        // underscore; for example "Loop: A/B" gives "Loop_ A_B" followed by the GPX extension.
        return FileMetadata(name.replace(Regex("[^A-Za-z0-9 ._-]"), "_") + GeoFormat.Gpx.extension, path)
    }
}
