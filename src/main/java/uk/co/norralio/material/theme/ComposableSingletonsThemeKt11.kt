/*
 * Wraps the ComponentSample composable in a lambda for use as slot content.
 */
package uk.co.norralio.material.theme

import androidx.compose.runtime.Composable

internal val componentSampleContent: @Composable () -> Unit = {
  ComponentSample()
}
