/*
 * Single callback that receives the whole TryPremiumSectionState when that section is tapped; NoOp
 * ignores it.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

interface TryPremiumSectionActions {
    fun onTryPremiumSelected(sectionState: TryPremiumSectionState)

    companion object {
        val NoOp =
            object : TryPremiumSectionActions {
                override fun onTryPremiumSelected(sectionState: TryPremiumSectionState) {
                    // No-op
                }
            }
    }
}
