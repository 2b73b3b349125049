/*
 * Signs a new user in at a stub back end, saves a home location through the home-location service,
 * then downloads the area around it through the offline map downloader. It checks the location
 * read back from the service, and it checks the stored offline map's name and bounds. Sign-in has
 * to run first, because the service's client takes its token from the session that sign-in stores.
 */
package uk.co.norralio.cyrilor.homelocation.screen.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule
import uk.co.norralio.cyrilor.homelocation.di.homeLocationAreaCreator
import uk.co.norralio.cyrilor.homelocation.di.homeLocationService
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/** A home location set is saved on the user's account, and the area 3.1 km around it is downloaded as the "Home Location" map. */
@RunWith(AndroidJUnit4::class)
class HomeLocationDownloadTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun homeLocationIsSavedAndTheAreaAroundItDownloaded() = runBlocking {
        // Registers and signs in a fresh account, so that the save below is made for a known user.
        SignInServices(backEnd.server, app).signInNewUser("set-home@example.org")
        val home = Coordinates(latitude = 54.6, longitude = -3.13)
        val service = homeLocationService(app)

        // The save happens before the download, but neither step reads the other's result; both
        // use the same coordinates.
        SaveHomeLocationUseCase(service).execute(SaveHomeLocationUseCase.Params(home))
        // The returned id identifies the stored offline map and is used below to pick it out of
        // the repository.
        val id = DownloadHomeLocationUseCase(OfflineModule().provideMapDownloader(app), homeLocationAreaCreator(app))
            .execute(DownloadHomeLocationUseCase.Params(home))

        // Reads the location back from the server through the same service, so this checks what
        // was saved and not a local copy.
        assertEquals(home, service.getLocation())
        // single throws if no map has the id, or if more than one does, so a missing or duplicated
        // download fails here.
        val map = MapRepositoryInjector.get(app).getOfflineMaps().single { it.id == id }.definition
        assertEquals(HomeLocationAreaCreator.HOME_LOCATION_KEY, map.mapName)
        // 3.1 km is 0.0279 degrees of latitude, and 0.0481 degrees of longitude at 54.6 N
        assertEquals(54.6 + 0.0279, map.bounds.latitudeNorth, 0.001)
        // The longitude half-width is the latitude half-width divided by cos(54.6°) ≈ 0.579, so
        // 0.0279 / 0.579 ≈ 0.0482. Every bound has a tolerance of 0.001°, about 111 m of latitude.
        assertEquals(54.6 - 0.0279, map.bounds.latitudeSouth, 0.001)
        assertEquals(-3.13 + 0.0481, map.bounds.longitudeEast, 0.001)
        assertEquals(-3.13 - 0.0481, map.bounds.longitudeWest, 0.001)
    }
}
