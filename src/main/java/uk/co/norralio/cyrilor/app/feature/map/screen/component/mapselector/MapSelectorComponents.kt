package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit

/**
 * The map selector sheet: each page's categories with their items (base maps, collections, downloaded areas,
 * pins, networks, community alerts), an active one marked. A tap on an item switches it through the screen's
 * [MapSelectorViewModel]; a blocked (premium) item hands its benefit to [onBenefitSelected] instead. The sheet's
 * measured height goes to [setMinimumHeight].
 */
@Composable
fun MapSelectorComponents(
    @Suppress("UNUSED_PARAMETER") sheetState: OsMaterialBottomSheetState?,
    viewState: MapSelectorViewState,
    onBenefitSelected: (Benefit) -> Unit,
    setMinimumHeight: (Float) -> Unit,
) {
    val viewModel: MapSelectorViewModel = hiltViewModel()
    Column(
        Modifier.fillMaxWidth().heightIn(max = 480.dp).verticalScroll(rememberScrollState())
            .onSizeChanged { setMinimumHeight(it.height.toFloat()) }.padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.maps_layers), Modifier.weight(1f))
            TextButton(onClick = viewModel::onMapSelectorDismissed) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
        viewState.pages.forEach { page ->
            page.categories.forEach { category ->
                Text(stringResource(category.titleRes), Modifier.padding(top = 12.dp, bottom = 4.dp))
                category.items.forEach { item ->
                    MapConfigItemRow(item) {
                        val benefit = item.benefit
                        if (item.isBlocked && benefit != null) onBenefitSelected(benefit) else viewModel.onItemClicked(item)
                    }
                }
            }
        }
    }
}

/** One selector item: its title, marked while active. */
@Composable
private fun MapConfigItemRow(item: MapConfigItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().semantics { selected = item.isActive }.clickable(onClick = onClick).padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(item.title), Modifier.weight(1f))
        if (item.isActive) Text("\u2713")
    }
}

/**
 * The map selector sheet as route discovery's sheet names it: [MapSelectorComponents] with its view state [state],
 * a blocked item's benefit handed to [selectMap] and the measured height to [onHalfExpandedHeight].
 */
@Composable
fun MapSelectorBottomSheet(
    sheetState: OsMaterialBottomSheetState?,
    state: MapSelectorViewState,
    selectMap: (Benefit) -> Unit,
    onHalfExpandedHeight: (Float) -> Unit,
) = MapSelectorComponents(sheetState, state, selectMap, onHalfExpandedHeight)

/** One category's selector items as a list (app/dispatch4/ComponentLambda's call): a tap hands the item to [onSelect]. */
@Composable
fun MapSelectorList(modifier: Modifier, items: List<MapConfigItem>, onSelect: (MapConfigItem) -> Unit) {
    Column(modifier) { items.forEach { item -> MapConfigItemRow(item) { onSelect(item) } } }
}
