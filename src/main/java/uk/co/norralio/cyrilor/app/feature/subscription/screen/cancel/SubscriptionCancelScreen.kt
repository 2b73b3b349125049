/*
 * Renders the subscription-cancel screen as a Compose scaffold with a title bar, content driven by
 * view state, and a bottom bar offering continue or cancel. A screen-scoped
 * SubscriptionCancelViewModel supplies view state, dialog state and one-off navigation events, and
 * every user action is forwarded to it rather than handled here. The screen turns navigation
 * events into either a store launch through PlayStoreContract or a back navigation. When that
 * launch returns, the view model is notified through onPlayStoreResult. An activity-scoped
 * MainActivityViewModel is also fetched so the activity lifecycle observer runs while this screen
 * is shown.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsMaterialButtonDefaults
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.handleNavigationEvents
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityLifecycleEventObserver
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.R

@Composable
fun SubscriptionCancelScreen() {
    // The activity is passed as the store owner, so this is the activity's shared instance rather
    // than a new one; requireNotNull throws if the context cannot be resolved to a
    // ComponentActivity.
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(
        viewModelStoreOwner = requireNotNull(LocalContext.current.getComponentActivity()),
    )
    val subscriptionCancelViewModel = hiltViewModel<SubscriptionCancelViewModel>()
    val viewState by subscriptionCancelViewModel.viewState.collectAsStateWithLifecycle()
    val dialogState by subscriptionCancelViewModel.dialog.collectAsStateWithLifecycle()
    val navigator by rememberNavigator()
    // The launcher is registered during composition, so it exists before any navigation event can
    // call launch. The result callback ignores the returned value and only notifies the view
    // model.
    val launcher = rememberLauncherForActivityResult(
        contract = PlayStoreContract(),
    ) {
        subscriptionCancelViewModel.onPlayStoreResult()
    }

    MainActivityLifecycleEventObserver(mainActivityViewModel = mainActivityViewModel)
    TrackAnalyticsScreen(screen = AnalyticsScreen.SubscriptionCancel)
    // The launcher is launched only from the CancelSubscription branch, with the URL that event
    // carries. GoBack is the only path here that pops the back stack.
    subscriptionCancelViewModel.navigation.handleNavigationEvents { navDirection ->
        when (navDirection) {
            is SubscriptionCancelNavigation.CancelSubscription -> {
                launcher.launch(navDirection.url)
            }

            SubscriptionCancelNavigation.GoBack -> navigator.navigateBack()
        }
    }

    // Positive, negative and outside dismissal all make the same call, so the view model cannot
    // tell which choice closed the dialog.
    DialogComponent(
        dialog = dialogState,
        onPositiveClick = { subscriptionCancelViewModel.onDialogDismissed() },
        onNegativeClick = { subscriptionCancelViewModel.onDialogDismissed() },
        onDismiss = { subscriptionCancelViewModel.onDialogDismissed() },
    )

    // safeDrawingPadding keeps the bottom buttons clear of system bars and cutouts.
    OsMaterialScaffold(
        topBar = {
            OsMaterialToolbar(
                title = stringResource(R.string.subscription_cancel_screen_title),
                onBackPressed = subscriptionCancelViewModel::onBackPress,
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeDrawingPadding()
                    .padding(horizontal = OsMaterialTheme.spacings.horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OsButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.subscription_cancel_continue_subscription_button),
                    onClick = subscriptionCancelViewModel::onContinueClick,
                )
                // This button only reports the click. The store opens only if the view model then
                // emits CancelSubscription, which is handled above.
                OsTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    colors = OsMaterialButtonDefaults.Colors.TextButtons.colors(),
                    text = stringResource(R.string.subscription_cancel_cancel_subscription_button),
                    onClick = subscriptionCancelViewModel::onCancelClick,
                )
            }
        },
    ) {
        // The body is drawn only from the collected view state and takes no callbacks.
        SubscriptionCancelContent(
            subscriptionCancelViewState = viewState,
        )
    }
}
