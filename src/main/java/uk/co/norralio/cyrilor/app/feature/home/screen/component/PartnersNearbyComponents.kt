/*
 * Renders the home-screen card of partner providers near the user. A subheading shows state.title
 * and a heading shows state.subtitle. Below them, a two-column FlowGrid lays out state.providers,
 * with each cell a QuickAction that passes its provider to actions.onPartnerClicked. The section
 * only reads the state object and calls back through the actions object, holding nothing of its
 * own beyond the remembered click lambdas.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbySectionState
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.FlowGrid

@Composable
internal fun PartnersNearbySection(
    modifier: Modifier,
    state: PartnersNearbySectionState,
    actions: PartnersNearbyActions,
) {
    SectionCard(
        modifier = modifier,
    ) {
        // Horizontal padding is the large spacing combined with safePaddings(). The top padding is
        // a second modifier, so only the subheading gets space above it, and the heading below has
        // no vertical padding.
        SubheadingText(
            modifier = Modifier
                .padding(PaddingValues(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp).paddingValuesWith(safePaddings()))
                .padding(
                    top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                ),
            title = state.title,
        )
        HeadingText(
            modifier = Modifier.padding(PaddingValues(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp).paddingValuesWith(safePaddings())),
            title = state.subtitle,
            textColor = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
        )
        // Each QuickAction fills its grid cell. Its click lambda is remembered under the actions
        // and provider pair, so recomposing with the same pair reuses the lambda rather than
        // building a new one.
        FlowGrid(
            modifier = Modifier.padding(PaddingValues(all = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp).paddingValuesWith(safePaddings())),
            columns = 2,
            horizontalArrangement = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
            verticalArrangement = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
            items = state.providers,
        ) { provider ->
            QuickAction(
                modifier = Modifier.fillMaxSize(),
                onClick = remember(actions, provider) { { actions.onPartnerClicked(provider) } },
            ) {
                // With a null logoUrl, a Spacer of the same icon height takes the image's place,
                // so names in cells with and without a logo start at the same vertical offset.
                provider.logoUrl?.let { logoUrl ->
                    ImageComponent(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.quick_action_icon_size))
                            .clip(CircleShape),
                        source = OsImageSource.ImageUrl(logoUrl),
                    )
                } ?: Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.quick_action_icon_size)),
                )
                // A null name draws no text, leaving only the logo or the spacer in the cell.
                provider.name?.let { name ->
                    Text(
                        text = name,
                        color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                        fontWeight = FontWeight.SemiBold,
                        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                    )
                }
            }
        }
    }
}
