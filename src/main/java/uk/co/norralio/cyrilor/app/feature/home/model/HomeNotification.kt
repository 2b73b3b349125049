package uk.co.norralio.cyrilor.app.feature.home.model

/** A notice in home's notifications section. */
sealed interface HomeNotification

/** The signed-in user's e-mail address is not confirmed yet. */
data object ConfirmEmail : HomeNotification

/** The user-metadata survey waits to be answered (until its banner is dismissed). */
data object UserMetadataSurvey : HomeNotification
