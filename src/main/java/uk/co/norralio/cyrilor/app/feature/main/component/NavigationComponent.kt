package uk.co.norralio.cyrilor.app.feature.main.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel

/**
 * The bottom navigation of the main screen, shown unless a screen hides it.
 */
@Composable
fun NavigationComponent(
    modifier: Modifier,
    mainActivityViewModel: MainActivityViewModel,
    mainTabPreferenceViewModel: MainTabPreferenceViewModel,
    navigator: Navigator,
) {
    val isVisible by mainActivityViewModel.isBottomNavigationVisible.collectAsStateWithLifecycle()
    // The bar's height is what it takes of the screens' window (MainActivityViewModel.windowInsets); none while it is hidden.
    LaunchedEffect(isVisible) { if (!isVisible) mainActivityViewModel.windowInsets.value = WindowInsets(0, 0, 0, 0) }
    if (isVisible) {
        MainBottomNavigation(
            modifier.onSizeChanged { mainActivityViewModel.windowInsets.value = WindowInsets(bottom = it.height) },
            mainActivityViewModel,
            mainTabPreferenceViewModel,
            navigator,
        )
    }
}

/**
 * One item a tab, in the order of the tab preference; the tab whose graph holds the current
 * destination is selected. A click records the tab and opens its graph (keeping each tab's back
 * stack); a click on the selected Maps tab does nothing more.
 */
@Composable
fun MainBottomNavigation(
    modifier: Modifier,
    mainActivityViewModel: MainActivityViewModel,
    mainTabPreferenceViewModel: MainTabPreferenceViewModel,
    navigator: Navigator,
) {
    val tabs by mainTabPreferenceViewModel.tabs.collectAsStateWithLifecycle()
    val backStackEntry by navigator.navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination
    NavigationBar(modifier = modifier) {
        tabs.forEach { tab ->
            val isSelected = destination?.hierarchy?.any { it.hasRoute(tab.graph::class) } == true
            NavigationBarItem(
                selected = isSelected,
                onClick = {
                    mainActivityViewModel.setTab(tab)
                    if (tab == Tab.Maps && isSelected) return@NavigationBarItem
                    val graph = navigator.navController.graph
                    // a tab whose part is not in the nav host yet opens nothing
                    if (graph.findNode(tab.graph) == null) return@NavigationBarItem
                    navigator.navigate(tab.graph) {
                        popUpToStartDestination = true
                        saveState = true
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(tab.icon, contentDescription = null) },
                label = { Text(stringResource(tab.title)) },
            )
        }
    }
}

private val Tab.icon: ImageVector
    get() = when (this) {
        Tab.Home -> Icons.Outlined.Home
        Tab.Maps -> Icons.Outlined.Map
        Tab.Routes -> Icons.Outlined.Explore
        Tab.Saved -> Icons.Outlined.BookmarkBorder
        Tab.Profile -> Icons.Outlined.Person
    }
