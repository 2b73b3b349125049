/*
 * Declares the account operations the app relies on: reading identity details from the saved
 * token, checking the stored role, and suspending calls that fetch the profile, log in, log out,
 * register and reset a password.
 */
package uk.co.norralio.cyrilor.account

import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.cyrilor.account.role.Role
import uk.co.norralio.cyrilor.user.authentication.User

interface AccountService {
    fun getUserId(): String?

    fun getUserOrganisationId(): String?

    fun isSubscriber(): Boolean

    fun isGuest(): Boolean

    fun isRegistered(): Boolean

    suspend fun userProfile(): User

    suspend fun login(username: String, password: String): LoginResponse?

    suspend fun logout()

    suspend fun register(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        country: String,
        sourceApp: String
    )

    suspend fun resetPassword(email: String)

    fun isRoleOf(role: Role): Boolean

    fun isLoggedIn(): Boolean

    fun getUserDataFromToken(): User
}
