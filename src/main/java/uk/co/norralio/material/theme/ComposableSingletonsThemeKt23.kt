/*
 * Wraps the ControlSample composable in a lambda for use as slot content.
 */
package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

internal val controlSampleContent: @Composable () -> Unit = {
  ControlSample()
}
