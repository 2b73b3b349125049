package uk.co.norralio.cyrilor.app.feature.preferences.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph

/**
 * The main screen's bottom navigation tabs, each opening its [graph]; one of them is the home tab
 * the app starts on (preference_home_tab).
 */
enum class Tab(val graph: Graph, @StringRes val title: Int) {
    Home(Graph.Home.INSTANCE, R.string.bottom_nav_home),
    Maps(Graph.Maps.INSTANCE, R.string.bottom_nav_maps),
    Routes(Graph.Route.Routes.INSTANCE, R.string.bottom_nav_routes),
    Saved(Graph.Saved.INSTANCE, R.string.bottom_nav_saved),
    Profile(Graph.Profile.INSTANCE, R.string.bottom_nav_profile),
}
