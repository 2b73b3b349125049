/*
 * Draws the filled Search icon with a null content description, so accessibility services treat it
 * as decorative; the shared instance is called like a composable function.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class ButtonComponentsLambda1 {
    @Composable()
    operator fun invoke() {
      Icon(
        Icons.Filled.Search,
        contentDescription = null
      )
    }
  companion object {
    val instance = ButtonComponentsLambda1()
  }
}
