/*
 * Combines temporary and export file operations with directory handling and with reading and
 * writing of a file's main copy, each located through a Path or FileMetadata.
 */
package uk.co.norralio.route.repository.file.repository.core

import java.io.File
import java.io.InputStream
import uk.co.norralio.route.repository.file.FileMetadata
import uk.co.norralio.route.repository.file.path.Path

interface FileRepository: TemporaryFileRepository, ExportFileRepository {

    fun getDirectory(path: Path): File
    fun removeDirectory(path: Path): Boolean
    fun isDirectoryEmpty(path: Path): Boolean

    fun getFile(fileMetadata: FileMetadata): File
    fun exists(fileMetadata: FileMetadata): Boolean
    fun removeFile(fileMetadata: FileMetadata): Boolean

    /**
     * Writes the whole stream into the main file and returns that file.
     */
    fun saveToFile(fileMetadata: FileMetadata, inputStream: InputStream): File
    fun readFromFile(fileMetadata: FileMetadata): String

}
