/*
 * Exercises FavouriteRoutesRepository.migrateAndSynchronize against the old SQLite favourites
 * table, the route-metadata store from Module, and the rule's server behind a Retrofit 1
 * RestAdapter. The two offline tests remove the active network through Robolectric and check the
 * favourite states the migration leaves. The online test registers a user, bookmarks an uploaded
 * route, marks it removed locally, and checks that the sync deletes the bookmark on the server.
 */
package uk.co.norralio.cyrilor.routes.service

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit.RestAdapter
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI
import uk.co.norralio.cyrilor.routes.model.FavouriteRoutesSQLiteHelper
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.stubserver.ProgramBackEnd

/** Offline, the old favourites table and the discovered routes move into the route-metadata store as favourites (synced / to add). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FavouriteRoutesRepositoryTest {
    /**
     * Applied around each test. Only the third test talks to its server; the offline tests need
     * just its url to build the API.
     */
    @get:Rule val backEnd = ProgramBackEnd()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun offlineMigrationMovesOldFavouritesAndDiscoveredRoutes() {
        val oldFavourites = FavouriteRoutesDBService(FavouriteRoutesSQLiteHelper.getInstance(context))
        // fav-1 goes only into the old table. After migration it is expected in the metadata store
        // with state 1, keeping its name.
        oldFavourites.add(RouteMetadata.Builder("fav-1", VisibilityType.PUBLIC).setServerRouteId("s-1").setName("Old favourite").build())
        val metadata = Module().provideRouteMetadataService(context)
        // disc-2 is added straight to the metadata store with route type 2, and the migration
        // lists it as a favourite with state 2.
        metadata.addRouteMetadata(RouteMetadata.Builder("disc-2", VisibilityType.PUBLIC).setServerRouteId("s-2")
            .setName("Discovered").setRouteType(2).build())
        // With no active network the run stays offline. The RouteRepository proxy below throws if
        // anything reads routes through it.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val api = RestAdapter.Builder().setEndpoint(backEnd.server.url).build().create(FavouriteRoutesAPI::class.java)
        // only the online sync reads routes through it; no built class implements the old Dagger component's RouteRepository
        val routes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RouteRepository::class.java)) { _, m, _ -> error("offline: ${m.name}") } as RouteRepository

        // first() takes the first emitted list, which must hold the migrated favourites without
        // any API call.
        val favourites = FavouriteRoutesRepository(api, routes, oldFavourites, Module().provideNetworkService(context), metadata)
            .migrateAndSynchronize().toBlocking().first()

        // Keyed by routeId: the old-table favourite ends in state 1 and the discovered route in
        // state 2.
        assertEquals(mapOf("fav-1" to 1, "disc-2" to 2), favourites.associate { it.routeId to it.favouriteState })
        // Its name survives the move, and the record is found by its server route ID.
        assertEquals("Old favourite", metadata.getRouteByServerID("s-1").name)
    }

    @Test
    fun anOldFavouriteRemovedAfterTheMigrationStaysRemovedAtTheNextSync() {
        val oldFavourites = FavouriteRoutesDBService(FavouriteRoutesSQLiteHelper.getInstance(context))
        oldFavourites.add(RouteMetadata.Builder("fav-4", VisibilityType.PUBLIC).setServerRouteId("s-4").setName("Old favourite").build())
        val metadata = Module().provideRouteMetadataService(context)
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val api = RestAdapter.Builder().setEndpoint(backEnd.server.url).build().create(FavouriteRoutesAPI::class.java)
        val routes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RouteRepository::class.java)) { _, m, _ -> error("offline: ${m.name}") } as RouteRepository
        val repository = FavouriteRoutesRepository(api, routes, oldFavourites, Module().provideNetworkService(context), metadata)
        // The first run moves fav-4 out of the old table into the metadata store, where the next
        // line can update it.
        repository.migrateAndSynchronize().toBlocking().first()
        // the user took it out of the favourites while offline: state 3 waits for the sync
        metadata.updateRouteMetadataRecord(RouteMetadata.Builder(metadata.getRouteByServerID("s-4")).setFavouriteState(3).build())

        // On the second run fav-4 must not reappear from the old table, which would undo the
        // offline removal.
        val favourites = repository.migrateAndSynchronize().toBlocking().first()

        assertEquals(emptyList<String>(), favourites.map { it.routeId }.filter { it == "fav-4" })
        // The record keeps state 3 because no online sync has run to act on it.
        assertEquals(3, metadata.getRouteByServerID("s-4").favouriteState)
    }

    @Test
    fun aFavouriteRemovedOfflineIsRemovedOnTheBackEndOnceAtTheNextSync() {
        // Uploads a two-point route as another user through the backend helpers and keeps its
        // server ID; runBlocking lets the coroutine helper run here.
        val serverId = runBlocking { backEnd.server.routesServiceFor("maker@example.org").uploadGpx(context.cacheDir, "Ridge walk", 54.40 to -3.20, 54.41 to -3.21) }
        // Registers a second user over plain OkHttp and pulls accessToken out of the JSON body
        // with a regex. The !! on body and match make a missing token fail here.
        val token = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "auth/register")
            .post("""{"email":"walker@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // Every request carries the bearer token, so the add below and the sync's removal both act
        // as this user.
        val api = RestAdapter.Builder().setEndpoint(backEnd.server.url).setRequestInterceptor { it.addHeader("Authorization", "Bearer $token") }
            .build().create(FavouriteRoutesAPI::class.java)
        // Bookmarks the route on the server so the sync has a bookmark to remove.
        api.add(serverId, "").toBlocking().first()
        // the user took it out of the favourites while offline: state 3 waits for the sync
        val metadata = Module().provideRouteMetadataService(context)
        metadata.deleteRoutesMetadata(2) // no discovered route waits to be added (the store outlives a test)
        // The local record for the bookmarked route carries state 3, which the sync must turn into
        // a server-side removal.
        metadata.addRouteMetadata(RouteMetadata.Builder("fav-3", VisibilityType.PUBLIC).setServerRouteId(serverId).setName("Ridge walk").setFavouriteState(3).build())
        val routes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RouteRepository::class.java)) { _, m, _ -> error("no remote favourites: ${m.name}") } as RouteRepository

        // Uses a fresh old-table service and a 20 s timeout, so a hanging sync fails instead of
        // blocking. The proxy throws if remote favourites are read through it.
        val synced = FavouriteRoutesRepository(api, routes, FavouriteRoutesDBService(FavouriteRoutesSQLiteHelper.getInstance(context)),
            Module().provideNetworkService(context), metadata).migrateAndSynchronize().timeout(20, TimeUnit.SECONDS).toBlocking().first()

        // Nothing is left as a favourite, the server route has no bookmarks, and the local state
        // has gone from 3 to 0.
        assertEquals(emptyList<String>(), synced.map { it.routeId })
        assertTrue(backEnd.server.routes.routes.getValue(serverId).bookmarkedBy.isEmpty())
        assertEquals(0, metadata.getRouteByServerID(serverId).favouriteState)
    }
}
