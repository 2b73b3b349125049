package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState

/**
 * The maps screen's top bar (MapsTopBarContent draws it): the search bar (the query or the picked result; a tap opens
 * the search), its clear button while a result is picked (for a nearby search, [onPOIClicked] leaves it), the map
 * options button and, while [showMiniCompass], the mini compass (a tap turns the map north up).
 */
@Composable
internal fun TopBar(
    miniCompassViewModel: MiniCompassViewModel,
    @Suppress("UNUSED_PARAMETER") isExpanded: Boolean,
    showMiniCompass: Boolean,
    @Suppress("UNUSED_PARAMETER") showPrecisePointInfo: Boolean,
    isPOISearchMode: Boolean,
    searchBarViewState: SearchViewState,
    onShowMapOptionsClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onPOIClicked: () -> Unit,
    onClearSearchClicked: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onAttributionClicked: () -> Unit,
) {
    Column {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MapSearchField(searchBarViewState.query, onSearchClicked)
            if (searchBarViewState.selectedResult != null) {
                MapButton(stringResource(R.string.maps_clear_search), if (isPOISearchMode) onPOIClicked else onClearSearchClicked)
            }
            MapButton(stringResource(R.string.maps_map_options), onShowMapOptionsClicked)
            if (showMiniCompass) {
                MapButton(stringResource(R.string.maps_mini_compass), miniCompassViewModel::onCompassClicked)
            }
        }
    }
}
