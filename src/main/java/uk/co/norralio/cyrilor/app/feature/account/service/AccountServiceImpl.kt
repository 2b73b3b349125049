/*
 * Manages the signed-in account: signing in, registering, keeping saved passwords, reading the
 * user profile, password and email verification flows, and signing out. Most calls are passed on
 * to the auth service, the user API or the Credential Manager. The stored role in roleStore is the
 * shared state most methods read. login, register and userProfile may change that role, and when
 * they do they emit a SubscriptionChangedEvent on the shared flow. Identity getters decode the
 * saved access token each time they are called, so their results follow the token currently held
 * by the auth service.
 */
package uk.co.norralio.cyrilor.app.feature.account.service

import android.content.Context

import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

import uk.co.norralio.authenticator.auth2Api.Adb2cService
import uk.co.norralio.authenticator.authapi.AuthService
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.password.change.ChangePasswordRequest
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
import uk.co.norralio.authenticator.password.reset.link.domain.ResetPasswordParameters
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.authenticator.verification.email.ChangeEmailConfirmationRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailRequest
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenQueriesRequest
import uk.co.norralio.authenticator.verification.existing.ExistingUserConfirmationRequest
import uk.co.norralio.authenticator.verification.link.domain.EmailVerificationParameters
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponse
import uk.co.norralio.jwtdecoder.JwtDecoderApi
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore
import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.account.model.user.mapper.UserMapper
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.ExpiryStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.OnSubscriptionTerminatedUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent

/**
 * Keeps no mutable fields of its own. Role, expiry, sign-in mechanism and sync date all live in
 * the injected stores, so separate instances built over the same stores see the same account
 * state.
 */
internal class AccountServiceImpl(
    private val context: Context,
    private val credentialManager: CredentialManager,
    private val authService: AuthService,
    private val adb2cService: Adb2cService,
    private val userApi: UserService,
    private val jwtDecoderApi: JwtDecoderApi,
    private val terminatorService: AndroidComponentTerminatorService,
    private val metadataRemovalService: MetadataRemovalService,
    private val roleStore: RoleStore,
    private val expiryStore: ExpiryStore,
    private val userDataProvider: UserDataProvider,
    private val preferencesSyncDateDataStoreProvider: PreferencesSyncDateDataStoreProvider,
    private val onSubscriptionTerminatedUseCase: OnSubscriptionTerminatedUseCase,
    private val subscriptionStateChangeFlow: MutableSharedFlow<SubscriptionChangedEvent>,
) : AccountService {
    /**
     * Get the saved access token, if available.
     */
    private fun provideSavedToken(): String? = authService.provideSavedToken()?.accessToken

    /**
     * Reads only the stored role, not the token, so it can be true while isLoggedIn is false if
     * the auth service no longer holds a session.
     */
    override fun isRegistered(): Boolean = isRoleOf(Role.REGISTERED)

    override fun isRoleOf(role: Role): Boolean = roleStore.role == role

    /**
     * onSignedIn runs only when authorize returns normally, so a failed sign-in leaves the role
     * and the flow untouched.
     */
    override suspend fun login(username: String, password: String): LoginResponse =
        adb2cService.authorize(username, password).also { onSignedIn() }

    /** A session counts as a registered user's until the profile tells the role (isLoggedIn reads it). */
    private fun onSignedIn() {
        // Only a guest is promoted, so a stored SUBSCRIBER keeps its role on a new sign-in and no
        // Registered event is sent for it.
        if (isGuest()) {
            roleStore.role = Role.REGISTERED
            // tryEmit does not suspend; whether the event reaches anyone depends on the shared
            // flow's buffer and subscribers.
            subscriptionStateChangeFlow.tryEmit(SubscriptionChangedEvent.Registered)
        }
    }

    override suspend fun restoreCredential(): LoginResponse? = try {
        // In Credential Manager an empty allowedUserIds set does not narrow the request, so any
        // saved password credential for the app may be offered.
        val allowedUserIds = emptySet<String>()
        val request = GetCredentialRequest(
            listOf(
                GetPasswordOption(
                    allowedUserIds = allowedUserIds,
                ),
            ),
        )
        // Suspends while the system credential picker is shown. Cancelling the picker or having no
        // saved credential raises GetCredentialException, which is handled below.
        val result = credentialManager.getCredential(
            context = context,
            request = request,
        )
        val credential = result.credential
        // Only password credentials are used. Any other credential type yields null without
        // signing in.
        if (credential is PasswordCredential) {
            // Goes through login, so a restored credential also promotes a guest to REGISTERED.
            login(
                username = credential.id,
                password = credential.password,
            )
        } else {
            null
        }
    } catch (e: GetCredentialException) {
        Timber.e(
            t = e,
            message = "Failed to restore credential",
        )
        // A failed retrieval is logged and reported as null, the same result as a non-password
        // credential. An error thrown by login itself is not caught here.
        null
    }

    override suspend fun storeCredential(
        username: String,
        password: String,
    ) {
        try {
            val request =
                CreatePasswordRequest(
                    id = username,
                    password = password,
                )
            // A CreateCredentialException, including the user declining to save, is only logged,
            // so callers cannot tell whether the password was saved.
            credentialManager.createCredential(
                context = context,
                request = request,
            )
        } catch (e: CreateCredentialException) {
            Timber.e(
                t = e,
                message = "Failed to store credential",
            )
        }
    }

    override suspend fun userProfile(): User {
        // Both profile requests run at the same time inside coroutineScope. If either one fails,
        // the other is cancelled and the exception propagates out of userProfile.
        val userProfile = coroutineScope {
            val userProfileDeferred = async { userApi.getUserProfile() }
            val extendedUserProfileDeferred = async { userApi.getExtendedUserProfile() }

            val userProfileResponse = userProfileDeferred.await()
            val extendedUserProfileResponse = extendedUserProfileDeferred.await()

            UserMapper.mapApiUserToDomainUser(userProfileResponse, extendedUserProfileResponse)
        }.apply {
            // The sign-in mechanism is saved only when the mapped profile carries one. A null
            // value leaves the previously stored mechanism as it was.
            signInMechanism?.let {
                userDataProvider.saveSignInMechanism(it)
            }
        }

        // Do nothing if the role has not changed
        if (isRoleOf(userProfile.role)) {
            return userProfile
        }

        // Remember the previous role and store the new one
        val currentRole = roleStore.role
        // The new role must be stored before isSubscriber is checked below. For example, with a
        // stored SUBSCRIBER and a profile role of REGISTERED, the store becomes REGISTERED,
        // isSubscriber returns false, the termination use case runs, and then Registered is
        // emitted.
        roleStore.role = userProfile.role

        // The user was a subscriber but is no longer one
        if (currentRole == Role.SUBSCRIBER && !isSubscriber()) {
            onSubscriptionTerminatedUseCase.execute()
        }

        // An event is emitted only when the role actually changed, and only for SUBSCRIBER or
        // REGISTERED. Other roles update the store without any event.
        userProfile.role.toSubscriptionChangedEvent()?.let {
            subscriptionStateChangeFlow.tryEmit(it)
        }
        return userProfile
    }

    private fun Role.toSubscriptionChangedEvent(): SubscriptionChangedEvent? = when (this) {
        Role.SUBSCRIBER -> SubscriptionChangedEvent.Subscribed
        Role.REGISTERED -> SubscriptionChangedEvent.Registered
        else -> null
    }

    override suspend fun confirmChangeEmailVerification(
        email: String,
        token: String,
    ) {
        userApi.confirmChangeEmailVerification(
            request = ChangeEmailConfirmationRequest(
                currentEmail = email,
                newEmail = token,
            ),
        )
    }

    override suspend fun confirmExistingUserVerification(token: String) {
        userApi.confirmExistingUserVerification(
            request = ExistingUserConfirmationRequest(token = token),
        )
    }

    override fun getChangeEmailVerificationLinkParameters(link: String): EmailVerificationParameters =
        authService.getChangeEmailVerificationLinkParameters(link)

    override fun getEmailVerificationLinkParameters(link: String): EmailVerificationParameters =
        authService.getEmailVerificationLinkParameters(link)

    /**
     * Lowercases the ID so the same user maps to one analytics ID regardless of the token's letter
     * case; for example "AbC-12" becomes "abc-12".
     */
    override fun getNormalizedAnalyticsUserId(): String? = getUserId()?.lowercase()

    override fun getResetPasswordLinkParameters(link: String): ResetPasswordParameters =
        authService.getResetPasswordLinkParameters(link)

    /**
     * Falls back to LOCAL both when nothing is stored and when reading the store throws.
     */
    override suspend fun getSignInMechanism(): SignInMechanism =
        try {
            userDataProvider.getSignInMechanism() ?: SignInMechanism.LOCAL
        } catch (e: Throwable) {
            Timber.e(e, "Error while getting stored sign in mechanism")
            SignInMechanism.LOCAL
        }

    /**
     * Name and email come from the decoded token, but the role comes from roleStore. Without a
     * saved token, a default User is returned.
     */
    override fun getUserDataFromToken(): User {
        val token = provideSavedToken()
        return if (token != null) {
            val jwtToken = jwtDecoderApi.decodeToken(token)
            User(
                email = jwtToken.email,
                firstName = jwtToken.name,
                lastName = jwtToken.surname,
                role = roleStore.role,
            )
        } else {
            User()
        }
    }

    /**
     * Prefers the token's extensionUserId and falls back to oid when that claim is null. Returns
     * null only when there is no saved access token.
     */
    override fun getUserId(): String? = authService.provideSavedToken()?.accessToken.let {
        if (it != null) {
            val jwtToken = jwtDecoderApi.decodeToken(it)
            jwtToken.extensionUserId ?: jwtToken.oid
        } else {
            null
        }
    }

    override fun getUserOrganisationId(): String? = authService.provideSavedToken()?.accessToken.let {
        if (it != null) {
            jwtDecoderApi.decodeToken(it).organisationId
        } else {
            null
        }
    }

    override fun isGuest(): Boolean = isRoleOf(Role.GUEST)

    /**
     * Both conditions must hold: the stored role is not GUEST, and the auth service reports a
     * signed-in user.
     */
    override fun isLoggedIn(): Boolean = !isRoleOf(Role.GUEST) && authService.isUserLogged()

    override fun isSubscriber(): Boolean = isRoleOf(Role.SUBSCRIBER)

    override suspend fun logout() {
        // Component teardown and metadata removal run before the role and stored dates are
        // cleared. The auth service sign-out comes last, so the token is still held while the
        // earlier steps run.
        terminatorService.terminate() // Clear current user from Android components

        metadataRemovalService.clearServices() // Completely remove the metadata

        roleStore.clearRole() // Clear roles

        expiryStore.removeEffectiveEndDate() // Clear all expiry info
        expiryStore.removeEndDate()
        preferencesSyncDateDataStoreProvider.saveLastSyncDate(0L) // Clear last sync date

        authService.logoutUser() // Sign out of the auth service
    }

    /**
     * Like login, this promotes a guest through onSignedIn only after confirmRegistration returns
     * normally. referralCode is sent as causeCode.
     */
    override suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String,
        countryCode: String,
        termsAccepted: Boolean,
        dateOfBirth: String,
        referralCode: String,
    ): LoginResponse =
        authService.confirmRegistration(
            registrationRequest = RegistrationRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                confirmPassword = confirmPassword,
                countryCode = countryCode,
                termsAccepted = termsAccepted,
                dob = dateOfBirth,
                causeCode = referralCode,
            ),
        ).also { onSignedIn() }

    override suspend fun requestPasswordResetLink(email: String) {
        authService.resetPassword(
            resetPasswordRequest = ResetPasswordRequest(email),
        )
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ) {
        userApi.changePassword(
            request = ChangePasswordRequest(
                oldPassword = oldPassword,
                newPassword = newPassword,
            ),
        )
    }

    /**
     * Returns the email reported in the auth service's response, not the email argument that was
     * passed in.
     */
    override suspend fun resetPassword(
        email: String,
        password: String,
        token: String,
    ): String =
        authService.confirmResetPassword(
            confirmResetPasswordRequest = ConfirmResetPasswordRequest(
                email = email,
                token = token,
                newPassword = password,
            ),
        ).email

    override suspend fun validateResetPasswordToken(
        email: String,
        token: String,
    ) {
        authService.validateResetPasswordToken(
            request = ValidateResetPasswordTokenRequest(
                email = email,
                token = token,
            ),
        )
    }

    /**
     * The API's boolean is returned as is. Any error from the call propagates instead of being
     * turned into false.
     */
    override suspend fun validateEmailVerificationToken(
        email: String,
        token: String,
    ): Boolean =
        userApi.validateEmailVerificationToken(
            request = VerifyEmailTokenQueriesRequest(
                email = email,
                token = token,
            ),
        )

    override suspend fun verifyChangeEmail(token: String) {
        userApi.verifyChangeEmail(request = VerifyChangeEmailRequest(token = token))
    }

    override suspend fun verifyEmail(
        email: String,
        token: String,
        code: String,
    ): RegistrationVerificationResponse =
        authService.verifyRegistration(
            request = RegistrationVerificationRequest(
                email = email,
                token = token,
                code = code,
            ),
        )

    override suspend fun verifyExistingEmail() {
        userApi.verifyExistingUser()
    }

    override suspend fun verifyPassword(password: String) {
        // The email is fetched through userProfile, which makes two network calls and may update
        // the stored role and emit a subscription event before the password is checked.
        val email = userProfile().email
        authService.verifyPassword(
            email = email,
            password = password,
        )
    }
}
