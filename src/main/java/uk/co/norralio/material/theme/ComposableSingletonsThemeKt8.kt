package uk.co.norralio.material.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The controls sample in a material3 Surface. */
val secondMaterial3SurfaceSample: @Composable () -> Unit = {
    Surface(content = controlSampleContent)
}
