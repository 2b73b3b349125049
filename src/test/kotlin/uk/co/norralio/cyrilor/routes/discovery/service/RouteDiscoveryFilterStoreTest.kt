/*
 * Stores and reads the route-discovery filter through RouteDiscoveryFilterStore over one
 * preferences file. Each step uses a new store, so any value that carries over has to come from
 * the preferences. A filter that is set is read back with its activity type, difficulty and
 * maximum distance. Clearing sets those to -1 but keeps the bounding box. A saved value that is
 * not valid JSON is read as the default filter.
 */
package uk.co.norralio.cyrilor.routes.discovery.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.routesync.model.BoundingBox

/** The discovery filter kept in preferences: a set filter is read back by a new store; clearing drops the criteria, keeps the area. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteDiscoveryFilterStoreTest {
    private val preferences = ApplicationProvider.getApplicationContext<Application>()
        .getSharedPreferences("route_discovery", Context.MODE_PRIVATE)

    @Test
    fun filterSurvivesANewStoreAndClearingKeepsTheArea() {
        val filter = RouteDiscoveryFilterStore(preferences).getFilter().apply {
            // The assertions below show the first argument is maxLat (54.6) and the last is
            // minLong (-3.4).
            boundingBox = BoundingBox(54.6, -3.0, 54.3, -3.4)
            setActivityTypeId(2)
            setDifficultyRatingId(1)
            setMaxDistance(12000.0)
        }
        RouteDiscoveryFilterStore(preferences).setFilter(filter)

        val restored = RouteDiscoveryFilterStore(preferences).getFilter()
        // Activity type 2 and difficulty 1 both come back through a different store instance.
        assertEquals(listOf(2, 1), listOf(restored.activityType, restored.difficulty))
        assertEquals(12000.0, restored.maxDistance, 0.0)

        RouteDiscoveryFilterStore(preferences).clearFilter()
        val cleared = RouteDiscoveryFilterStore(preferences).getFilter()
        // -1 stands for an unset criterion here, for the two ids and the maximum distance alike.
        assertEquals(listOf(-1, -1), listOf(cleared.activityType, cleared.difficulty))
        assertEquals(-1.0, cleared.maxDistance, 0.0)
        // The bounding box survives clearing, unlike the criteria.
        assertEquals(54.6, cleared.boundingBox.maxLat, 0.0)
        assertEquals(-3.4, cleared.boundingBox.minLong, 0.0)
    }

    @Test
    fun unreadableSavedFilterGivesTheDefault() {
        // commit writes the value synchronously, so the store built next reads the malformed text.
        preferences.edit().putString(RouteDiscoveryFilterStore.FILTER_DESCRIPTION, "{not json").commit()

        val filter = RouteDiscoveryFilterStore(preferences).getFilter()
        assertEquals(-1, filter.activityType)
        assertEquals(-1.0, filter.maxDistance, 0.0)
    }
}
