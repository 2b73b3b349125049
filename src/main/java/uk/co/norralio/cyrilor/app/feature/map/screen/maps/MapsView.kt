package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

/**
 * The Maps tab as its fragment-era host (MapsFragment, not joined: the compose nav host shows the tab) asks for it:
 * the compose [MapsScreen], which holds its own map controls, map contract, attribution and sheet insets.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun MapsView(
    onAttributionClicked: () -> Unit,
    mapControlViewModel: MapControlViewModel,
    mapContract: MapContract,
    onBottomSheetHeightChanged: (Float) -> Unit,
) = MapsScreen()

/** Opens the app's page of the system settings (its permissions), as the compass's settings button asks. */
internal fun Navigator.openSystemSettings() {
    prepareExternalNavigation()
    val context = navController.context
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
