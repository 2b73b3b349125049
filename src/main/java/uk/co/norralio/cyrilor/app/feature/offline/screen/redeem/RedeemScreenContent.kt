/*
 * Builds the paper-map redeem screen from the screen-scoped RedeemViewModel and the
 * activity-scoped MainActivityViewModel. The model's view state and dialog flows are collected
 * with lifecycle awareness and fed into a dialog and a scaffold. User actions (voucher edits,
 * submit, back and dialog buttons) go straight back to the model as method references.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.extension.observeNavigation

@Composable
fun RedeemScreenContent() {
    // requireNotNull throws if the current context does not resolve to a ComponentActivity, so
    // this screen can only be hosted inside one.
    val activity = requireNotNull(LocalContext.current.getComponentActivity())
    // Passing the activity as the owner makes every screen in that activity share one instance,
    // unlike the plain hiltViewModel() call below, which scopes to the current owner.
    val mainActivityModel: MainActivityViewModel = hiltViewModel(activity)
    val model: RedeemViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background appear on return.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    val dialog by model.dialog.collectAsStateWithLifecycle()
    val navigator by rememberNavigator()

    TrackAnalyticsScreen(screen = AnalyticsScreen.RedeemPaperMap)
    MainActivityEffect(mainActivityModel)
    model.navigation.observeNavigation(navigator)

    // The negative button is routed to redeemDialogCallback, a handler separate from onDismiss.
    DialogComponent(
        dialog = dialog,
        onPositiveClick = model::onDialogPositiveClicked,
        onNegativeClick = model::redeemDialogCallback,
        onDismiss = model::onDialogDismissed
    )

    // The scaffold's inner padding is passed to ScaffoldContent so the form is laid out below the
    // toolbar instead of under it.
    OsMaterialScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(OsMaterialTheme.colors.background.page, RectangleShape),
        topBar = {
            OsMaterialToolbar(
                title = stringResource(id = R.string.offline_navigation_redeem),
                onBackPressed = model::onBackClicked
            )
        },
        content = {
            ScaffoldContent(
                modifier = Modifier.padding(it),
                viewState = viewState,
                voucherUpdated = model::voucherUpdated,
                submitButtonClicked = model::onSubmitClicked
            )
        }
    )
}
