package uk.co.norralio.cyrilor.app.feature.changeEmail.model

/** Where the change-email screen goes: back out of the flow, or to the device's e-mail app. */
sealed interface ChangeEmailNavigation {
    data object GoBack : ChangeEmailNavigation
    data object EmailApp : ChangeEmailNavigation
}
