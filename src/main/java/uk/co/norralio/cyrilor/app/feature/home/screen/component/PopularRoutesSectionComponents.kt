/*
 * Draws the popular routes section: a title, an optional location prompt with its button, then
 * scrollable tabs with a see-all link and a horizontal row of route cards for the chosen tab. Each
 * button and link passes its RouteSectionAction through dispatchRouteSectionAction, which maps it
 * onto one PopularRoutesSectionActions call. Card taps call onRouteCardSelected directly. The
 * chosen tab index is kept with rememberSaveable, so it outlives recreation of the screen.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.InfoSubsection
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesTabsSubSection
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.material.compose.measured.MeasuredHeightLazyRow
import uk.co.norralio.material.theme.OsMaterialTheme

/** Runs a route section's [action] through [actions]. */
fun dispatchRouteSectionAction(action: RouteSectionAction, actions: PopularRoutesSectionActions) {
    // Search goes to onSeeAllSelected with the action itself, so its filter and analytics screen
    // id reach the handler. The two object actions map to requestPermissions and
    // openSystemSettings.
    when (action) {
        is RouteSectionAction.Search -> actions.onSeeAllSelected(action)
        RouteSectionAction.RequestPermissions -> actions.requestPermissions()
        RouteSectionAction.OpenSystemSettings -> actions.openSystemSettings()
    }
}

/** The popular routes: the collection's title, the location prompt while it is needed, then the tabs of routes. */
@Composable
fun PopularRoutesSection(
    modifier: Modifier,
    state: PopularRoutesSectionState,
    actions: PopularRoutesSectionActions,
) {
    SectionCard(modifier = modifier) {
        SectionTitle(
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            title = state.title,
        )
        // The info line shows only while state.info is non-null. This calls the two-argument
        // PopularRoutesSection overload, not this function again.
        state.info?.let { PopularRoutesSection(it, actions) }
        // The section title doubles as the section name reported with each card tap.
        PopularRoutesTabsSection(state.title, state.tabs, actions)
    }
}

/** The info line with its action's button. */
@Composable
fun PopularRoutesSection(info: InfoSubsection, actions: PopularRoutesSectionActions) {
    val spacing = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text wrap within the width the button leaves.
        Text(modifier = Modifier.weight(1f), text = stringResource(info.text))
        // No button is drawn when the info has no action. The label is always the allow-location
        // string, whichever action it runs. The click lambda is remembered on action and actions,
        // so it is rebuilt only when one of them changes.
        info.action?.let { action ->
            TextButton(onClick = remember(action, actions) { { dispatchRouteSectionAction(action, actions) } }) {
                Text(stringResource(R.string.popular_routes_allow_location))
            }
        }
    }
}

/** One tab an activity (all routes first); the chosen tab's routes in a row, with "see all" for its search. */
@Composable
fun PopularRoutesTabsSection(
    sectionName: String,
    subsection: PopularRoutesTabsSubSection,
    actions: PopularRoutesSectionActions,
) {
    // Index 0 is the first tab, which per the state holds all routes.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // Coercion keeps a saved index that is past the end on the last tab. For example, with
    // selected 3 and two tabs, tab 1 is shown.
    val tab = subsection.tabs[selected.coerceAtMost(subsection.tabs.lastIndex)]
    val spacings = OsMaterialTheme.getSpacings(currentComposer)
    // indexOf gives the position of the tab actually shown, so the indicator follows the coerced
    // index rather than the raw saved one.
    ScrollableTabRow(selectedTabIndex = subsection.tabs.indexOf(tab), edgePadding = spacings.spacing4.dp) {
        subsection.tabs.forEachIndexed { index, content ->
            Tab(
                selected = content == tab,
                onClick = { selected = index },
                text = { Text(stringResource(content.title)) },
            )
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacings.spacing4.dp, vertical = spacings.spacing2.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // See all runs the chosen tab's own search, and its lambda is remembered per tab and
        // actions.
        ClickableLinkText(
            text = stringResource(R.string.see_all),
            onClick = remember(tab, actions) { { dispatchRouteSectionAction(tab.seeAll, actions) } },
        )
    }
    // Each card takes its width from route_card_horizontal_width and its height from the row. The
    // index passed to onRouteCardSelected is 0-based and is sent with the tab id as the activity
    // tab.
    MeasuredHeightLazyRow(
        modifier = Modifier.padding(bottom = spacings.spacing4.dp),
        contentPadding = PaddingValues(horizontal = spacings.spacing4.dp),
        horizontalArrangement = Arrangement.spacedBy(spacings.spacing2.dp),
        items = tab.routes,
    ) { route, index, height ->
        RouteCard(
            modifier = Modifier
                .clickable(onClick = remember(actions, route, tab, index) {
                    { actions.onRouteCardSelected(route, sectionName, index, tab.id) }
                })
                .size(width = dimensionResource(id = R.dimen.route_card_horizontal_width), height = height),
            appearance = Appearance.Preview,
            details = route,
        )
    }
}
