package uk.co.norralio.route.repository.file.path

import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.constant.FileConstants

/**
 * Where GPX route files live: <files>/gpx.
 */
class GpxPath(fileConfiguration: FileConfiguration) :
    FolderPath("${fileConfiguration.directoryPath}/${FileConstants.Directory.GPX_DIRECTORY}")
