/*
 * Renders the home screen's recently viewed routes block: a card whose header row holds a title
 * and a see-all link, followed by one route card per entry in the state. No click is handled here.
 * The see-all link and each card send a LastOpenedSectionAction to onLastOpenedSectionAction, and
 * bookmark toggles go to onBookmarkClick. Spacings, colors and type sizes are all read from
 * OsMaterialTheme through the current composer.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.MediaMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardDefaults
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedSectionAction
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.screen.component.SectionCard
import uk.co.norralio.cyrilor.app.feature.home.screen.component.SectionTitle

/**
 * Shows one line of bold, accent-colored label text. The whole text area is the click target, and
 * text wider than the space is cut with an ellipsis.
 */
@Composable
internal fun ClickableLinkText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The theme's accent value is turned into a ULong and passed to the Color constructor that
    // takes a packed color value.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        fontWeight = FontWeight.Bold,
        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp24),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
    )
}

/**
 * The modifier has no default, so every caller must place and size the card itself.
 */
@Composable
fun LastOpenedRoutesSection(
    modifier: Modifier,
    state: LastOpenedRoutesSectionState,
    actions: LastOpenedRoutesSectionActions,
) {
    SectionCard(modifier = modifier) {
        val spacing = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp

        // SpaceBetween pins the title to the start and the link to the end. The row pads spacing4
        // on every side, and safe-area paddings are added on top of that.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(all = spacing))
                .padding(safePaddings()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SectionTitle(
                modifier = Modifier,
                title = stringResource(R.string.recently_viewed_routes_title),
            )

            // The lambda is remembered with the constant SeeAll and actions as keys, so it is only
            // rebuilt when the actions object changes.
            ClickableLinkText(
                text = stringResource(R.string.see_all),
                onClick = remember(LastOpenedSectionAction.SeeAll, actions) {
                    { actions.onLastOpenedSectionAction(LastOpenedSectionAction.SeeAll) }
                },
            )
        }

        // With an empty routes list, this adds no cards and only the header row shows.
        RouteSection(state, actions)
    }
}

@Composable
private fun RouteSection(
    state: LastOpenedRoutesSectionState,
    actions: LastOpenedRoutesSectionActions,
) {
    // There is no top padding because the header row's bottom padding already separates it from
    // the first card. Cards sit spacing2 apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                    end = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                    bottom = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                ),
            )
            .padding(safePaddings()),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
    ) {
        // Every RouteCard in this list gets photo-first media and the preview appearance.
        run {
            // Each card's click sends Cell with the whole state and the card's index, so the
            // receiver picks the route itself; the third card sends index 2. The lambda is rebuilt
            // whenever any of its four keys changes.
            state.routes.forEachIndexed { index, routeDetails ->
                RouteCard(
                    details = routeDetails,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = remember(
                                actions,
                                routeDetails,
                                state,
                                index,
                            ) {
                                { actions.onLastOpenedSectionAction(LastOpenedSectionAction.Cell(state, index)) }
                            },
                        ),
                    mediaMode = MediaMode.PhotoFirst,
                    appearance = Appearance.Preview,
                    onBookmarkedChanged = actions::onBookmarkClick,
                    border = RouteCardDefaults.Borders.stroke(),
                    shape = RouteCardDefaults.Shapes.shape(),
                )
            }
        }
    }
}
