package uk.co.norralio.cyrilor.routes.service

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit.RestAdapter
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI
import uk.co.norralio.cyrilor.routes.model.FavouriteRoutesSQLiteHelper
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.stubserver.ProgramBackEnd

/** LR-30: offline, the old favourites table and the discovered routes move into the route-metadata store as favourites (synced / to add). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FavouriteRoutesRepositoryTest {
    @get:Rule val backEnd = ProgramBackEnd()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun offlineMigrationMovesOldFavouritesAndDiscoveredRoutes() {
        val oldFavourites = FavouriteRoutesDBService(FavouriteRoutesSQLiteHelper.getInstance(context))
        oldFavourites.add(RouteMetadata.Builder("fav-1", VisibilityType.PUBLIC).setServerRouteId("s-1").setName("Old favourite").build())
        val metadata = Module().provideRouteMetadataService(context)
        metadata.addRouteMetadata(RouteMetadata.Builder("disc-2", VisibilityType.PUBLIC).setServerRouteId("s-2")
            .setName("Discovered").setRouteType(2).build())
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val api = RestAdapter.Builder().setEndpoint(backEnd.server.url).build().create(FavouriteRoutesAPI::class.java)
        // only the online sync reads routes through it; no built class implements the G1 RouteRepository
        val routes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RouteRepository::class.java)) { _, m, _ -> error("offline: ${m.name}") } as RouteRepository

        val favourites = FavouriteRoutesRepository(api, routes, oldFavourites, Module().provideNetworkService(context), metadata)
            .migrateAndSynchronize().toBlocking().first()

        assertEquals(mapOf("fav-1" to 1, "disc-2" to 2), favourites.associate { it.routeId to it.favouriteState })
        assertEquals("Old favourite", metadata.getRouteByServerID("s-1").name)
    }
}
