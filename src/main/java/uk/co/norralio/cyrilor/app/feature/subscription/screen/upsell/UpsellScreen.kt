/*
 * Draws the general upsell from two state flows of UpsellViewModel: viewState chooses between a
 * spinner, one of two error pages and the plan screen of the remote-config variant, and dialog
 * lays a dialog over whatever is shown. User actions go back to the view model as calls
 * (loadPlans, onPlanSelected, onSubscribeClick, onDialogClosed), and the view model answers by
 * changing those flows, so the screen keeps no state of its own. The error page and the gradient
 * modifier are helpers that the upsell layouts share.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.dialog.OsAlertDialog
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingUpsellScreenVariant
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellDialog
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState

/** The upsell destination (SettingsDestination.Upsell). */
@Composable
fun UpsellScreen() {
    GeneralUpsellScreenContent()
}

/**
 * The general upsell: the plans in the variant the remote config names, the purchase, and the
 * upsell's dialogs. The logo leaves the screen. The plans load each time the screen shows.
 */
@Composable
fun GeneralUpsellScreen(upsellViewModel: UpsellViewModel, onLogoClicked: () -> Unit) {
    // Collected with the lifecycle, so the flows are not collected while the screen is stopped;
    // each new value recomposes the screen.
    val viewState by upsellViewModel.viewState.collectAsStateWithLifecycle()
    val dialog by upsellViewModel.dialog.collectAsStateWithLifecycle()
    // Read here during composition because the subscribe lambda runs outside composition and needs
    // the activity to start the store's purchase flow.
    val context = LocalContext.current

    // Keyed on the view model, so the plans load when this enters composition or gets a different
    // view model, not on every recomposition.
    LaunchedEffect(upsellViewModel) { upsellViewModel.loadPlans() }

    Column(modifier = Modifier.fillMaxSize().background(OsMaterialTheme.colors.background.page)) {
        Image(
            painter = painterResource(R.drawable.ic_os_logo),
            contentDescription = stringResource(R.string.close_description),
            modifier = Modifier.padding(OsMaterialTheme.spacings.medium).clickable(onClick = onLogoClicked),
        )
        // weight(1f) gives the content all the height left under the logo, so the spinner and
        // error pages centre in that space.
        Box(Modifier.weight(1f)) {
            // Copied into a local val so that the smart cast to Loaded works; a delegated property
            // cannot be smart cast.
            when (val state = viewState) {
                UpsellViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = OsMaterialTheme.colors.accent.accent)
                }
                UpsellViewState.Error.InternetConnectionError ->
                    UpsellError(R.string.internet_required_title, R.string.internet_required_text) { InternetRequiredIcon() }
                // The general error passes an empty icon slot, so only the title and message show.
                UpsellViewState.Error.GeneralError ->
                    UpsellError(R.string.something_wrong_title, R.string.something_wrong_text) {}
                is UpsellViewState.Loaded -> when (state.onboardingUpsellVariant) {
                    OnboardingUpsellScreenVariant.CONTROL -> VariantAUpsellScreen(
                        viewState = state,
                        onPlanSelected = upsellViewModel::onPlanSelected,
                        onSubscribeClick = { upsellViewModel.onSubscribeClick(context.getComponentActivity()) },
                    )
                }
            }
        }
    }

    // This is independent of the view state, so a dialog can show over the spinner, an error or
    // the plans. Every close path reports the same dialog object, and the view model uses it to
    // decide whether to leave the upsell.
    when (val shown = dialog) {
        is UpsellDialog.Alert -> OsAlertDialog(
            dialog = shown,
            onPositiveClicked = { upsellViewModel.onDialogClosed(shown) },
            onNegativeClicked = { upsellViewModel.onDialogClosed(shown) },
            onDismissed = { upsellViewModel.onDialogClosed(shown) },
        )
        is UpsellDialog.SubscribeSuccess -> SubscribeSuccessDialog { upsellViewModel.onDialogClosed(shown) }
        null -> Unit
    }
}

/** The subscribe-success dialog (also Home's premium welcome): OK or a dismiss calls [onClose]. */
@Composable
fun SubscribeSuccessDialog(onClose: () -> Unit) = AlertDialog(
    onDismissRequest = onClose,
    title = { Text(stringResource(R.string.upsell_success_title)) },
    confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.ok)) } },
)

/**
 * Builds an error page: the icon slot, then the title and the centred message, stacked in the
 * middle of the available space with small gaps. The title and message are string resource ids.
 */
@Composable
private fun UpsellError(title: Int, message: Int, icon: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(OsMaterialTheme.spacings.xLarge),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(stringResource(title), style = OsMaterialTheme.typography.text.title, color = OsMaterialTheme.colors.text.primary)
        Text(stringResource(message), style = OsMaterialTheme.typography.text.body, color = OsMaterialTheme.colors.text.secondary, textAlign = TextAlign.Center)
    }
}

/** Fades the lower part of the content into [color], so an image runs into the page below it. */
fun Modifier.bottomForegroundVerticalGradient(color: Color): Modifier = drawWithContent {
    // The content is drawn first so the rectangle paints over it. The fade runs from transparent
    // at half height to the given color at the bottom edge: on a 400 px tall image the top 200 px
    // stay untouched and the colour is full at 400.
    drawContent()
    drawRect(Brush.verticalGradient(listOf(Color.Transparent, color), startY = size.height / 2, endY = size.height))
}
