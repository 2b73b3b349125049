package uk.co.norralio.cyrilor.app.feature.account.model.user

/**
 * How the user signs in: with an e-mail and password of this app (LOCAL), or through Google or Apple.
 */
enum class SignInMechanism {
    LOCAL,
    GOOGLE,
    APPLE,
}
