package uk.co.norralio.cyrilor.app.feature.home.service.whatsnew

/**
 * Remembers, per what's-new banner id, when the banner was first shown and whether it was dismissed.
 */
interface WhatsNewService {
    suspend fun getDisplayTimestamp(bannerId: String): Long

    suspend fun wasDismissed(bannerId: String): Boolean

    /** Records the banner as shown now, unless it has a record already. */
    suspend fun markDisplayed(bannerId: String)

    /** Records the banner as dismissed. */
    suspend fun dismiss(bannerId: String)
}
