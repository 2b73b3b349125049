package uk.co.norralio.cyrilor.app.feature.account.model.user.mapper

import uk.co.norralio.authenticator.profile.ExtendedUserProfileResponse
import uk.co.norralio.authenticator.profile.UserProfileResponse
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.cyrilor.app.feature.account.model.user.User

/**
 * Builds the domain [User] from the profile API's two responses.
 */
object UserMapper {

    /**
     * A role the app does not know reads as REGISTERED: whoever has a profile is signed in, and only
     * the subscriber role the back end names unlocks premium.
     */
    fun mapApiUserToDomainUser(
        userProfileResponse: UserProfileResponse,
        extendedUserProfileResponse: ExtendedUserProfileResponse,
    ): User = User(
        email = userProfileResponse.email,
        firstName = userProfileResponse.firstName,
        lastName = userProfileResponse.lastName,
        role = Role.entries.firstOrNull { it.description.equals(userProfileResponse.role, ignoreCase = true) }
            ?: Role.REGISTERED,
        signInMechanism = userProfileResponse.identityProvider?.let { provider ->
            SignInMechanism.entries.firstOrNull { provider.contains(it.name, ignoreCase = true) }
                ?: SignInMechanism.LOCAL
        },
    )
}
