/*
 * Tests the what's-new banner service over a real preferences DataStore in a fresh temporary file,
 * with Gson parsing and a clock the test moves by hand. The calls run in one order: mark a banner
 * displayed twice at different times, dismiss it, then dismiss a banner never displayed. They show
 * that the first display time sticks, that dismissal keeps it, and that dismissing an unseen
 * banner stores it with the current time.
 */
package uk.co.norralio.cyrilor.app.feature.home.service.whatsnew

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.TimeProvider

@RunWith(AndroidJUnit4::class)
class WhatsNewServiceImplTest {

    /**
     * The fake clock's reading in epoch milliseconds; changing it between calls shows which call
     * wrote a timestamp.
     */
    private var nowMillis = 1_000L
    private val service = WhatsNewServiceImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("whatsnew").resolve("whatsnew.preferences_pb").toFile()
            }
        ),
        GsonParser(Gson()),
        object : TimeProvider {
            // Reads nowMillis on every call, so a later assignment changes what the service sees
            // as now.
            override fun now() = Instant.fromEpochMilliseconds(nowMillis)
        },
    )

    @Test
    fun bannerKeepsItsFirstDisplayTimeAndIsRememberedAsDismissed() = runBlocking {
        service.markDisplayed("trails")
        nowMillis = 5_000L
        service.markDisplayed("trails")
        // 1,000 and not 5,000: the second markDisplayed left the first stamp in place.
        assertEquals(1_000L, service.getDisplayTimestamp("trails"))
        assertFalse(service.wasDismissed("trails"))

        service.dismiss("trails")
        assertTrue(service.wasDismissed("trails"))
        // Dismissal does not restamp a banner that already has a display time.
        assertEquals(1_000L, service.getDisplayTimestamp("trails"))

        // a banner dismissed before it was ever shown is stored as dismissed, stamped now
        service.dismiss("maps")
        assertTrue(service.wasDismissed("maps"))
        assertEquals(5_000L, service.getDisplayTimestamp("maps"))
    }
}
