package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation

/** Carries out get-directions navigation: the chosen app is opened with the request; either way [onBack] closes the sheet. */
@Composable
fun RoutePlanning(navigationEvent: Flow<GetDirectionsNavigation>, onBack: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(navigationEvent) {
        navigationEvent.collect { navigation ->
            if (navigation is GetDirectionsNavigation.OpenExternalApp) context.startActivity(navigation.intent)
            onBack()
        }
    }
}
