/*
 * Draws the filled Search icon without a content description; ButtonComponentsLambda19 passes it
 * as the leading icon of its OsBottomButton.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda17 {
    @Composable()
    operator fun invoke() {
      androidx.compose.material3.Icon(Icons.Filled.Search, contentDescription = null)
    }
  companion object {
    val instance = ButtonComponentsLambda17()
  }
}
