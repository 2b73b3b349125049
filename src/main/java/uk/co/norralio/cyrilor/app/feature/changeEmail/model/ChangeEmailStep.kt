package uk.co.norralio.cyrilor.app.feature.changeEmail.model

/** The steps of changing the account's e-mail, in the order of [progress]: password, new address, the link sent to it. */
sealed class ChangeEmailStep(val progress: Int) {
    data object CurrentPassword : ChangeEmailStep(0)
    data object NewEmail : ChangeEmailStep(1)
    data object Verification : ChangeEmailStep(2)
}
