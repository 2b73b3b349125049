/*
 * Holds one stored record per banner, written to and read from JSON under the names given in
 * SerializedName, and the service keeps a list of these.
 */
package uk.co.norralio.cyrilor.app.feature.home.service.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewBannerData(
    @SerializedName("id") val id: String,
    @SerializedName("displayTimestamp") val displayTimestamp: Long,
    @SerializedName("dismissed") val dismissed: Boolean,
) {

    companion object {
        fun markDismissed(data: WhatsNewBannerData): WhatsNewBannerData {
            // Destructuring takes id and displayTimestamp, so the copy changes only dismissed.
            val (bannerId, displayTimestamp) = data
            return data.copy(
                id = bannerId,
                displayTimestamp = displayTimestamp,
                dismissed = true,
            )
        }
    }
}
