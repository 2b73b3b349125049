/*
 * Lays out the cancel screen's explanation from a SubscriptionCancelViewState: a title, a message
 * and, when known, the day the subscription stays active until.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/** What cancelling means: the subscription's benefits go when it ends, and the day it stays active until. */
@Composable
fun SubscriptionCancelContent(subscriptionCancelViewState: SubscriptionCancelViewState) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = stringResource(R.string.subscription_cancel_title), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(R.string.subscription_cancel_message))
        // The date line is left out while activeUntil is null, which the view model keeps when
        // there is no store subscription, it has no effective end date, or the load failed.
        subscriptionCancelViewState.activeUntil?.let { Text(text = stringResource(R.string.subscription_cancel_active_until, it)) }
    }
}
