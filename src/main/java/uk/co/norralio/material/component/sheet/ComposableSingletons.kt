/*
 * Holds one shared empty row-scope composable lambda that draws nothing.
 */
package uk.co.norralio.material.component.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$OsMaterialOptionBottomSheetKt` {
  val lambda: @Composable RowScope.() -> Unit = {
  }
}
