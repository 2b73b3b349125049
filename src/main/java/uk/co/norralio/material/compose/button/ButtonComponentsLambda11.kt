/*
 * Draws the filled Search icon without a content description; ButtonComponentsLambda15 uses it in
 * its first, enabled, default-sized OsCircleButton.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda11 {
    @Composable()
    operator fun invoke() {
      androidx.compose.material3.Icon(Icons.Filled.Search, contentDescription = null)
    }
  companion object {
    val instance = ButtonComponentsLambda11()
  }
}
