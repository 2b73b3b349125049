package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView

/**
 * The older fragment host of subscription management: it shows the management screen in the app's
 * theme (its content lambda, [ComposableSingletonsSubscriptionManagementFragment]).
 */
class SubscriptionManagementFragment : Hilt_SubscriptionManagementFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createComposeView(content = ComposableSingletonsSubscriptionManagementFragment.`lambda-2`)
}
