package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.StateFlow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/** When [shouldShowShareMap] turns true, offers the map's link to the apps that share text. */
@Composable
fun ShareMapRoute(
    shouldShowShareMap: StateFlow<Boolean>,
    @Suppress("UNUSED_PARAMETER") mainActivityViewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
) {
    val context = LocalContext.current
    LaunchedEffect(shouldShowShareMap) {
        shouldShowShareMap.collect { show ->
            if (show) {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "app://uk.co.norralio.cyrilor/maps")
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
