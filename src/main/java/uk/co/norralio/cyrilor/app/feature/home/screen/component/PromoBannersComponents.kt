/*
 * Holds the composables for banners on home. PromoBanner draws one BannerInfo as a card with an
 * optional image and an optional name, and hands the banner to PromoBannerActions on a tap.
 * PromoBannersSection lays several of them in a horizontal LazyRow, each as wide as the row.
 * LocateMeBanner stands apart: it uses fixed strings, and its caller supplies the callbacks for
 * the tap and the close button.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.BannerInfo

/** The remote banner: its image (when it has one) over its name; a tap hands the banner to [actions]. */
@Composable
fun PromoBanner(
    modifier: Modifier = Modifier,
    info: BannerInfo,
    actions: PromoBannerActions,
) {
    // The whole card is the tap target, and it passes the banner itself on.
    SectionCard(modifier = modifier.clickable { actions.onBannerSelected(info) }) {
        // A null imageUrl drops the image. With both image and name null the card is empty but
        // still tappable.
        info.imageUrl?.let { url ->
            ImageComponent(modifier = Modifier.fillMaxWidth().height(120.dp), source = OsImageSource.ImageUrl(url))
        }
        // The name is padded by spacing4, while the image above it is not, so the image runs to
        // the card's edges.
        info.name?.let { name ->
            SubheadingText(modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp), title = name)
        }
    }
}

/** The promo banners in a row, each as wide as the feed; a tap hands the banner to [actions]. */
@Composable
fun PromoBannersSection(
    modifier: Modifier = Modifier,
    state: PromoBannersSectionState,
    actions: PromoBannerActions,
) {
    // Banners sit spacing4 apart, and the row scrolls when there is more than one.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
    ) {
        // fillParentMaxWidth sizes each banner to the LazyRow's viewport width, so one banner
        // fills the view at a time.
        items(state.promoBanners) { info ->
            PromoBanner(modifier = Modifier.fillParentMaxWidth(), info = info, actions = actions)
        }
    }
}

/** The locate-me banner: what locate me does; a tap opens it, the close button dismisses the banner for good. */
@Composable
fun LocateMeBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The card is tappable as a whole. The close button handles its own taps, so dismissing does
    // not run onClick.
    SectionCard(modifier = modifier.clickable(onClick = onClick)) {
        // Padding is set only at the start, and the close button sits at the end of the row.
        Row(
            modifier = Modifier.padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) leaves room for the close button at the end. The vertical padding sets
            // the card's height around the two lines of text.
            Column(
                modifier = Modifier.weight(1f).padding(vertical = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp),
            ) {
                SubheadingText(modifier = Modifier, title = stringResource(R.string.locate_me_banner_title))
                Text(
                    text = stringResource(R.string.locate_me_banner_text),
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            // This calls only onDismiss. Unlike the decorative icons, the close icon has a content
            // description for accessibility.
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.locate_me_banner_dismiss))
            }
        }
    }
}
