/*
 * Supplies one shared composable that renders the filled Search icon, obtained only through
 * INSTANCE because construction is private.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private class CircleButtonLambda2 private constructor() {
  @Composable
  operator fun invoke() {
    // The icon has no content description, so accessibility services skip it as decorative.
    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
  }

  companion object {
    val INSTANCE: CircleButtonLambda2 = CircleButtonLambda2()
  }
}
