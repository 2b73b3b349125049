package uk.co.norralio.route.repository.file.path

import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.constant.FileConstants

/**
 * Where GeoJSON route files live: <files>/geojson, drafts and downloads alike.
 */
class GeoJsonPath(fileConfiguration: FileConfiguration) :
    FolderPath("${fileConfiguration.directoryPath}/${FileConstants.Directory.GEO_JSON_DIRECTORY}")
