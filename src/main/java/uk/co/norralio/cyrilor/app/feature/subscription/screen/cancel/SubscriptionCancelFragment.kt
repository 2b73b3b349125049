package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView

/** The older fragment host of the subscription's cancel screen: it shows [SubscriptionCancelScreen]. */
class SubscriptionCancelFragment : Hilt_SubscriptionCancelFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createComposeView { OsMaterialTheme { SubscriptionCancelScreen() } }
}
