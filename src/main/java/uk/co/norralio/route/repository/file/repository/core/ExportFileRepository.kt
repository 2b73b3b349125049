/*
 * Finds, checks and deletes the export copy of a file, using its metadata to locate it.
 */
package uk.co.norralio.route.repository.file.repository.core

import java.io.File
import uk.co.norralio.route.repository.file.FileMetadata

interface ExportFileRepository {

    fun getExportFile(fileMetadata: FileMetadata): File
    fun exportFileExists(fileMetadata: FileMetadata): Boolean
    fun removeExportFile(fileMetadata: FileMetadata): Boolean

}
