/*
 * Builds the top bar, titled with the subscription preference string, and sends back presses to
 * the view model's onBackPress, which decides what happens next.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel

@Composable
internal fun SubscriptionManagementToolbar(model: SubscriptionManagementViewModel) {
        OsMaterialToolbar(
            title = stringResource(R.string.preference_subscription),
            onBackPressed = model::onBackPress)
    }
