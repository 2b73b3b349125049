/*
 * Draws the try-premium card from a TryPremiumSectionState and reports its button tap to
 * TryPremiumSectionActions. The state decides two things: whether the descriptive line appears
 * (only for the Large widget) and whether the button names a free trial. Spacing, colours and type
 * come from OsMaterialTheme, read through the current composer.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState

/**
 * The try-premium card: its title, in the large place a line on what premium gives, and a button
 * (naming the free trial when there is one) that hands the section to [actions].
 */
@Composable
fun TryPremiumSection(
    modifier: Modifier = Modifier,
    state: TryPremiumSectionState,
    actions: TryPremiumSectionActions,
) {
    // SectionCard gives the card's frame, and the caller's modifier goes on it, so outer padding
    // from the list applies to the whole card.
    SectionCard(modifier = modifier) {
        // The spacing4 inset pads the content on all sides, and spacing2 separates the title,
        // description and button vertically.
        Column(
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
        ) {
            // The title is always shown, whatever the widget size.
            HeadingText(modifier = Modifier, title = stringResource(R.string.try_premium_title))
            // Any widget other than Large skips the description and shows only the title and the
            // button.
            if (state.widget == TryPremiumSectionState.Widget.Large) {
                // Color is built from the theme colour's packed ULong value, so the theme token
                // must hold a Compose-compatible packed colour.
                Text(
                    text = stringResource(R.string.try_premium_description),
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            // A non-null freeTrial is formatted into the free-trial label; null falls back to the
            // plain button label. The tap passes the whole state back, so the handler sees which
            // widget and trial were shown.
            OsButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.freeTrial?.let { stringResource(R.string.try_premium_free_trial, it) }
                    ?: stringResource(R.string.try_premium_button),
                onClick = { actions.onTryPremiumSelected(state) },
            )
        }
    }
}
