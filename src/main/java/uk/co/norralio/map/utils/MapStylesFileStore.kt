/*
 * Keeps map style files in one directory under the app's external files directory, or under its
 * internal files directory when external storage is unavailable. Read, save and clear are suspend
 * functions that run on the injected I/O dispatcher. observeFile turns changes to one named file
 * into a Flow. All paths go through getLocalFile, so callers pass bare file names.
 */
package uk.co.norralio.map.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.map.di.event.IoDispatcher

class MapStylesFileStore(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    private companion object {
        @Deprecated(message = "Use stylesDirectory instead.")
        const val STYLES_DIRECTORY = "map_styles"
    }

    /**
     * Created once, on first access; clearCache later deletes the directory without recreating it,
     * so saveToFile makes it again.
     */
    private val stylesDirectory: File by lazy {
        val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
        File(baseDir, STYLES_DIRECTORY).apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * Clears the cache by deleting the styles directory.
     */
    suspend fun clearCache() = withContext(ioDispatcher) {
        if (stylesDirectory.exists()) {
            stylesDirectory.deleteRecursively()
        }
    }

    /**
     * Does not check that the file exists.
     */
    fun getLocalFile(fileName: String): File {
        return File(stylesDirectory, fileName)
    }

    fun getLocalStyleFile(fileName: String): File = getLocalFile(fileName)

    fun getLocalStyleFileUri(file: File): String {
        return Uri.fromFile(file).toString()
    }

    fun observeFile(fileName: String, eventsToObserve: Int = FileObserver.MODIFY or FileObserver.CLOSE_WRITE or FileObserver.CREATE): Flow<File> = callbackFlow {
        val observer = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                object : FileObserver(stylesDirectory) {
                    override fun onEvent(event: Int, path: String?) {
                        // path is relative to the watched directory, so comparing it with the bare
                        // fileName ignores other files there.
                        if (path == fileName && (event and eventsToObserve) != 0) {
                            val file = getLocalFile(fileName)
                            trySend(file)
                        }
                    }
                }
            } else {
                // Below Q, the observer is built from a path string.
                @Suppress("DEPRECATION")
                object : FileObserver(stylesDirectory.absolutePath) {
                    override fun onEvent(event: Int, path: String?) {
                        if (path == fileName && (event and eventsToObserve) != 0) {
                            val file = getLocalFile(fileName)
                            trySend(file)
                        }
                    }
                }
            }
        }
        observer.startWatching()

        // Keeps the flow open until the collector cancels, then stops watching.
        awaitClose {
            observer.stopWatching()
        }
    }.flowOn(ioDispatcher)

    suspend fun readFromFile(fileName: String): String = withContext(ioDispatcher) {
        val file = getLocalFile(fileName)
        Timber.d("Reading file from: ${file.absolutePath}")
        // A missing file gives an empty string, the same result as an empty file.
        if (file.exists()) {
            file.readText()
        } else {
            ""
        }
    }

    suspend fun saveToFile(fileName: String, inputStream: InputStream): File = withContext(ioDispatcher) {
        if (!stylesDirectory.exists()) {
            stylesDirectory.mkdirs()
        }
        val file = getLocalFile(fileName)
        // Overwrites any existing file; the caller must close the input stream.
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        return@withContext file
    }
}
