/*
 * Runs one of many single-argument callbacks, picked by the kind given to the constructor. invoke
 * casts arg to the type its branch expects, so an argument of another type throws
 * ClassCastException. Some branches return a computed value; the others change the argument in
 * place and return Unit. Because each instance is a single (Any?) -> Any? function, instances of
 * different kinds can serve callbacks with different argument types. Any kind not listed,
 * including negative numbers and numbers above 28, reaches the else branch, which expects
 * NavigatorOptions.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.extension.navigationToDownload
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.extension.navigationToDownloadList
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.toast.DownloadMapToast
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.extension.navigationToRedeem
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemToast
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.loginActionSemantics
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.loginFieldSemantics
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.resetPasswordInputText
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.singlePhotoPrimaryText
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.singlePhotoSecondaryText
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.routeStylingPageKey
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.routeStylingTabKey
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingTab
import uk.co.norralio.cyrilor.app.feature.preferences.service.grid.GridPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.preferences.datastore.DataStorePreferences

/** Single-argument callbacks shared by several screens; [kind] selects which one runs. */
internal class MapSelectorLambda(private val kind: Int) : (Any?) -> Any? {

    /**
     * kind is private and never reassigned, so a given instance takes the same branch on every
     * call.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            // A null initialState means no content was shown before, so the first appearance uses
            // the initial enter and exit transitions. Later content changes use the regular pair.
            if (scope.initialState == null) mapSelectorInitialEnterTransition togetherWith mapSelectorInitialExitTransition
            else mapSelectorEnterTransition togetherWith mapSelectorExitTransition
        }
        // Kinds 1 and 2 both negate an Int, so 40 gives -40. Int.MIN_VALUE overflows and comes
        // back unchanged.
        1 -> -(arg as Int)
        2 -> -(arg as Int)
        // Kinds 3, 26 and 27 set the same two flags, only in a different order.
        3 -> {
            val options = arg as NavigatorOptions
            options.inclusive = true
            options.popUpToRoot = true
            Unit
        }
        // Kinds 4, 5 and 7 return whatever their navigation helpers return, not Unit.
        4 -> navigationToDownload(arg as NavigatorOptions)
        5 -> navigationToDownloadList(arg as NavigatorOptions)
        6 -> DownloadMapToast.configure(arg as Toast)
        7 -> navigationToRedeem(arg as NavigatorOptions)
        8 -> RedeemToast.configure(arg as Toast)
        9 -> loginFieldSemantics(arg as SemanticsPropertyReceiver)
        10 -> loginActionSemantics(arg as SemanticsPropertyReceiver)
        // Kind 11 creates the reset-password view model with both destination arguments set to
        // null.
        11 -> (arg as ResetPasswordViewModel.ResetPasswordViewModelFactory)
            .create(ResetPasswordDestination.Reset(null, null))
        // Kinds 12 and 13 both set launchSingleTop and nothing else.
        12 -> {
            (arg as NavigatorOptions).launchSingleTop = true
            Unit
        }
        13 -> {
            (arg as NavigatorOptions).launchSingleTop = true
            Unit
        }
        14 -> resetPasswordInputText(arg as String)
        15 -> singlePhotoPrimaryText(arg as Image)
        16 -> singlePhotoSecondaryText(arg as Image)
        // Kind 17 writes the copy-to-clipboard message and a success type into the passed toast.
        17 -> {
            val toast = arg as Toast
            toast.message = R.string.get_directions_copy_to_clipboard
            toast.type = ToastType.Success()
            Unit
        }
        18 -> {
            arg as Coordinates
            Unit
        }
        19 -> {
            (arg as DataStorePreferences).mutablePreferences.clear()
            Unit
        }
        // Kinds 20 and 21 derive the keys for route styling pages and tabs.
        20 -> routeStylingPageKey(arg as Int)
        21 -> routeStylingTabKey(arg as RouteStylingTab)
        22 -> {
            (arg as DataStorePreferences).mutablePreferences.clear()
            Unit
        }
        23 -> {
            (arg as DataStorePreferences).mutablePreferences.clear()
            Unit
        }
        24 -> {
            (arg as DataStorePreferences).remove(GridPreferenceProviderImpl.gridTypeKey)
            Unit
        }
        25 -> {
            val preferences = arg as DataStorePreferences
            // Kind 25 removes the locate-me flag together with its zoom and bearing keys.
            preferences.remove(LocateMePreferenceProviderImpl.locateMeKey)
            preferences.remove(LocateMePreferenceProviderImpl.locateMeZoomKey)
            preferences.remove(LocateMePreferenceProviderImpl.locateMeBearingKey)
            Unit
        }
        26 -> {
            val options = arg as NavigatorOptions
            options.popUpToRoot = true
            options.inclusive = true
            Unit
        }
        27 -> {
            val options = arg as NavigatorOptions
            options.popUpToRoot = true
            options.inclusive = true
            Unit
        }
        28 -> {
            arg as WaypointItem
            false
        }
        else -> {
            val options = arg as NavigatorOptions
            options.popUpToRoot = true
            options.inclusive = true
            // Unlike kinds 3, 26 and 27, the fallback also sets saveState.
            options.saveState = true
            Unit
        }
    }
}
