/*
 * Shows themeSampleContent inside a Material Surface, which supplies default background and
 * content colors.
 */
package uk.co.norralio.material.theme

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val materialSurfaceSample: @Composable () -> Unit = {
  Surface(content = themeSampleContent)
}
