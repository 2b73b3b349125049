/*
 * Draws the three-row button layout from CircleButtonLambda3 inside an OsSurface.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.OsSurface

internal object CircleButtonLambda4 {
  val INSTANCE: @Composable () -> Unit = { OsSurface { CircleButtonLambda3.INSTANCE() } }
}
