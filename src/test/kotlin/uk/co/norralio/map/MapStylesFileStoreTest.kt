/*
 * Checks that a style saved under a file name reads back as the same text, and that clearing the
 * cache leaves an empty result for that name.
 */
package uk.co.norralio.map

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.map.utils.MapStylesFileStore

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapStylesFileStoreTest {

    @Test
    fun storedStyleIsReadBackUntilTheCacheIsCleared() = runBlocking {
        // File work runs on the IO dispatcher, and runBlocking waits for it.
        val store = MapStylesFileStore(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

        // The input stream's contents are written to a file named by the first argument.
        store.saveToFile("leisure.json", "{\"version\":8}".byteInputStream())
        assertEquals("{\"version\":8}", store.readFromFile("leisure.json"))

        store.clearCache()
        // After clearing, reading the missing file gives empty text rather than an error.
        assertEquals("", store.readFromFile("leisure.json"))
    }
}
