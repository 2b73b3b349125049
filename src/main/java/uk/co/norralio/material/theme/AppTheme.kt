package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

/** The theme a screen's compose content is drawn in: the app's [OsMaterialTheme]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    OsMaterialTheme(content)
}
