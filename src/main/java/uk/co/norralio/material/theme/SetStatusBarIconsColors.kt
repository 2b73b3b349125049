package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.SystemUiController

/** Draws the status bar's icons dark while [darkIcons] (over a light screen such as a map), light otherwise, through [systemUiController]. */
@Composable
fun setStatusBarIconsColors(systemUiController: SystemUiController, darkIcons: Boolean) {
    SideEffect { systemUiController.statusBarDarkContentEnabled = darkIcons }
}
