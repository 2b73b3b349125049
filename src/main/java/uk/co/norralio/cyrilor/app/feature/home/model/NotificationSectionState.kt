package uk.co.norralio.cyrilor.app.feature.home.model

/** The notifications at the top of home; no section while there are none. */
data class NotificationSectionState(val notifications: List<HomeNotification>) : HomeSection {
    override val priority: Int
        get() = 0

    override val id: String
        get() = Id

    companion object {
        const val Id = "NOTIFICATIONS"
    }
}
