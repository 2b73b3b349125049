package uk.co.norralio.offlinemaps.downloader.custom.storage

import android.content.Context
import java.io.File

/**
 * The tiles of all offline maps, in the app's files folder.
 */
object TilesStorageInjector {
    fun getTilesStorage(context: Context) = FilesTilesStorage(File(context.filesDir, "offline_tiles"))
}
