/*
 * Builds the main screen's composable content. It creates a navigation controller and attaches it
 * to the host view, and gets the activity-scoped MainActivityViewModel plus the preference, upsell
 * and tracking view models. It then connects their navigation and tracking flows to one shared
 * navigator. Finally it places the content, navigation, snackbar, toast and dialog components in a
 * single ConstraintLayout. Children declared later are drawn over earlier ones, so the dialog is
 * drawn on top.
 */
package uk.co.norralio.cyrilor.app.feature.main

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.Navigation
import androidx.navigation.compose.rememberNavController
import uk.co.norralio.material.adaptive.applySafeModifiers
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.windowAwareComponentWidth
import uk.co.norralio.cyrilor.app.feature.main.component.NavigationComponent
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarComponent
import uk.co.norralio.cyrilor.app.feature.main.extension.observeNavigationActions
import uk.co.norralio.cyrilor.app.feature.main.extension.observeNavigationRequests
import uk.co.norralio.cyrilor.app.feature.main.extension.observeTracking
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel

/**
 * setViewNavController stores the controller on the view, so code that holds only the View can
 * reach it through Navigation.findNavController. MainActivityViewModel is scoped to the enclosing
 * ComponentActivity, and requireNotNull throws if the context yields no ComponentActivity. The
 * other view models use the nearest default owner. isFullScreen is collected only while the
 * lifecycle is at least STARTED.
 */
internal val mainScreenLambda: @Composable () -> Unit = {
    val view: View = LocalView.current
    val navHostController = rememberNavController()
    Navigation.setViewNavController(view, navHostController)

    val mainActivityViewModel: MainActivityViewModel = hiltViewModel(
        requireNotNull(LocalContext.current.findComponentActivity()),
    )
    val mainTabPreferenceViewModel: MainTabPreferenceViewModel = hiltViewModel()
    val upsellViewModel: UpsellViewModel = hiltViewModel()

    val trackingControlViewModel: TrackingControlViewModel = hiltViewModel()

    val navigator by rememberNavigator()

    val isFullScreen by mainActivityViewModel.isFullScreen.collectAsStateWithLifecycle()

    observeNavigationActions(upsellViewModel.navigation, navigator, mainActivityViewModel)
    observeNavigationRequests(mainActivityViewModel.navigation, navigator)

    observeTracking(
        mainActivityViewModel.trackingEvents,
        navigator,
        trackingControlViewModel,
    )

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Destructuring createRefs gives one reference per child below, and each reference is
        // bound to its child through constrainAs.
        val (
            contentComponent,
            navigationComponent,
            snackbarComponent,
            toastComponent,
            dialogComponent,
        ) = createRefs()

        // Linked to all four parent edges, so it is centred in the full layout. It is declared
        // first, so every later child draws over it.
        ContentComponent(
            modifier = Modifier.constrainAs(contentComponent) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            navHostController = navHostController,
            mainActivityViewModel = mainActivityViewModel,
        )

        // Anchored to the bottom edge and centred horizontally. Its top edge is the anchor the
        // snackbar stacks on.
        NavigationComponent(
            modifier = Modifier.constrainAs(navigationComponent) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            mainActivityViewModel = mainActivityViewModel,
            mainTabPreferenceViewModel = mainTabPreferenceViewModel,
            navigator = navigator,
        )

        // Safe-drawing inset padding is added only when isFullScreen is true, keeping the snackbar
        // clear of system bars and cutouts. Otherwise no inset padding is applied here. The
        // padding comes before the window-aware width in the modifier chain.
        SnackbarComponent(
            modifier = Modifier
                .constrainAs(snackbarComponent) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // sits directly above the navigation component
                    bottom.linkTo(navigationComponent.top)
                }
                .let { if (isFullScreen) it.safeDrawingPadding() else it }
                .windowAwareComponentWidth()
                .applySafeModifiers(),
        )

        // Anchored to the top edge and centred horizontally. It draws above the content,
        // navigation and snackbar.
        ToastComponent(
            modifier = Modifier.constrainAs(toastComponent) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            mainActivityViewModel = mainActivityViewModel,
            upsellViewModel = upsellViewModel,
        )

        // Centred over the whole layout and declared last, so it draws above every other child.
        DialogComponent(
            modifier = Modifier.constrainAs(dialogComponent) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            mainActivityViewModel = mainActivityViewModel,
        )
    }
}
