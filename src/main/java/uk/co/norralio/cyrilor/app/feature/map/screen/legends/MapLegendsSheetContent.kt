/*
 * Draws the legends sheet as one scrolling column: a header row with the title and a close button,
 * then each country's name followed by one text per legend. The host sheet is sized from the
 * height this column reports.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.legends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState

/**
 * A map screen's legends sheet: each country's legends by name, and a close button ([onDismissSheet]). The sheet's
 * measured height goes to [setMinimumHeight].
 */
@Composable
fun MapLegendsSheetContent(
    viewState: MapLegendsViewState,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    onDismissSheet: () -> Unit,
    setMinimumHeight: (Float) -> Unit,
) {
    // The height is capped at 480dp and scrolls beyond that. onSizeChanged sits inside
    // verticalScroll, so it reports the content's full pixel height, including the 16dp padding,
    // even when that exceeds the 480dp cap.
    Column(
        Modifier.fillMaxWidth().heightIn(max = 480.dp).verticalScroll(rememberScrollState())
            .onSizeChanged { setMinimumHeight(it.height.toFloat()) }.padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the row's spare width, which pushes the close button
            // to the end.
            Text(stringResource(R.string.maps_legends), Modifier.weight(1f))
            TextButton(onClick = onDismissSheet) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
        // Each map entry unpacks into the country's name resource and its legends, drawn in the
        // map's iteration order.
        viewState.legends.forEach { (country, legends) ->
            Text(stringResource(country), Modifier.padding(top = 12.dp, bottom = 4.dp))
            // Each legend becomes one text line from its name resource, in list order.
            legends.forEach { legend -> Text(stringResource(legend.name), Modifier.padding(vertical = 6.dp)) }
        }
    }
}
