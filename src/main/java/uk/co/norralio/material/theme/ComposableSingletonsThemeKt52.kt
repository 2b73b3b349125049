package uk.co.norralio.material.theme

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/** The controls sample in a material Surface. */
val secondMaterialSurfaceSample: @Composable () -> Unit = {
    Surface(content = controlSampleContent)
}
