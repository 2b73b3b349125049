/*
 * Entry composable for the subscription management screen. It resolves the hosting activity, gets
 * an activity-scoped main view model and a screen-scoped subscription view model, and collects
 * their state with lifecycle awareness. Navigation events from the model go to the navigator. The
 * model's dialog state drives a dialog whose buttons and dismissal all call onDialogDismissed. The
 * scaffold hosts the toolbar and the body.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.managment.SubscriptionManagementViewModel

@Composable
fun SubscriptionManagementScreenContent() {
    val context = LocalContext.current
    // requireNotNull throws if the context does not resolve to a ComponentActivity. The activity
    // scopes the main view model and is passed down for the upgrade action.
    val activity = requireNotNull(context.getComponentActivity())
    val mainModel = hiltViewModel<MainActivityViewModel>(activity)
    val model = hiltViewModel<SubscriptionManagementViewModel>()
    val viewState by model.viewState.collectAsStateWithLifecycle()
    val dialog by model.dialog.collectAsStateWithLifecycle()
    val navigator by rememberNavigator()

    MainActivityEffect(mainModel)

    TrackAnalyticsScreen(AnalyticsScreen.SubscriptionManagement)

    navigator.observeNavigation(model.navigation)

    DialogComponent(
        dialog = dialog,
        onPositiveClick = { model.onDialogDismissed() },
        onNegativeClick = { model.onDialogDismissed() },
        onDismiss = { model.onDialogDismissed() },
    )

    OsMaterialScaffold(
        topBar = { SubscriptionManagementToolbar(model) },
        content = { padding -> SubscriptionManagementBody(padding, model, activity, viewState) },
    )
}
