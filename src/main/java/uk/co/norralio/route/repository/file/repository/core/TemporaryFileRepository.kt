/*
 * Finds, checks and deletes the temporary copy of a file, using its metadata and Path to locate
 * it.
 */
package uk.co.norralio.route.repository.file.repository.core

import java.io.File
import uk.co.norralio.route.repository.file.FileMetadata

interface TemporaryFileRepository {

    fun getTemporaryFile(fileMetadata: FileMetadata): File
    fun temporaryFileExists(fileMetadata: FileMetadata): Boolean
    fun removeTemporaryFile(fileMetadata: FileMetadata): Boolean

}
