/*
 * Maps FileMetadata to java.io.File objects through the metadata's Path, and reads and writes file
 * contents with Okio. The getters for the main, temporary and export file first create the
 * matching directory with mkdirs. Because of that, temporaryFileExists and exportFileExists can
 * create empty directories, while the remove methods only resolve paths and never touch
 * directories. Saving buffers the whole input stream in memory before writing it to the main file.
 */
package uk.co.norralio.route.repository.file.repository.core

import java.io.File
import java.io.InputStream
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source
import uk.co.norralio.route.repository.file.FileMetadata
import uk.co.norralio.route.repository.file.path.Path

class FileRepositoryImpl : FileRepository {

    override fun getDirectory(path: Path): File =
            getDirectory(path.directory)

    override fun removeDirectory(path: Path): Boolean =
            delete(File(path.directory))

    /**
     * listFiles returns null when the path is missing or is not a directory, so those cases also
     * count as empty.
     */
    override fun isDirectoryEmpty(path: Path): Boolean {
        val files = File(path.directory).listFiles()
        return files == null || files.isEmpty()
    }

    override fun getFile(fileMetadata: FileMetadata): File {
        createDirectoryIfNotExists(fileMetadata.path.directory)

        return getLocalFile(fileMetadata)
    }

    override fun getTemporaryFile(fileMetadata: FileMetadata): File {
        createDirectoryIfNotExists(fileMetadata.path.directory)

        val filePath = fileMetadata.path.getTemporaryFile(fileMetadata.name)
        return File(filePath)
    }

    override fun getExportFile(fileMetadata: FileMetadata): File {
        createDirectoryIfNotExists(fileMetadata.path.exportDirectory)

        val filePath = fileMetadata.path.getExportFile(fileMetadata.name)
        return File(filePath)
    }

    /**
     * Unlike the temporary and export checks, this check goes through getLocalFile and so creates
     * no directory.
     */
    override fun exists(fileMetadata: FileMetadata): Boolean
            = getLocalFile(fileMetadata).exists()

    override fun temporaryFileExists(fileMetadata: FileMetadata): Boolean =
            getTemporaryFile(fileMetadata).exists()

    override fun exportFileExists(fileMetadata: FileMetadata): Boolean =
            getExportFile(fileMetadata).exists()

    private fun getLocalFile(fileMetadata: FileMetadata): File {
        val filePath = fileMetadata.path.getFile(fileMetadata.name)

        return File(filePath)
    }

    override fun removeFile(fileMetadata: FileMetadata): Boolean =
            getLocalFile(fileMetadata).delete()

    override fun removeTemporaryFile(fileMetadata: FileMetadata): Boolean {
        val filePath = fileMetadata.path.getTemporaryFile(fileMetadata.name)

        return File(filePath).delete()
    }

    override fun removeExportFile(fileMetadata: FileMetadata): Boolean {
        val filePath = fileMetadata.path.getExportFile(fileMetadata.name)

        return File(filePath).delete()
    }

    override fun saveToFile(fileMetadata: FileMetadata, inputStream: InputStream): File {
        createDirectoryIfNotExists(fileMetadata.path.directory)
        val localFile = getLocalFile(fileMetadata)

        // Buffer().readFrom copies the entire stream into memory first. The file sink opens
        // without append, so any existing content is replaced. use closes both the buffer and the
        // sink even if the write throws.
        Buffer().readFrom(inputStream).use { source ->
            localFile.sink().use { sink ->
                sink.write(source, source.size)
            }
        }

        return localFile
    }

    override fun readFromFile(fileMetadata: FileMetadata): String {
        // readUtf8 consumes all remaining bytes, so the loop normally runs once. An empty file
        // gives an empty string.
        val buffer = StringBuffer()
        getLocalFile(fileMetadata).source().buffer().use { source ->
            while (!source.exhausted()) {
                buffer.append(source.readUtf8())
            }
        }

        return buffer.toString()
    }

    private fun createDirectoryIfNotExists(directoryPath: String) {
        getDirectory(directoryPath)
    }

    private fun getDirectory(directoryPath: String): File {
        val directory = File(directoryPath)

        // mkdirs also creates missing parent directories. Its result is ignored, so the File is
        // returned even if creation failed.
        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory
    }

    // Deletes a file, or a directory together with everything inside it
    fun delete(fileOrDirectory: File): Boolean {
        // Children are removed first because File.delete fails on a non-empty directory. A null
        // from listFiles skips this step.
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { delete(it) }
        }

        // Only this entry's delete result is returned; a child that could not be removed leaves
        // the directory non-empty, so this returns false.
        return fileOrDirectory.delete()
    }
}
