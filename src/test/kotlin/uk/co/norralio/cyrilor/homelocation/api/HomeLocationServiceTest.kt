/*
 * Checks the home location service against a stub back end for a signed-in new user. It also
 * checks, without a server, how the response handler maps back-end refusals to exceptions.
 */
package uk.co.norralio.cyrilor.homelocation.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.homelocation.api.exception.HomeLocationLimitException
import uk.co.norralio.cyrilor.homelocation.di.homeLocationService
import uk.co.norralio.cyrilor.retrofit.api.ApiException
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.stubserver.ProgramBackEnd

/** The signed-in user's home location on the user-account API: none until one is saved, then the saved point. */
@RunWith(AndroidJUnit4::class)
class HomeLocationServiceTest {
    companion object {
        /**
         * Shared by both tests; started before the class and stopped after it.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun savedHomeLocationIsReadBackForTheUser() = runBlocking {
        // Sign-in comes first so the service, built from the app's DI, calls the API as this user.
        SignInServices(backEnd.server, app).signInNewUser("home@example.org")
        val service = homeLocationService(app)
        // A new user has no home location, so the service gives null rather than failing.
        assertNull(service.getLocation())

        service.saveLocation(Coordinates(latitude = 54.6, longitude = -3.13))

        assertEquals(Coordinates(latitude = 54.6, longitude = -3.13), service.getLocation())
    }

    /** The back end's refusal of one more home location (OSCP-010) is told as the limit reached, with its message; other refusals stay as they are. */
    @Test
    fun homeLocationLimitRefusalIsToldAsTheLimitReached() {
        // The handler is tested on its own, with responses built in memory.
        val handler = HomeLocationResponseHandler(Gson())
        // A 400 response whose JSON body carries the given error code and a fixed message.
        fun refusal(code: String) = Response.error<Unit>(400, """{"code":"$code","message":"Only one home location","errorId":"e1","timestamp":"t"}""".toResponseBody())

        // Code OSCP-010 becomes HomeLocationLimitException carrying the body's message; another
        // code such as OS-003 comes out as ApiException.OsException.
        val limit = assertThrows(HomeLocationLimitException::class.java) { handler.extractModel(refusal("OSCP-010")) }
        assertEquals("Only one home location", limit.message)
        assertThrows(ApiException.OsException::class.java) { handler.extractModel(refusal("OS-003")) }
    }
}
