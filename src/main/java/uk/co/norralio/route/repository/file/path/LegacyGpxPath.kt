package uk.co.norralio.route.repository.file.path

import uk.co.norralio.route.config.FileConfiguration

/**
 * Where GPX files of the legacy route store live: straight in the files folder.
 */
class LegacyGpxPath(fileConfiguration: FileConfiguration) : FolderPath(fileConfiguration.directoryPath)
