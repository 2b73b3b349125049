/*
 * Composable lambda that only renders ElevationSample, passing no arguments.
 */
package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

val elevationSampleContent: @Composable () -> Unit = {
    ElevationSample()
}
