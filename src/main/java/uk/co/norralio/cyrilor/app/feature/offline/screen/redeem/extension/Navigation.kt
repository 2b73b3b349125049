/*
 * Turns the Redeem view model's navigation events into navigator calls for as long as the
 * composable stays in the composition.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemNavigation

/** Follows the Redeem screen's navigation: back, or on to the Saved tab's paper maps in place of the Redeem screen. */
@Composable
fun Flow<RedeemNavigation>.observeNavigation(navigator: Navigator) {
    // Keyed on both the flow and the navigator: a new value of either cancels this collection and
    // starts another. Leaving the composition stops it, and events sent while it is stopped are
    // not collected here.
    LaunchedEffect(this, navigator) {
        collect { target ->
            when (target) {
                RedeemNavigation.Back -> navigator.navigateBack()
                // The deep link opens the paper maps. popUpTo with inclusive removes the Redeem
                // destination and anything above it, so going back from the paper maps does not
                // return to the Redeem screen.
                RedeemNavigation.PaperMaps -> navigator.navController.navigate(
                    Uri.parse(Deeplink.Saved.PaperMaps.INSTANCE.uri),
                    navOptions { popUpTo<OfflineDestination.Redeem> { inclusive = true } },
                )
            }
        }
    }
}
