/*
 * Shows componentsSampleContent inside a Material 3 Surface, which applies Material 3 surface
 * colors.
 */
package uk.co.norralio.material.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val material3SampleSurface: @Composable () -> Unit = {
  Surface(content = componentsSampleContent)
}
