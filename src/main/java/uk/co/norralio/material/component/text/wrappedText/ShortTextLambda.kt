/*
 * Builds a composable sample that renders a one-line placeholder through OsMaterialWrappedText,
 * with trailingIcon at the bottom-end corner.
 */
package uk.co.norralio.material.component.text.wrappedText

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Unlike the two long-text samples, this one sets softWrap to false.
 */
internal val shortText: @Composable () -> Unit = {
  OsMaterialWrappedText(
      text = "Lorem ipsum dolor sit amet",
      iconAlignment = Alignment.BottomEnd,
      style = MaterialTheme.typography.bodyLarge,
      icon = trailingIcon,
      horizontalPadding = 8, verticalPadding = 2,
      softWrap = false
      )
}
