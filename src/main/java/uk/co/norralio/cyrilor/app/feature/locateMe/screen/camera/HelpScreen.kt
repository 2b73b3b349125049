/*
 * Shows the camera compass help inside a Scaffold. The Scaffold's bottom bar holds a single close
 * button at its end, and the padding the Scaffold computes is passed on to the body.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/** The camera view's help page: how the camera compass is used, and the button that closes it ([onClose]). */
@Composable
fun HelpScreen(onClose: () -> Unit = {}) {
    Scaffold(
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                // Arrangement.End places the close button at the trailing edge of the full-width
                // row.
                IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close_description)) }
            }
        },
    ) { paddingValues -> HelpScreenScaffold(paddingValues) }
}

/**
 * The help text as a plain column, in order: title, camera, ring and interference, spaced 8dp
 * apart. The column has no scroll modifier of its own.
 */
@Composable
internal fun ScaffoldContent() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.locate_me_help_title))
        Text(stringResource(R.string.locate_me_help_camera))
        Text(stringResource(R.string.locate_me_help_ring))
        Text(stringResource(R.string.locate_me_help_interference))
    }
}
