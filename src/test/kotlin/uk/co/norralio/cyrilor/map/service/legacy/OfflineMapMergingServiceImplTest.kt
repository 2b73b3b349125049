/*
 * Runs OfflineMapMergingServiceImpl with a fake MapMerger whose cache path is a test directory,
 * and with one shared preferences file. A successful merge emits true, deletes the copied database
 * and is remembered, so a new service reports the map as merged. A failed merge passes on the
 * merger's error message, keeps the copy and clears the earlier merged flag. Each service() call
 * builds a new service over the same preferences, so merged state can only come from those
 * preferences.
 */
package uk.co.norralio.cyrilor.map.service.legacy

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.util.AssetFileService
import uk.co.norralio.fileio.FileIoService

/** The bundled map copied to the cache is merged into the offline database, and the merged state is remembered. */
@Suppress("DEPRECATION")
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OfflineMapMergingServiceImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The merged flag is written to this file; every service instance gets the same file.
     */
    private val preferences = context.getSharedPreferences("merging", Context.MODE_PRIVATE)
    /**
     * The fake merger reports this directory as the map library's cache path.
     */
    private val cache = File(context.cacheDir, "mapbox").apply { mkdirs() }
    /**
     * Collects the file path of every mergeDatabase call, across all service instances in a test.
     */
    private val merged = mutableListOf<String>()

    /** The map library's merge (native) answers as [error] says; the paths it was given are kept. */
    private fun service(error: String? = null) = OfflineMapMergingServiceImpl(context, AssetFileService(FileIoService()), preferences, object : MapMerger {
        override fun mergeDatabase(filePath: String, callback: MapMergingCallback) {
            merged += filePath
            // Success reports a count of 1; otherwise the error is a MapMergingException carrying
            // the given message.
            if (error == null) callback.onSuccess(1) else callback.onError(MapMergingException(error))
        }
        override fun getCachePath(context: Context) = cache.path
    })

    /**
     * Places the database the service is expected to merge at <cache>/offline/map.db, with dummy
     * content.
     */
    private fun copiedMap() = File(cache, "offline/map.db").apply { parentFile!!.mkdirs(); writeText("regions") }

    @Test
    fun copiedMapIsMergedThenDeletedAndRemembered() {
        val copy = copiedMap()

        // toList gathers every emission, so this expects exactly one value, true.
        assertEquals(listOf(true), service().mergeMapFromAssets().toList().toBlocking().single())

        assertEquals(listOf(copy.path), merged)
        assertEquals(false, copy.exists())
        assertEquals(true, service().isMapMerged())
    }

    @Test
    fun failedMergeKeepsTheCopyAndForgetsAnEarlierMerge() {
        copiedMap()
        // A first successful merge sets the merged flag and deletes the copy, so the copy is
        // written again on the next line.
        service().mergeMapFromAssets().toBlocking().single()
        val copy = copiedMap()

        // "no space" comes back as the exception's message, unchanged.
        val failure = runCatching { service("no space").mergeMapFromAssets().toBlocking().single() }.exceptionOrNull()

        assertEquals("no space", failure?.message)
        assertEquals(true, copy.exists())
        assertEquals(false, service().isMapMerged())
    }
}
