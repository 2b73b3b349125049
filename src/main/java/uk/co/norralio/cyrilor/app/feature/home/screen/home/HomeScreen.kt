package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LastOpenedRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PlanYourAdventureSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.SavedRoutesNearbySection

/**
 * The home tab: the welcome bar over the home sections of [viewModel]'s view state.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    val viewState by viewModel.viewState.collectAsState()
    HomeScreen(
        viewState.welcomeBarState,
        viewState.homeSections,
        viewModel.planYourAdventureSectionActions,
        viewModel.lastOpenedRoutesSectionActions,
        viewModel.savedRoutesNearbyActions,
        viewModel.popularRoutesSectionActions,
    )
}

/**
 * The sections are shown in the order they come (the view model sorts them), one item a section
 * id. Sections whose composable is not in yet (quick actions, learn, premium, notifications,
 * banners, what's new) and the placeholders show nothing.
 */
@Composable
fun HomeScreen(
    welcomeBarState: WelcomeBarState?,
    sections: List<HomeSection>,
    planYourAdventureSectionActions: PlanYourAdventureSectionActions,
    lastOpenedRoutesSectionActions: LastOpenedRoutesSectionActions,
    savedRoutesNearbyActions: SavedRoutesNearbyActions = SavedRoutesNearbyActions.NoOp,
    popularRoutesSectionActions: PopularRoutesSectionActions? = null,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (welcomeBarState != null) {
            item(key = "WELCOME_BAR") { WelcomeBar(welcomeBarState) }
        }
        items(sections, key = { it.id }) { section ->
            val modifier = Modifier.padding(horizontal = 16.dp)
            when (section) {
                is PlanYourAdventureSectionState ->
                    PlanYourAdventureSection(modifier = modifier, state = section, actions = planYourAdventureSectionActions)
                is LastOpenedRoutesSectionState ->
                    LastOpenedRoutesSection(modifier = modifier, state = section, actions = lastOpenedRoutesSectionActions)
                is SavedRoutesNearbySectionState ->
                    SavedRoutesNearbySection(modifier = modifier, state = section, actions = savedRoutesNearbyActions)
                is PopularRoutesSectionState -> popularRoutesSectionActions?.let {
                    PopularRoutesSection(modifier = modifier, state = section, actions = it)
                }
            }
        }
    }
}

/** Greets the user by the time of day (and by name when it is known); the icon opens settings. */
@Composable
fun WelcomeBar(state: WelcomeBarState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val greeting = stringResource(state.welcomeText)
        Text(
            text = state.firstName?.let { "$greeting, $it" } ?: greeting,
            style = MaterialTheme.typography.titleLarge,
        )
        IconButton(onClick = state.onSettingsClick) {
            Icon(painter = painterResource(R.drawable.ic_user), contentDescription = stringResource(R.string.home_settings))
        }
    }
}
