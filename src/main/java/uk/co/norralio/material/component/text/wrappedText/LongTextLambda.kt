/*
 * Builds a composable sample that renders the long placeholder paragraph through
 * OsMaterialWrappedText, with infoIcon at the top-end corner.
 */
package uk.co.norralio.material.component.text.wrappedText

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * No padding or softWrap arguments are passed, so OsMaterialWrappedText's own defaults apply. The
 * bodyLarge style is taken from the enclosing MaterialTheme when this lambda composes.
 */
internal val longText: @Composable () -> Unit = {
  OsMaterialWrappedText(
      text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec ut pretium purus, posuere hendrerit enim. " +
          "In lacinia, velit quis ornare faucibus, enim tortor eleifend tellus, id mattis nisl lacus eu massa. Donec " +
          "non vehicula lacus. Suspendisse potenti. Quisque sed lectus eget mauris scelerisque blandit. Donec vitae " +
          "sem blandit odio egestas viverra. Nulla justo massa, fermentum quis iaculis sit amet, tincidunt non felis. " +
          "In euismod gravida accumsan. Aliquam orci eros, hendrerit sed lectus vel, tincidunt dictum lectus. " +
          "Vestibulum aliquam fringilla vestibulum.",
      iconAlignment = Alignment.TopEnd,
      style = MaterialTheme.typography.bodyLarge,
      icon = infoIcon
      )
}
