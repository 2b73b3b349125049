/*
 * Renders the subscription management content area by choosing one of three screens from the view
 * state and wiring each to the view model. The Error screen retries through loadSubscriptions, and
 * the Loaded screen gets separate upgrade and cancel callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementViewState
import uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel

@Composable
internal fun SubscriptionManagementBody(
    paddingValues: PaddingValues,
    model: SubscriptionManagementViewModel,
    activity: Activity,
    viewState: SubscriptionManagementViewState
) {
    Column(modifier = Modifier.padding(paddingValues)) {
        when (viewState) {
            SubscriptionManagementViewState.Loading -> LoadingScreen()
            is SubscriptionManagementViewState.Error -> ErrorScreen(viewState, model::loadSubscriptions)
            is SubscriptionManagementViewState.Loaded -> LoadedScreen(viewState, {
                // The lambda captures the activity because onUpgradeClick needs it, while cancel
                // is passed as a plain method reference.
                model.onUpgradeClick(activity)
            }, model::cancelSubscription)
        }
    }
}
