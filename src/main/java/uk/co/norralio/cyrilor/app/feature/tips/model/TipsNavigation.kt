/*
 * Sealed set of tips navigation requests, so an exhaustive when must handle every case.
 */
package uk.co.norralio.cyrilor.app.feature.tips.model

import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

sealed interface TipsNavigation {
    /**
     * Carries the tab plus the card to show first.
     */
    data class OpenTip(val tab: LearnTab, val initial: LearnCard) : TipsNavigation
    data object GoBack : TipsNavigation
    data object Support : TipsNavigation
}
