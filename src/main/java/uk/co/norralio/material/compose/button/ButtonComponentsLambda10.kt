/*
 * Draws the filled Search icon without a content description; ButtonComponentsLambda15 passes it
 * as the content of its OsButtonSection.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda10 {
    @Composable()
    operator fun invoke() {
      androidx.compose.material3.Icon(Icons.Filled.Search, contentDescription = null)
    }
  companion object {
    val instance = ButtonComponentsLambda10()
  }
}
