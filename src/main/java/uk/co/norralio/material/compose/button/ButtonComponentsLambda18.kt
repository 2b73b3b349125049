/*
 * Draws the filled Close icon without a content description; ButtonComponentsLambda19 passes it as
 * the trailing icon of its OsBottomButton.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda18 {
    @Composable()
    operator fun invoke() {
      androidx.compose.material3.Icon(Icons.Filled.Close, contentDescription = null)
    }
  companion object {
    val instance = ButtonComponentsLambda18()
  }
}
