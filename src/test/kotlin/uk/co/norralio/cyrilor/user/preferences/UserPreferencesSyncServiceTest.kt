package uk.co.norralio.cyrilor.user.preferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule
import uk.co.norralio.cyrilor.preferences.model.legacy.UserPreferences

/**
 * INF2-8: the older preferences sync keeps the newer side's preferences and merges the activity lists against the last
 * sync date: shared ones stay, the server's new ones come in, the local new ones stay, and ones deleted elsewhere since
 * the last sync go.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class UserPreferencesSyncServiceTest {

    private fun prefs(editDate: Long, vararg activities: List<Long>) = UserPreferences(editDate, activities.toMutableList())

    @Test
    fun newerSideWinsAndActivitiesMergeAgainstTheLastSync() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val sync = ActivitiesModule().provideUserPreferencesSyncService(context.getSharedPreferences("sync", Context.MODE_PRIVATE))
        sync.setSyncDate(100L)
        val shared = listOf(1L, 2L, 3L, 10L)
        val localNew = listOf(4L, 0L, 0L, 150L)
        val deletedOnServer = listOf(5L, 0L, 0L, 20L)
        val serverNew = listOf(6L, 0L, 0L, 300L)
        val deletedHere = listOf(7L, 0L, 0L, 90L)

        val server = prefs(200L, shared, serverNew, deletedHere)
        val merged = sync.mergeUserPreferences(prefs(50L, shared, localNew, deletedOnServer), server)

        assertSame(server, merged)
        assertEquals(listOf(shared, serverNew, localNew), merged.activities)
    }
}
