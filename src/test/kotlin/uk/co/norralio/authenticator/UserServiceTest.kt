/*
 * Tests the signed-in user's account calls through UserService: reading the JWT and extended
 * profiles, reading and updating marketing preferences, and changing the password. Each test gets
 * a new server and registers one user in init. The user service calls then run under that
 * registration's session.
 */
package uk.co.norralio.authenticator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.authenticator.marketing.MarketingPreferencesRequest
import uk.co.norralio.authenticator.marketing.MarketingPreferencesResponse
import uk.co.norralio.authenticator.password.PasswordException
import uk.co.norralio.authenticator.password.change.ChangePasswordRequest
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.stubserver.BackendServer

/** The signed-in user's account through the user API: profiles, marketing preferences, password. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserServiceTest {
    /**
     * A new instance for each test gives each test its own server and account.
     */
    private val server = BackendServer().start()
    private val signIn = SignInServices(server, ApplicationProvider.getApplicationContext())
    private val userService = signIn.userService

    init {
        // runBlocking is needed because init cannot suspend. The registration here signs the user
        // in for every call below.
        runBlocking { signIn.authService.confirmRegistration(RegistrationRequest("dee@example.org", "Dee", "Fox", "pw", "pw", "FR", true, "", "")) }
    }

    @After fun stop() = server.shutdown()

    @Test
    fun profilesAndMarketingPreferencesAreThoseOfTheSignedInUser() = runBlocking {
        // The JWT profile and the extended profile both reflect the registration, including the FR
        // country.
        assertEquals("Dee", userService.getUserProfileJwt().firstName)
        assertEquals("FR", userService.getExtendedUserProfile().country)
        // A new account starts with both marketing preferences off.
        assertEquals(MarketingPreferencesResponse(inspiration = false, detailsOffers = false), userService.getMarketingPreferences())

        userService.updateMarketingPreferences(MarketingPreferencesRequest(inspiration = true, detailsOffers = false))

        // Reading the preferences back shows that the server kept the update.
        assertEquals(MarketingPreferencesResponse(inspiration = true, detailsOffers = false), userService.getMarketingPreferences())
    }

    @Test
    fun passwordIsChangedAndAnUnchangedOneIsRefused() = runBlocking {
        val unchanged = runCatching { userService.changePassword(ChangePasswordRequest("pw", "pw")) }.exceptionOrNull()
        // Sending the current password as the new one is refused with
        // PasswordsAreIdenticalException. The password stays "pw", so the change below still
        // works.
        assertTrue(unchanged is PasswordException.PasswordsAreIdenticalException)

        userService.changePassword(ChangePasswordRequest("pw", "new"))

        signIn.authService.logoutUser()
        // Logging in with the new password after logging out shows that the change took effect.
        assertEquals("Bearer", signIn.authService.login("dee@example.org", "new").tokenType)
    }
}
