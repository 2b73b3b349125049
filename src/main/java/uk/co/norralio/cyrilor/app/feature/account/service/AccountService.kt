/*
 * Declares the account operations the rest of the app calls without depending on how they are
 * carried out. Checks on the current state, such as registered, guest, subscriber, role and logged
 * in, are plain functions, while every operation declared suspend has to be called from a
 * coroutine. The link parsers take the link as a string and return its parameters without
 * suspending.
 */
package uk.co.norralio.cyrilor.app.feature.account.service

import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.password.reset.link.domain.ResetPasswordParameters
import uk.co.norralio.authenticator.verification.link.domain.EmailVerificationParameters
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponse
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.cyrilor.app.feature.account.model.user.User

/**
 * The signed-in user's account (AccountServiceImpl): sign-in, registration, verification and
 * password flows, the user's profile and the role it holds, which decides what the user may use.
 */
interface AccountService {
    fun isRegistered(): Boolean

    /**
     * Role has three values, GUEST, REGISTERED and SUBSCRIBER, and RoleStore reads a missing or
     * unknown stored role as GUEST.
     */
    fun isRoleOf(role: Role): Boolean

    suspend fun login(username: String, password: String): LoginResponse

    /**
     * May answer null, so callers need a path for when no LoginResponse comes back.
     */
    suspend fun restoreCredential(): LoginResponse?

    suspend fun storeCredential(username: String, password: String)

    suspend fun userProfile(): User

    suspend fun confirmChangeEmailVerification(email: String, token: String)

    suspend fun confirmExistingUserVerification(token: String)

    fun getChangeEmailVerificationLinkParameters(link: String): EmailVerificationParameters

    fun getEmailVerificationLinkParameters(link: String): EmailVerificationParameters

    fun getNormalizedAnalyticsUserId(): String?

    fun getResetPasswordLinkParameters(link: String): ResetPasswordParameters

    /**
     * Unlike UserDataProvider.getSignInMechanism, which answers null while nothing is stored, this
     * never answers null, so an implementation must choose a value for that case.
     */
    suspend fun getSignInMechanism(): SignInMechanism

    /**
     * Returns a non-null User; an empty User stands for nobody signed in, so callers test for that
     * rather than for null.
     */
    fun getUserDataFromToken(): User

    fun getUserId(): String?

    fun getUserOrganisationId(): String?

    fun isGuest(): Boolean

    fun isLoggedIn(): Boolean

    fun isSubscriber(): Boolean

    suspend fun logout()

    suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String,
        countryCode: String,
        termsAccepted: Boolean,
        dateOfBirth: String,
        referralCode: String,
    ): LoginResponse

    suspend fun requestPasswordResetLink(email: String)

    suspend fun changePassword(oldPassword: String, newPassword: String)

    suspend fun resetPassword(email: String, password: String, token: String): String

    suspend fun validateResetPasswordToken(email: String, token: String)

    suspend fun validateEmailVerificationToken(email: String, token: String): Boolean

    suspend fun verifyChangeEmail(token: String)

    suspend fun verifyEmail(email: String, token: String, code: String): RegistrationVerificationResponse

    suspend fun verifyExistingEmail()

    suspend fun verifyPassword(password: String)
}
