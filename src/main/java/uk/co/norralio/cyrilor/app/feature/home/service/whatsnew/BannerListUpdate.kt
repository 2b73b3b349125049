/*
 * Edits the stored banner list in place. WhatsNewServiceImpl passes it to its update method, which
 * reads the list, invokes it and writes the result back. New entries take their displayTimestamp
 * from the service's timeProvider at the moment of the call.
 */
package uk.co.norralio.cyrilor.app.feature.home.service.whatsnew

// Mode 0 marks the banner as dismissed; any other mode adds it as not dismissed if it is missing.
class BannerListUpdate(private val bannerId: String, private val service: WhatsNewServiceImpl, private val mode: Int):
    (MutableList<WhatsNewBannerData>) -> Unit {
    override fun invoke(banners: MutableList<WhatsNewBannerData>) {
        when(mode) {
            0 ->
            {
                // update or add
                val index = banners.indexOfFirst { bannerId == it.id }
                if (index != -1) {
                    // Only the first entry with this id is replaced, and its displayTimestamp is
                    // kept.
                    banners[index] = WhatsNewBannerData.markDismissed(banners[index])
                } else {
                    // A banner dismissed before it was ever displayed is stored as dismissed, with
                    // the current time.
                    banners.add(
                        WhatsNewBannerData(
                            id = bannerId,
                            displayTimestamp = service.timeProvider.now().epochMillis,
                            dismissed = true
                        )
                    )
                }
            }
            else ->
            {
                // add if not there
                val exists = banners.any { bannerId == it.id }
                // Later calls change nothing, so displayTimestamp stays at the time of the first
                // display.
                if (!exists) {
                    banners.add(
                        WhatsNewBannerData(
                            id = bannerId,
                            displayTimestamp = service.timeProvider.now().epochMillis,
                            dismissed = false
                        )
                    )
                }
            }
        }
    }
}
