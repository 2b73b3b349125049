/*
 * Shows LegendsList with a fixed list of two LegendMap entries, each built from a string resource
 * and a url argument. It passes a bare Modifier and empty PaddingValues, and takes no state or
 * view model.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap
import uk.co.norralio.cyrilor.R

@Composable
fun MapLegendsLegendsContent() {
    LegendsList(
        modifier = Modifier,
        contentPadding = PaddingValues(),
        legends =
            listOf(
                LegendMap(
                    R.string.map_legends_250k,
                    url = "",
                ),
                LegendMap(
                    R.string.map_legends_50k,
                    url = "",
                ),
            ),
        onLegendClick = { },
    )
}
