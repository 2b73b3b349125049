/*
 * Wraps the button column drawn by ButtonComponentsLambda15 in an OsSurface, so the whole sample
 * is drawn on that surface.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.OsSurface

internal class ButtonComponentsLambda16 {
    @Composable()
    operator fun invoke() {
      OsSurface(
        content =  { ButtonComponentsLambda15.instance() }
      )
    }
  companion object {
    val instance = ButtonComponentsLambda16()
  }
}
