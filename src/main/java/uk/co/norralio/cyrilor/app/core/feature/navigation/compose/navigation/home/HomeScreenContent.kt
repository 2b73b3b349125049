package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeScreen
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel

/**
 * The home graph's Home destination: the home screen with its view model from the nav entry.
 * Its navigation (settings) is handed to [navController] once those graphs are in the host.
 */
@Composable
fun HomeScreenContent(navController: NavHostController) {
    val viewModel: HomeViewModel = hiltViewModel()
    HomeScreen(viewModel)
}
