/*
 * Renders the support screen. SupportScreen observes the view model's supportItems LiveData and
 * hands its current value to SupportList, which draws one clickable text row per item inside
 * SettingsComponents. Row clicks and the toolbar back button go straight to view model methods, so
 * these composables keep no state of their own.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.component.OsActionRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.OsTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponents
import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem

@Composable
fun SupportList(
    modifier: Modifier = Modifier,
    items: List<SupportItem>?,
    onItemClick: (SupportItem) -> Unit
) {
    SettingsComponents(
        modifier = modifier.padding(top = OsMaterialTheme.spacing.regular),
        title = {}
    ) {
        // Nothing is listed until the items have been loaded
        items?.let {
            LazyColumn {
                itemsIndexed(items) { index, item: SupportItem ->
                    OsActionRow(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clickable {
                                onItemClick(item)
                            },
                        content = {
                            Text(
                                text = stringResource(id = item.titleRes),
                                style = OsMaterialTheme.typography.body.regular
                            )
                        },
                    )
                    // Dividers go only between rows. With three items (lastIndex 2), dividers
                    // follow indices 0 and 1 but not the last row, and a single item gets none.
                    if (index < items.lastIndex) OsDivider()
                }
            }
        }
    }
}

@Composable
fun SupportScreen(viewModel: SupportViewModel) {
    // observeAsState has no initial value here, so it yields null until the LiveData emits, which
    // SupportList treats as not yet loaded. Each later emission recomposes the list.
    val items by viewModel.supportItems.observeAsState()
    // The Scaffold's content padding is passed into the list's modifier so the rows start below
    // the toolbar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            OsMaterialToolbarWithBackButton(
                title = stringResource(id = R.string.title_support),
                onBackClick = viewModel::onBackClicked,
            )
        },
        content = { padding ->
            SupportList(
                modifier = Modifier.padding(padding),
                items = items,
                onItemClick = viewModel::onItemClicked
            )
        },
    )
}

@Composable
private fun SupportPreview() {
    OsTheme {
        // An empty list, unlike null, still builds the LazyColumn, but with no rows or dividers.
        SupportList(items = emptyList(), onItemClick = {})
    }
}
