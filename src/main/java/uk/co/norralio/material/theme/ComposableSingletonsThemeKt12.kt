/*
 * Shows componentSampleContent inside a Material Surface, so it gets default surface and content
 * colors.
 */
package uk.co.norralio.material.theme

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val componentSurfaceSample: @Composable () -> Unit = {
  Surface(content = componentSampleContent)
}
