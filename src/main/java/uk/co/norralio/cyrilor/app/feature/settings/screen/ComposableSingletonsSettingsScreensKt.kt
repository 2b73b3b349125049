/*
 * Holds the settings screen's composable lambdas as values on one object. settingsScreenContent
 * collects state from SettingsViewModel and from a MainActivityViewModel scoped to the activity,
 * then renders a dialog, a scaffold with a support toolbar action, and the SettingsCategories
 * list. Account hub updates from the main view model are passed on to the settings view model.
 * User actions go back to the view models as method references. The other two values call
 * SettingsScreen() directly or place settingsScreen inside an OsSurface.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.map.extension.componentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.component.toolbar.ToolbarIconButton
import uk.co.norralio.material.compose.dialog.OsDialog
import uk.co.norralio.material.compose.loading.LoadingOverlay
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.ObserveEffects
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.settings.screen.extension.HandleNavigation

/**
 * Each lambda is stored as a val on the object, so every reader gets the same instance.
 */
internal object ComposableSingletonsSettingsScreensKt {

    /**
     * Every input that SettingsCategories needs is read from the collected viewState or from
     * settingsScreenContent's own flows. Each callback handed to the UI is a view model method
     * reference, so the list keeps no state of its own.
     */
    val settingsScreenContent: @Composable () -> Unit = {
        // The main view model is scoped to the hosting activity, not to the navigation entry
        val activity = requireNotNull(LocalContext.current.componentActivity)
        val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(activity)
        val viewModel = hiltViewModel<SettingsViewModel>()
        val navigator by rememberNavigator()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val dialog by viewModel.dialog.collectAsStateWithLifecycle()
        val needsVerification by viewModel.needsVerification.collectAsStateWithLifecycle()
        val categories = viewState.categories
        val context = LocalContext.current
        // Version name of the installed package, or null when it cannot be resolved
        val appVersion = try {
            // Flags 0 asks for no extra package details, and only versionName is read from the
            // result.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is caught, and any other exception escapes. A null
            // appVersion is passed unchanged to SettingsCategories.
            null
        }
        val accountHubState by mainActivityViewModel.accountHubState.collectAsStateWithLifecycle(null)
        ObserveEffects(mainActivityViewModel)
        TrackScreen(AnalyticsScreen.MyPreferences)
        LaunchedEffect(accountHubState) {
            // accountHubState starts as null, which is the initial value given to
            // collectAsStateWithLifecycle, so onDataChanged is skipped until the first real
            // emission. The effect is keyed on the state, so each new value cancels the previous
            // run and calls onDataChanged again. For example, emissions A and then B lead to
            // onDataChanged(A) followed by onDataChanged(B).
            accountHubState?.let { viewModel.onDataChanged(it) }
        }
        HandleNavigation(navigator, viewModel.navigation, mainActivityViewModel::showUpsell)
        OsDialog(
            dialog,
            viewModel::onDialogPositiveClicked,
            viewModel::onDialogNegativeClicked,
            viewModel::onDialogDismissed,
        )
        OsMaterialScaffold(
            Modifier.fillMaxSize().imePadding(),
            windowInsets = safeWindowInsets(),
            topBar = {
                OsMaterialToolbar(
                    actions = {
                        ToolbarIconButton(
                            painter = painterResource(R.drawable.ic_support),
                            contentDescription = stringResource(R.string.title_support),
                            onClick = viewModel::onSupportClicked,
                        )
                    },
                    title = stringResource(R.string.bottom_nav_settings),
                    onNavigationClick = viewModel::onBackClicked,
                )
            },
        ) { padding ->
            SettingsCategories(
                Modifier,
                padding,
                appVersion,
                categories,
                viewState.profileWidgetState,
                viewState.tryPremiumSectionState,
                viewModel.tryPremiumSectionActions,
                needsVerification,
                viewState.showWaypoints,
                viewModel::onShowWaypointsCheckedChanged,
                viewState.showCompass,
                viewModel::changeCompassVisibility,
                viewState.showPrecisePointInfo,
                viewModel::onPrecisePointInfoCheckedChange,
                viewModel::onItemClicked,
                viewModel::onConfirmEmailClicked,
            )
        }
        if (viewState.isLoading) {
            // The overlay is emitted after the scaffold, and only while viewState.isLoading is
            // true.
            LoadingOverlay()
        }
    }

    /**
     * Calls SettingsScreen with all of its default arguments.
     */
    val settingsScreen: @Composable () -> Unit = {
        SettingsScreen()
    }

    /**
     * Passes the shared settingsScreen value as the surface content, not a new lambda.
     */
    val settingsScreenOnSurface: @Composable () -> Unit = {
        OsSurface(content = settingsScreen)
    }
}
