/*
 * Provides a single composable that renders the filled Search icon, with one instance shared
 * through the companion object.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private class CircleButtonLambda10 private constructor() {
  @Composable
  operator fun invoke() {
    // With no content description the icon is treated as decorative, so any label must come from
    // the surrounding element.
    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
  }

  companion object {
    val INSTANCE: CircleButtonLambda10 = CircleButtonLambda10()
  }
}
