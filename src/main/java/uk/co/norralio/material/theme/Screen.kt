package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

/** A screen's content, in the app's material theme. */
@Composable
fun Screen(content: @Composable () -> Unit) {
    OsMaterialTheme(content)
}
