package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

/** The theme that previews draw their content in: the app's [OsMaterialTheme]. */
@Composable
fun PreviewTheme(content: @Composable () -> Unit) {
    OsMaterialTheme(content)
}
