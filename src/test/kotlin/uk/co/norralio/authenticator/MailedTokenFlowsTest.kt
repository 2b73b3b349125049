/*
 * Tests the flows that continue with a token the BackendServer keeps in its outbox: password
 * reset, change of e-mail, verification of an existing user and verification of a new
 * registration. The outbox maps each token to the address it was sent to, and mailedToken picks
 * the one token for an address. A test therefore clears the outbox when registration has already
 * left a token for that same address. Each test registers its user through the auth service, and
 * the user service calls then run as that user.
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
import uk.co.norralio.authenticator.password.PasswordException
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.verification.email.ChangeEmailConfirmationRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailRequest
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenQueriesRequest
import uk.co.norralio.authenticator.verification.existing.ExistingUserConfirmationRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationRequest
import uk.co.norralio.stubserver.BackendServer

/** Flows that go on with a token mailed by the back end: password reset and registration, e-mail change and verification. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MailedTokenFlowsTest {
    /**
     * A new instance for each test gives each test a fresh server, outbox and session.
     */
    private val server = BackendServer().start()
    private val signIn = SignInServices(server, ApplicationProvider.getApplicationContext())
    private val authService = signIn.authService
    private val userService = signIn.userService

    @After fun stop() = server.shutdown()

    /**
     * single throws unless exactly one outbox entry holds this address, so a stale or extra token
     * fails the test instead of being picked up.
     */
    private fun mailedToken(email: String) = server.outbox.entries.single { it.value == email }.key

    @Test
    fun passwordIsResetWithTheMailedTokenAndAnUnknownTokenIsRefused() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("bo@example.org", "Bo", "Ray", "old", "old", "GB", true, "", ""))
        // Registration left a token for this address in the outbox, so the outbox is cleared to
        // leave only the reset token.
        server.outbox.clear()

        authService.resetPassword(ResetPasswordRequest("bo@example.org"))
        val token = mailedToken("bo@example.org")
        // An unknown token is refused with InvalidTokenException, and only then is the mailed
        // token accepted.
        val refused = runCatching { authService.validateResetPasswordToken(ValidateResetPasswordTokenRequest("bo@example.org", "unknown")) }
        assertTrue(refused.exceptionOrNull() is PasswordException.Reset.InvalidTokenException)
        authService.validateResetPasswordToken(ValidateResetPasswordTokenRequest("bo@example.org", token))

        // Confirming the reset returns the account's e-mail. Logging in with the new password
        // afterwards shows that the password changed.
        assertEquals("bo@example.org", authService.confirmResetPassword(ConfirmResetPasswordRequest("bo@example.org", token, "new")).email)
        authService.logoutUser()
        assertEquals("Bearer", authService.login("bo@example.org", "new").tokenType)
    }

    @Test
    fun newEmailIsTakenWithTheMailedTokenAndAnUnknownTokenIsRefused() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("ann@example.org", "Ann", "Lee", "pw", "pw", "GB", true, "", ""))

        // The change mail goes to the new address, so its token is found there even though the
        // registration token for the old address is still in the outbox.
        userService.confirmChangeEmailVerification(ChangeEmailConfirmationRequest("ann@example.org", "ann@new.org"))
        val token = mailedToken("ann@new.org")
        assertTrue(userService.validateEmailVerificationToken(VerifyEmailTokenQueriesRequest("ann@new.org", token)))

        // An unknown change-email token is refused with the same exception type as a bad reset
        // token.
        val refused = runCatching { userService.verifyChangeEmail(VerifyChangeEmailRequest("unknown")) }.exceptionOrNull()
        assertTrue(refused is PasswordException.Reset.InvalidTokenException)

        userService.verifyChangeEmail(VerifyChangeEmailRequest(token))
        assertEquals("ann@new.org", userService.getUserProfile().email)
        // After the change, both the profile and the verification status report the new address.
        assertEquals("ann@new.org", userService.getEmailVerificationStatus().email)
    }

    @Test
    fun existingUserIsVerifiedWithTheMailedToken() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("cat@example.org", "Cat", "Orr", "pw", "pw", "GB", true, "", ""))
        server.outbox.clear()

        // Asks the server to mail a verification token to the signed-in user's address, and that
        // token is then sent back to confirm.
        userService.verifyExistingUser()
        userService.confirmExistingUserVerification(ExistingUserConfirmationRequest(mailedToken("cat@example.org")))

        assertTrue(userService.getEmailVerificationStatus().isVerified)
    }

    @Test
    fun registrationIsVerifiedWithTheMailedToken() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("eve@example.org", "Eve", "Ash", "pw", "pw", "GB", true, "", ""))
        // No clear is needed here, because the registration token is the only outbox entry for
        // this address.
        val token = mailedToken("eve@example.org")

        // Verifying returns the token that was sent, and the user's status becomes verified.
        assertEquals(token, authService.verifyRegistration(RegistrationVerificationRequest("eve@example.org", token, "")).emailVerificationToken)
        assertTrue(userService.getEmailVerificationStatus().isVerified)
    }
}
