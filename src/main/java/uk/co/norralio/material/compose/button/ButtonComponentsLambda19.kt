/*
 * Draws one full-width OsBottomButton that has a Search icon before its text and a Close icon
 * after it, and an empty click handler.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ButtonComponentsLambda19 {
    @Composable()
    operator fun RowScope.invoke() {
      OsBottomButton(
        modifier = Modifier.fillMaxWidth(),
        leadingIcon =  { ButtonComponentsLambda17.instance() },
        trailingIcon =  { ButtonComponentsLambda18.instance() },
        primaryText = "Destructive button section",
        onClick =  {}
      )
    }
  companion object {
    val instance = ButtonComponentsLambda19()
  }
}
