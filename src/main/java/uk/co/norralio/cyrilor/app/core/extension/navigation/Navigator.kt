package uk.co.norralio.cyrilor.app.core.extension.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.Navigation
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator

/**
 * The Navigator of the nav controller registered on this view or one of its parents
 * (MainScreen registers it with Navigation.setViewNavController).
 */
@Composable
fun rememberNavigator(): State<Navigator> {
    val view = LocalView.current
    return remember(view) { mutableStateOf(Navigator(Navigation.findNavController(view))) }
}

/** The Navigator of the nav controller registered on this view or one of its parents, looked up on first use. */
@Composable
fun navigator(): Lazy<Navigator> {
    val view = LocalView.current
    return remember(view) { lazy { Navigator(Navigation.findNavController(view)) } }
}
