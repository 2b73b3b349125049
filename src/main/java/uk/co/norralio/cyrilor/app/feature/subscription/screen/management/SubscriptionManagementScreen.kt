/*
 * Draws the subscription management screen's states: a centred spinner, an error with a retry, and
 * the loaded subscription, whose buttons only report clicks through callbacks. The loaded screen
 * branches on whether the subscription was bought in this store account or elsewhere, then adds
 * the shared date row and the cancel action. Navigation comes separately as a flow, which
 * observeNavigation turns into Navigator calls, so the drawing code never navigates.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionDateInfo
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionInfoDetails
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementNavigation
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementViewState

/** The settings graph's subscription management destination. */
@Composable
fun SubscriptionManagementScreen() {
    SubscriptionManagementScreenContent()
}

@Composable
internal fun LoadingScreen() {
    // Fills all the available space so the spinner sits in the middle of the screen rather than at
    // the top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** What went wrong, with a retry. */
@Composable
internal fun ErrorScreen(error: SubscriptionManagementViewState.Error, onRetry: () -> Unit) {
    // CenterVertically with a 12dp spacing keeps the gaps fixed while centring the whole group.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative: the title and message below carry its meaning, so it has no
        // content description.
        Icon(painter = painterResource(error.icon), contentDescription = null)
        Text(text = stringResource(error.title), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(error.message))
        // The view model's loadSubscriptions puts the state back to Loading before fetching again,
        // so it suits this retry.
        OsTextButton(text = stringResource(R.string.subscription_management_try_again), onClick = onRetry)
    }
}

/** The subscription: its plan and the plan it can change to, or where it was bought; when it renews or ends; how to cancel it. */
@Composable
internal fun LoadedScreen(
    viewState: SubscriptionManagementViewState.Loaded,
    onUpgradeClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when (viewState) {
            is SubscriptionManagementViewState.Loaded.SubscribedInPlayStore -> {
                Text(text = viewState.subscription.friendlyName, style = MaterialTheme.typography.titleMedium)
                Text(text = viewState.subscription.price)
                // The button appears only when the view model found a plan to move to, and is
                // disabled while an upgrade runs; onUpgradeClick does not check isUpgrading
                // itself, so this is what stops a second tap starting another upgrade.
                viewState.upgradeableTo?.let { plan ->
                    OsButton(
                        text = stringResource(R.string.subscription_management_upgrade, plan.friendlyName),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !viewState.isUpgrading,
                        onClick = onUpgradeClick,
                    )
                }
            }
            is SubscriptionManagementViewState.Loaded.SubscribedElsewhere -> SubscriptionInfo(viewState.infoData)
        }
        // No date row when the subscription has no effective end date; otherwise the label says it
        // renews or ends on that date.
        viewState.dateInfo?.let { RenewalInfo(it) }
        // For a store subscription, cancellable stays true until the back end records a
        // cancellation date; without it SubscriptionManagementCancelText takes the button's place.
        if (viewState.cancellable) {
            OsTextButton(text = stringResource(R.string.subscription_cancel_cancel_subscription_button), onClick = onCancelClick)
        } else {
            SubscriptionManagementCancelText()
        }
    }
}

/**
 * Emits its items straight into the caller's Column, so they take that column's 12dp spacing.
 */
@Composable
private fun SubscriptionInfo(info: SubscriptionInfoDetails) {
    info.icon?.let { Icon(painter = painterResource(it), contentDescription = null) }
    // listOfNotNull turns the optional argument into zero or one format arguments, so a primary
    // text with no arg is formatted with none.
    Text(
        text = stringResource(info.primaryText.stringRes, *listOfNotNull(info.primaryText.arg).toTypedArray()),
        style = MaterialTheme.typography.titleMedium,
    )
    Text(text = stringResource(info.secondaryText))
    if (info.actionVisible) OsTextButton(text = stringResource(info.actionName), onClick = info.action)
}

@Composable
private fun RenewalInfo(dateInfo: SubscriptionDateInfo) {
    Column {
        Text(text = stringResource(dateInfo.labelRes), style = MaterialTheme.typography.labelLarge)
        Text(text = dateInfo.date, style = MaterialTheme.typography.titleMedium)
    }
}

/** Follows the management screen's [navigation]: back, its cancel screen, or the upsell. */
@Composable
internal fun Navigator.observeNavigation(navigation: Flow<SubscriptionManagementNavigation>) {
    EventEffect(navigation) { event ->
        when (event) {
            SubscriptionManagementNavigation.Back -> navigateBack()
            SubscriptionManagementNavigation.Cancel -> navigate(SettingsDestination.SubscriptionCancel)
            // Popping the management screen before opening the upsell means going back from the
            // upsell does not return to a screen with nothing to manage.
            SubscriptionManagementNavigation.Upsell -> {
                navigateBack()
                navigate(SettingsDestination.Upsell)
            }
        }
    }
}
