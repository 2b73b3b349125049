package uk.co.norralio.cyrilor.app.feature.pins.screen.pins

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation
import uk.co.norralio.material.component.OsEmptyState

/**
 * The Saved screen's page of saved pins. The pins' store and view model (PinsViewModel) are in no
 * file of the build yet, so the page shows that there are no pins.
 */
@Composable
fun PinsScreen(
    searchClause: String,
    event: SavedEvent?,
    onEventFinished: () -> Unit,
    navigate: (SavedNavigation) -> Unit,
) {
    LaunchedEffect(event) { if (event != null) onEventFinished() }
    Box(modifier = Modifier.fillMaxSize()) {
        OsEmptyState(
            modifier = Modifier.align(Alignment.Center),
            title = stringResource(R.string.saved_pins_empty_title),
            description = stringResource(R.string.saved_pins_empty_description),
        )
    }
}
