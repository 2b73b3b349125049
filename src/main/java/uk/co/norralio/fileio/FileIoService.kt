package uk.co.norralio.fileio

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

/**
 * Plain file operations on local storage.
 */
open class FileIoService {

    /**
     * Deletes the file; false when there was nothing to delete or it could not be deleted.
     */
    open fun deleteFile(file: File): Boolean = file.exists() && file.delete()

    /**
     * Copies the whole stream into the file, creating its folder, and closes the stream.
     */
    @Throws(IOException::class)
    open fun copyStreamToFile(inputStream: InputStream, file: File) {
        file.parentFile?.mkdirs()
        inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    /**
     * Moves [from] to [to], replacing an older [to].
     */
    open fun rename(from: File, to: File): Boolean {
        if (to.exists() && !to.delete()) return false
        return from.renameTo(to)
    }

    /**
     * Opens [file] for random access in [mode] ("r", "rw", ...), as RandomAccessFile does.
     */
    @Throws(IOException::class)
    open fun getRandomAccessFile(file: File, mode: String): RandomAccessFile = RandomAccessFile(file, mode)
}
