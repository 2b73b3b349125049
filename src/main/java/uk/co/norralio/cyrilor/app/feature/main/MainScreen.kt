package uk.co.norralio.cyrilor.app.feature.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.ApplicationNavHost
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.feature.main.component.RateAppDialog
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel

/**
 * The main activity's screen: the nav host with every destination under the bottom navigation,
 * the snackbar, toasts and dialogs (mainScreenLambda lays them out).
 */
@Composable
fun MainScreen() {
    mainScreenLambda()
}

/** The screens: the application nav host, filling the main screen, starting on the home tab the user chose (read once). */
@Composable
internal fun ContentComponent(
    modifier: Modifier,
    navHostController: NavHostController,
    mainActivityViewModel: MainActivityViewModel,
) {
    val homeTab = hiltViewModel<MainTabPreferenceViewModel>().selectedTab.value
    val startTab = remember { homeTab }
    Box(modifier = modifier.fillMaxSize()) {
        ApplicationNavHost(navHostController, mainActivityViewModel, startTab.graph)
    }
}

/**
 * The toasts of the main screen, over its top edge: the app's toasts without a context (a screen with
 * its own toast host shows those of its contexts), with the material Toasts component; a tap on one
 * dismisses it. The upsell results join with the parts that hold them.
 */
@Composable
internal fun ToastComponent(
    modifier: Modifier,
    mainActivityViewModel: MainActivityViewModel,
    upsellViewModel: UpsellViewModel,
) {
    val toasts by mainActivityViewModel.toasts.collectAsStateWithLifecycle(emptyList())
    Box(modifier = modifier) {
        Toasts(
            contentPadding = PaddingValues(OsMaterialTheme.spacings.small),
            toasts = toasts,
            onToastDismissed = mainActivityViewModel::onToastDismissed,
        )
    }
}

/**
 * The dialogs of the main screen, above everything else: the rate-app prompt (its view model is
 * the activity's, which the screens that count interactions share). The premium dialog joins with
 * the part that holds it.
 */
@Composable
internal fun DialogComponent(
    modifier: Modifier,
    mainActivityViewModel: MainActivityViewModel,
) {
    Box(modifier = modifier) {
        RateAppDialog(hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity())))
    }
}
