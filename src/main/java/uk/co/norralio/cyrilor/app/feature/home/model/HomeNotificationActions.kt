package uk.co.norralio.cyrilor.app.feature.home.model

/** What the notifications section does: a notification's action, and the survey banner's dismissal. */
interface HomeNotificationActions {
    fun onNotificationAction(notification: HomeNotification)

    fun dismissUserMetadataSurveyBanner()
}
