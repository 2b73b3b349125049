/*
 * Draws the parts of the map legends screen: a container that animates between a country list and
 * one country's legends based on the ViewState it receives, the two lists, a bottom sheet that
 * previews one legend's image, and the handling of the screen's navigation event. Both lists share
 * one generic row list, which gets each displayed name as a string resource id through a lambda.
 * None of these composables keep state; clicks go out to the caller as callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import uk.co.norralio.material.component.OsActionArrowRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.Navigation
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.ViewState

/** The country list or, once a country is chosen, its legends. */
@Composable
fun LegendsContainer(
    state: ViewState,
    padding: PaddingValues,
    onCountryClick: (LegendCountry) -> Unit,
    onLegendClick: (LegendMap) -> Unit,
) {
    // A transition starts whenever targetState changes by equality; because the ViewState types
    // are data classes, a new state with equal content does not animate. The lambda uses its own
    // viewState argument, so the outgoing layout keeps its old content while it animates out.
    AnimatedContent(targetState = state, modifier = Modifier.fillMaxSize(), label = "legends") { viewState ->
        when (viewState) {
            is ViewState.Countries ->
                CountriesList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = padding,
                    countries = viewState.countries,
                    onCountryClick = onCountryClick,
                )
            is ViewState.Legends ->
                LegendsList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = padding,
                    legends = viewState.legends,
                    onLegendClick = onLegendClick,
                )
        }
    }
}

/** The countries, one row each by name. */
@Composable
fun CountriesList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    countries: List<LegendCountry>,
    onCountryClick: (LegendCountry) -> Unit,
) {
    // Countries and legends use the same rows, which differ only in the item type and the name
    // lambda.
    LegendRows(modifier, contentPadding, countries, { it.name }, onCountryClick)
}

/** A country's legends, one row each by name. */
@Composable
fun LegendsList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    legends: List<LegendMap>,
    onLegendClick: (LegendMap) -> Unit,
) {
    LegendRows(modifier, contentPadding, legends, { it.name }, onLegendClick)
}

/**
 * The shared body of both lists. name must return a string resource id, because the row passes it
 * to stringResource.
 */
@Composable
private fun <T> LegendRows(
    modifier: Modifier,
    contentPadding: PaddingValues,
    items: List<T>,
    name: (T) -> Int,
    onClick: (T) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth(), contentPadding = contentPadding) {
        // The index is used only to place dividers between rows: with three items, dividers follow
        // items 0 and 1 but not 2, and an empty list draws nothing.
        itemsIndexed(items) { index, item ->
            OsActionArrowRow(modifier = Modifier.fillMaxWidth().clickable { onClick(item) }) {
                Text(
                    text = stringResource(name(item)),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            if (index < items.lastIndex) OsDivider()
        }
    }
}

/** A legend's image ([model]) under its [title]; a tap on the image hands over to [onLegendClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapLegendBottomSheet(
    sheetState: SheetState,
    title: String,
    model: String,
    onDismiss: () -> Unit,
    onLegendClick: () -> Unit,
) {
    // The caller controls whether the sheet is shown. onDismiss fires on a swipe down or a tap
    // outside the sheet, and the sheet goes away only when the caller stops composing it.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
        )
        // Coil loads the image from the string address asynchronously; the title also serves as
        // its content description.
        AsyncImage(
            model = model,
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onLegendClick),
        )
    }
}

/** Carries out the legends screen's navigation. */
internal fun Navigator.handle(event: Navigation) {
    // The one event handled here, Finish, pops back to the previous destination.
    when (event) {
        is Navigation.Finish -> navigateBack()
    }
}
