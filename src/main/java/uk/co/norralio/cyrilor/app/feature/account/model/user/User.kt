package uk.co.norralio.cyrilor.app.feature.account.model.user

import uk.co.norralio.cyrilor.app.feature.account.model.role.Role

/**
 * The signed-in user as the account service knows it, from the profile API or, offline, from the
 * saved token. An empty User stands for nobody signed in.
 */
data class User(
    val email: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val role: Role = Role.GUEST,
    val signInMechanism: SignInMechanism? = null,
)
