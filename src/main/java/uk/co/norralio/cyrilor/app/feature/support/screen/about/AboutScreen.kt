/*
 * Shows a list of about items as clickable arrow rows. AboutScreen passes the lambda held in
 * ComposableSingletons.AboutScreenLambdas to Screen. AboutList places every row in one grouped
 * column inside a lazy list. It reports taps through onItemClick, and AboutArrowItem draws each
 * row's localized title.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.adaptive.safeContentPadding
import uk.co.norralio.material.adaptive.safeEndPadding
import uk.co.norralio.material.adaptive.safeStartPadding
import uk.co.norralio.material.adaptive.safeTopPadding
import uk.co.norralio.material.component.ActionRowDefaults
import uk.co.norralio.material.component.OsActionArrowRow
import uk.co.norralio.material.component.OsDivider
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.material.utils.horizontalPaddingValues
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponents
import uk.co.norralio.cyrilor.app.feature.support.model.AboutItem

@Composable
fun AboutScreen() {
    Screen(ComposableSingletons.AboutScreenLambdas.`lambda$1486949911`)
}

@Composable
private fun AboutArrowItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    item: AboutItem,
) {
    // The row's padding merges the action-row defaults with the caller's padding through
    // paddingValuesWith, so each row also keeps the safe content insets it is given.
    OsActionArrowRow(
        content = {
            Text(
                text = stringResource(item.title),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
            )
        },
        modifier = modifier,
        padding = ActionRowDefaults.padding().paddingValuesWith(contentPadding),
    )
}

@Composable
private fun SupportPreview() {
    // The theme wraps no content, so this preview shows nothing but the theme itself.
    OsTheme {
    }
}

@Composable
fun AboutList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    items: List<AboutItem>?,
    onItemClick: (AboutItem) -> Unit,
) {
    // Only the top padding is set here: the safe top inset plus spacing4. Horizontal insets are
    // applied to each row and divider instead.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(top = contentPadding.safeTopPadding + OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
    ) {
        // All rows sit in a single lazy item, so they are composed together as one
        // SettingsComponents group and are not loaded row by row.
        item {
            SettingsComponents {
                Column {
                    // A null list produces an empty group with no rows or dividers.
                    items?.forEachIndexed { index, item ->
                        AboutArrowItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(item) },
                            contentPadding = contentPadding.safeContentPadding,
                            item = item,
                        )
                        // Dividers go between rows only, not after the last one
                        if (index < items.lastIndex) {
                            // The divider starts after the safe start padding plus spacing4 and
                            // stops before the safe end padding. With three items, indices 0 and 1
                            // get dividers, so two are drawn.
                            OsDivider(
                                padding = horizontalPaddingValues(
                                    contentPadding.safeStartPadding,
                                    OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                                ),
                                endPadding = contentPadding.safeEndPadding,
                            )
                        }
                    }
                }
            }
        }
    }
}
