package uk.co.norralio.material.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The theme with a page-coloured surface under the content (previews). */
@Composable
fun ThemeSurface(content: @Composable () -> Unit) {
    OsMaterialTheme {
        Surface(color = OsMaterialTheme.colors.background.page) { content() }
    }
}
