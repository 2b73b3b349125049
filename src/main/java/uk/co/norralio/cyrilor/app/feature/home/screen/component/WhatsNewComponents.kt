/*
 * Draws the what's-new section as a column of cards, one for each WhatsNewBanner in the state, in
 * list order. Each card shows the banner's title, description and button only when they are
 * present, beside a close icon. Taps go back through WhatsNewActions with the banner itself, so
 * selecting or dismissing acts on that one banner.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner

/** The what's-new banners, one card each: the news, a close button that dismisses it, and its button. */
@Composable
fun WhatsNewSection(
    modifier: Modifier = Modifier,
    state: WhatsNewSectionState,
    actions: WhatsNewActions,
) {
    // The caller's modifier goes on the outer column, not on each card.
    Column(modifier = modifier) {
        // Elements of state.banners that are not WhatsNewBanner are dropped silently, so they
        // never draw a card.
        state.banners.filterIsInstance<WhatsNewBanner>().forEach { banner -> WhatsNewCard(banner, actions) }
    }
}

/**
 * Draws one banner; each call is keyed to its banner only by position within the column.
 */
@Composable
private fun WhatsNewCard(banner: WhatsNewBanner, actions: WhatsNewActions) {
    // SectionCard is called without a modifier, so every card takes its default size and padding.
    SectionCard {
        // Only the start is padded, so the close button sits flush against the top and end edges
        // while the text column adds its own top inset.
        Row(
            modifier = Modifier.padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text all the width the close button leaves, so long text wraps
            // rather than pushing the icon off the card.
            Column(
                modifier = Modifier.weight(1f).padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp),
            ) {
                // A null title leaves no heading, and the spacedBy gaps close up around the
                // missing item.
                banner.title?.let { SubheadingText(modifier = Modifier, title = it) }
                // A null description is skipped the same way, and a present one uses the secondary
                // text colour and body style.
                banner.description?.let {
                    Text(
                        text = it,
                        color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                    )
                }
                // Without buttonText there is no button, so such a banner can only be dismissed.
                banner.buttonText?.let { OsTextButton(text = it, onClick = { actions.onBannerSelected(banner) }) }
            }
            // The close icon is always shown and reports the banner to onBannerDismissed.
            IconButton(onClick = { actions.onBannerDismissed(banner) }) {
                // The content description gives screen readers a label for the icon-only button.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.whats_new_dismiss))
            }
        }
    }
}
