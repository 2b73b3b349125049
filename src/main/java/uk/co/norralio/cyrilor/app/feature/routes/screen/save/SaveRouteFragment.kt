/*
 * Shows a route-saving bottom sheet in a dialog fragment and turns the view model's navigation and
 * close events into navigation calls. Before it leaves, it writes a SaveRouteStateHandle to the
 * previous back stack entry. The flag is true when it goes on to route details and false when it
 * closes. onViewCreated attaches both observers before it calls preloadRoute.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.DialogShowListener
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteStateHandle
import uk.co.norralio.material.theme.OsMaterialTheme

@AndroidEntryPoint
class SaveRouteFragment : Hilt_SaveRouteFragment() {
    companion object {
        /**
         * Stores the save state in the saved state handle of the previous back stack entry
         * that is not a navigation graph.
         */
        fun storeSaveState(
            fragment: SaveRouteFragment,
            isStravaImport: Boolean,
        ) {
            // If there is no previous back stack entry, the safe calls skip the write. Each call
            // overwrites the same key, so the last write wins.
            fragment.navigator
                .value
                .navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("SAVED_STATE_KEY", SaveRouteStateHandle(isStravaImport))
        }
    }
    private val viewModel by viewModels<SaveRouteViewModel>()
    private val rateAppViewModel by activityViewModels<RateAppViewModel>()
    /**
     * The navigator is read through .value, both here and inside the Compose content.
     */
    private val navigator = lazyNavigator()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            DialogShowListener(this, 3),
        )
        return dialog
    }

    /**
     * A cancel passes false, so the close observer stores the state but does not pop the back
     * stack.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onClose(navigateBack = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        SaveRouteBottomSheet(navigator.value)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigation.asLiveData().observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    // Back goes through onClose, so the close observer does the pop and the state
                    // write in one place.
                    viewModel.onClose(navigateBack = true)
                }
                Navigation.DifficultyGuide -> {
                    navigator.value.navigate(
                        ActionOnlyNavDirections(R.id.navigate_to_guide),
                    )
                }
                is Navigation.RouteDetails -> {
                    // The flag is stored before navigate, so the entry below still receives it.
                    storeSaveState(this, true)
                    rateAppViewModel.onRouteCreated()
                    navigator.value.navigate(
                        SaveRouteFragmentDirections.NavigateToRouteDetails(
                            navigation.routeId,
                            navigationReason = RouteDetailsNavigationReason.CREATE,
                        ),
                    ) {
                        // With popToCreate true, the back stack is popped to navigation_create.
                        // Otherwise it is popped to navigation_route_details.
                        popUpToId = if (navigation.popToCreate) {
                            R.id.navigation_create
                        } else {
                            R.id.navigation_route_details
                        }
                        // Inclusive also removes the chosen destination, so pressing back from the
                        // new details screen skips it.
                        inclusive = true
                    }
                }
                else -> Unit
            }
        }
        // The emitted Boolean only decides whether to pop. False is stored every time.
        viewModel.closeEvent.asLiveData().observe(viewLifecycleOwner) {
            storeSaveState(this, false)
            if (it) {
                navigator.value.navController.popBackStack()
            }
        }

        // This runs after both observers are attached.
        viewModel.preloadRoute()
    }
}

/**
 * Gets its navigator from rememberNavigator, not from a fragment, so the sheet can be hosted
 * outside SaveRouteFragment.
 */
private val saveRouteBottomSheetLambda: @Composable () -> Unit = {
    SaveRouteBottomSheet(rememberNavigator().value)
}

/**
 * Public entry point that wraps the sheet in OsMaterialTheme.
 */
val themedSaveRouteBottomSheetLambda: @Composable () -> Unit = {
    OsMaterialTheme { saveRouteBottomSheetLambda() }
}
