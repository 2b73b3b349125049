/*
 * Runs the location and route search managers against an in-process stub back end, reached through
 * a Retrofit SearchApi with Gson, with recents kept in a preferences DataStore inside a fresh
 * temporary directory. Each test seeds the back end (a POI posted over HTTP, or a GPX route
 * uploaded for a user), submits a query and reads the first emission of the manager's result flow.
 * It then saves one result and submits a blank query, expecting that result back as the only
 * recent. Both managers share one RecentsProvider, whose two RecentsService instances use separate
 * keys in the same store.
 */
package uk.co.norralio.search

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.model.search.Category
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.search.api.SearchApi
import uk.co.norralio.search.manager.locationSearch.LocationSearchManagerImpl
import uk.co.norralio.search.manager.routeSearch.RouteSearchManagerImpl
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.model.search.RouteSearchQuery
import uk.co.norralio.search.provider.ProviderType
import uk.co.norralio.search.provider.location.LocationSearchProvider
import uk.co.norralio.search.provider.location.NearbySearchProvider
import uk.co.norralio.search.provider.recents.RecentsProvider
import uk.co.norralio.search.provider.route.RouteSearchProvider
import uk.co.norralio.search.service.recents.RecentsService
import uk.co.norralio.stubserver.BackendServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SearchManagersTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own started server, and
     * tearDown shuts it down.
     */
    private val server = BackendServer().start()
    private val api = Retrofit.Builder().baseUrl(server.url)
        .addConverterFactory(GsonConverterFactory.create()).build().create(SearchApi::class.java)
    /**
     * A new temporary directory per test instance keeps recents from carrying over between tests;
     * the route test also writes its GPX file here.
     */
    private val dir = Files.createTempDirectory("search").toFile()
    private val dataStore = PreferencesDataStore(PreferenceDataStoreFactory.create { File(dir, "recents.preferences_pb") })
    /**
     * The two keys keep location recents and route recents apart inside the single preferences
     * file.
     */
    private val recents = RecentsProvider(RecentsService(dataStore, "location_recents"), RecentsService(dataStore, "route_recents"))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun locationSearchMergesProvidersAndOffersThePickedResultAsRecent() = runBlocking {
        // GeoJSON order is longitude then latitude, so [-2.1,54.2] is expected as
        // Coordinates(54.2, -2.1), and the bbox [-2.2,54.1,-2.0,54.3] as Bounds(54.3, -2.0, 54.1,
        // -2.2); the blank region is expected to be left out of the address "P1, C, UK".
        val place = """{"poiId":"p1","name":"Hill Cafe","location":{"type":"Point","coordinates":[-2.1,54.2]},
            "bbox":[-2.2,54.1,-2.0,54.3],"address":{"postCode":"P1","region":" ","county":"C","country":"UK"},"category":"CAFE"}"""
        // The response is closed straight away because only the server's side effect of storing
        // the POI matters.
        OkHttpClient().newCall(Request.Builder().url(server.url + "pois").post(place.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val manager = LocationSearchManagerImpl(recents, listOf(LocationSearchProvider(api), NearbySearchProvider()))

        manager.submitQuery(LocationSearchQuery("caf", Coordinates(54.0, -2.0)))
        val results = manager.results.first()

        val hillCafe = LocationSearchResult.Location(
            "Hill Cafe", ProviderType.LOCATION_SEARCH, Coordinates(54.2, -2.1), "P1, C, UK",
            Bounds(54.3, -2.0, 54.1, -2.2), Category.CAFE, "p1"
        )
        // The expected list puts the nearby-category suggestion before the back-end match, so the
        // comparison also fixes the merged order.
        assertEquals(listOf(LocationSearchResult.Nearby("cafe", ProviderType.NEARBY_SEARCH, POICategory.CAFE), hillCafe), results)

        manager.saveResult(hillCafe)
        // An empty query is expected to return only the saved recent, and it must compare equal to
        // the result that was saved.
        manager.submitQuery(LocationSearchQuery(""))
        assertEquals(listOf(hillCafe), manager.results.first())
    }

    @Test
    fun routeSearchFindsRoutesAndOffersThePickedResultAsRecent() = runBlocking {
        // The two points lie 0.01° of latitude apart on the same longitude; uploadGpx returns the
        // new route's id.
        val id = server.routesServiceFor("walker@example.org").uploadGpx(dir, "Ridge walk", 54.0 to -2.0, 54.01 to -2.0)
        val manager = RouteSearchManagerImpl(recents, listOf(RouteSearchProvider(api)))

        manager.emitQuery(RouteSearchQuery("ridge"))
        val ridge = manager.resultFlow.first().single()
        assertEquals(listOf("Ridge walk", id), listOf(ridge.name, ridge.serverID))
        // 0.01° of latitude on a sphere of radius about 6371 km is about 1111.9 m, checked here to
        // within 1 m.
        assertEquals(1112.0, ridge.distance, 1.0)

        manager.saveResult(ridge)
        // A query of a single space is expected to act like an empty one and show recents only.
        manager.emitQuery(RouteSearchQuery(" "))
        assertEquals(listOf(ridge), manager.resultFlow.first())
    }
}
