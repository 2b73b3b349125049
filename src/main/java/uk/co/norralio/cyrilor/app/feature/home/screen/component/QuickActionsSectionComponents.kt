/*
 * Draws the quick actions section: a title and a column of QuickActionButtons, one per
 * QuickActionCard in list order. Each button resolves its card's string, colour and icon
 * resources. On a tap it passes the card to onQuickActionSelected, and what the card then opens is
 * left to that handler.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionState

/** The quick actions under their title, one button a card; a tap hands the card to [actions]. */
@Composable
fun QuickActionsSection(
    modifier: Modifier = Modifier,
    state: QuickActionsSectionState,
    actions: QuickActionsSectionActions,
) {
    // The title and the button column share one section card.
    SectionCard(modifier = modifier) {
        // The title is padded by spacing4 on every side.
        SectionTitle(
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            title = stringResource(R.string.quick_actions),
        )
        // Padding is set on start, end and bottom only, because the title's own padding supplies
        // the space above the first button.
        Column(
            modifier = Modifier.padding(
                start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                end = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                bottom = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        ) {
            // Colour and strings are resolved here, so QuickActionButton receives ready values,
            // except the icon, which stays a drawable id.
            state.cards.forEach { card ->
                QuickActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    icon = card.icon,
                    color = colorResource(card.color),
                    title = stringResource(card.titleResId),
                    description = stringResource(card.descriptionResId),
                    onClick = { actions.onQuickActionSelected(card) },
                )
            }
        }
    }
}

/** One quick action: its [icon] in [color] beside its [title] over its [description]. */
@Composable
fun QuickActionButton(
    modifier: Modifier,
    icon: Int,
    color: Color,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // QuickAction receives the click, and its content is the icon followed by the text column.
    QuickAction(modifier = modifier, onClick = onClick) {
        // The icon is tinted with the card's colour at the quick_action_icon_size dimension. It
        // has no content description, because the title beside it carries the text.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.quick_action_icon_size)),
            tint = color,
        )
        Column {
            SubheadingText(modifier = Modifier, title = title)
            // The description uses the theme's secondary text colour and body style, under the
            // subheading title.
            Text(
                text = description,
                color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
            )
        }
    }
}
