package uk.co.norralio.material.theme

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Draws the status bar's icons dark while [darkIcons] (over a light screen such as a map), light otherwise. */
@Composable
fun StatusBarIconsColors(darkIcons: Boolean) {
    val view = LocalView.current
    SideEffect {
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
        if (activity != null) {
            WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = darkIcons
        }
    }
}
