/*
 * Provides the pieces of the support graph's list screen: its destination entry, the list of
 * support rows, and two helpers that move the navigator to the map legends and about destinations.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.OsActionArrowRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem

/** The support destination of the support graph. */
@Composable
fun SupportScreen() {
    SupportScreenContent()
}

/** The support entries, one row each, divided from one another; a click hands the entry to [onItemClicked]. */
@Composable
fun SupportList(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    items: List<SupportItem>,
    onItemClicked: (SupportItem) -> Unit,
) {
    // Rows follow the order of the items list. A divider follows every row except the last, so the
    // five support entries draw four dividers.
    LazyColumn(modifier = modifier.fillMaxWidth(), contentPadding = paddingValues) {
        itemsIndexed(items) { index, item ->
            OsActionArrowRow(modifier = Modifier.fillMaxWidth().clickable { onItemClicked(item) }) {
                Text(
                    text = stringResource(item.titleRes),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            if (index < items.lastIndex) OsDivider()
        }
    }
}

/**
 * Both helpers only push a destination onto the navigator and read no state.
 */
internal fun navigateToMapLegends(navigator: Navigator) = navigator.navigate(SupportDestination.MapLegends)

internal fun navigateToAbout(navigator: Navigator) = navigator.navigate(SupportDestination.About)
