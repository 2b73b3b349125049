/*
 * Implements the account operations by passing credentials and requests to the auth service,
 * decoding identity fields from the saved access token, and keeping the user's role in a role
 * store that every role check reads. Fetching the profile refreshes that stored role. Logout
 * clears the role, the expiry dates and the sync date before the auth service logs the user out.
 */
package uk.co.norralio.cyrilor.account

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import uk.co.norralio.authenticator.authapi.AuthService
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.resetPassword.ResetPasswordRequest
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.domain.model.mapper.UserMapper
import uk.co.norralio.jwtdecoder.JwtDecoderApi
import uk.co.norralio.cyrilor.account.role.Role
import uk.co.norralio.cyrilor.account.role.RoleStore
import uk.co.norralio.cyrilor.di.EventuallyCallsService
import uk.co.norralio.cyrilor.preferences.service.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.cyrilor.routes.tracking.TrackingAndroidService
import uk.co.norralio.cyrilor.user.authentication.User

class AccountServiceImpl @Inject constructor(
    private val authService: AuthService,
    private val userApi: UserService,
    private val jwtDecoderApi: JwtDecoderApi,
    private val terminatorService: AndroidComponentTerminatorService,
    private val metadataRemovalService: MetadataRemovalService,
    private val roleStore: RoleStore,
    private val expiryStore: ExpiryStore,
    private val preferencesSyncDateDataStoreProvider: PreferencesSyncDateDataStoreProvider,
) : AccountService {
    /**
     * Needs both a stored role other than GUEST and a logged-in user in the auth service, so a
     * guest session counts as not logged in even when the auth service reports a user.
     */
    override fun isLoggedIn(): Boolean {
        return !isRoleOf(Role.GUEST) && authService.isUserLogged()
    }

    override fun getUserId(): String? {
        // Gives null when no token is saved; otherwise it returns whatever the decoder reads from
        // the access token.
        return provideSavedToken()?.let {
            jwtDecoderApi.getUserIdFromToken(it)
        }
    }

    override fun getUserOrganisationId(): String? {
        return provideSavedToken()?.let {
            jwtDecoderApi.getUserOrganisationIdFromToken(it)
        }
    }

    override fun isSubscriber() = isRoleOf(Role.SUBSCRIBER)

    override fun isGuest() = isRoleOf(Role.GUEST)

    override fun isRegistered() = isRoleOf(Role.REGISTERED)

    override suspend fun userProfile(): User = coroutineScope {
        // Both profile requests start at once inside coroutineScope, so a failure in either one
        // cancels the other and reaches the caller.
        val oauthUserProfileDeferred = async { userApi.getOauthUserProfile() }
        val extendedUserProfileDeferred = async { userApi.getExtendedUserProfile() }

        val oAuthUser = oauthUserProfileDeferred.await()
        val extendedProfile = extendedUserProfileDeferred.await()

        // The mapped user's role is written to the role store only when it differs from the stored
        // one, so later role checks follow the latest fetched profile.
        UserMapper.mapApiUserToDomainUser(oAuthUser, extendedProfile).also {
            if (!isRoleOf(it.role)) {
                roleStore.setRole(it.role)
            }
        }
    }

    override suspend fun login(username: String, password: String) =
        authService.authenticate(true, username, password)

    @EventuallyCallsService(TrackingAndroidService::class)
    override suspend fun logout() {
        // Local state is torn down first, and the auth-service logout runs last.
        terminatorService.terminate()
        metadataRemovalService.clearServices()
        roleStore.clearRole()
        expiryStore.removeEffectiveEndDate()
        expiryStore.removeEndDate()
        preferencesSyncDateDataStoreProvider.resetSyncDate()
        authService.logoutUser()
    }

    override suspend fun register(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        country: String,
        sourceApp: String
    ) {
        authService.register(
            RegistrationRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = password,
                country = country,
                source = sourceApp
            )
        )
    }

    override suspend fun resetPassword(email: String) {
        authService.resetPassword(ResetPasswordRequest(email, null))
    }

    override fun isRoleOf(role: Role) =
        roleStore.getRole() == role

    override fun getUserDataFromToken(): User {
        val user = User()
        // Without a saved token the default User comes back unchanged; otherwise only email,
        // username and last name are filled in, with the token's first name put into username.
        val token = provideSavedToken() ?: return user
        val firstName = jwtDecoderApi.getUserNameFromToken(token)
        val lastName = jwtDecoderApi.getUserSurnameFromToken(token)
        val email = jwtDecoderApi.getUserEmailFromToken(token)
        return user.copy(
            email = email,
            username = firstName,
            lastName = lastName
        )
    }

    private fun provideSavedToken(): String? {
        return authService.provideSavedToken()?.accessToken
    }
}
