/*
 * Draws the filled Search icon with a null content description, so accessibility services skip it;
 * the shared instance serves as icon content.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda2 {
    @Composable()
    operator fun invoke() {
      androidx.compose.material3.Icon(Icons.Filled.Search, contentDescription = null)
    }
  companion object {
    val instance = ButtonComponentsLambda2()
  }
}
