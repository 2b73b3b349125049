package uk.co.norralio.route.repository.file

import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.repository.file.path.Path
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * Names and places route files: a route's file is its local id with the format's extension, a
 * draft is a temporary GeoJSON file named by its draft type.
 */
class FileMetadataProvider(
    private val geoJsonPath: Path,
    private val gpxPath: Path,
) {
    fun getDraftMetadata(draftType: DraftType) =
        FileMetadata(draftType.alias + GeoFormat.GeoJson.extension, geoJsonPath)

    fun getRouteMetadata(routeId: Long, format: GeoFormat) =
        FileMetadata(routeId.toString() + format.extension, getPath(format))

    fun getPath(format: GeoFormat): Path = when (format) {
        GeoFormat.Gpx -> gpxPath
        GeoFormat.GeoJson -> geoJsonPath
    }
}
