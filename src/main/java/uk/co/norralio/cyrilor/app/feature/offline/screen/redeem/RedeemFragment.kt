package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.norralio.cyrilor.app.core.util.compose.composeView

/**
 * The fragment form of Redeem: a host of RedeemScreen, the screen the offline graph's Redeem
 * destination shows (the program opens that compose destination; this host is not joined).
 */
class RedeemFragment : Hilt_RedeemFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { RedeemScreen() }
}
