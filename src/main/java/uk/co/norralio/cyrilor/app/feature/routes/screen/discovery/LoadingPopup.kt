package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import uk.co.norralio.ui.compose.OsProgressPopup

/** A spinner over the screen while [loading]. */
@Composable
fun LoadingPopup(loading: Boolean) {
    if (loading) OsProgressPopup()
}
