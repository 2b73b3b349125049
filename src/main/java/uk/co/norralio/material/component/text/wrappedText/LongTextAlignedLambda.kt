/*
 * Builds a composable sample that renders a multi-sentence placeholder paragraph through
 * OsMaterialWrappedText, with wrappedIcon anchored at the bottom-end corner.
 */
package uk.co.norralio.material.component.text.wrappedText

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Differs from longText in three ways: the icon is anchored to BottomEnd instead of TopEnd,
 * wrappedIcon replaces infoIcon, and horizontal padding 8 and vertical padding 2 are passed. The
 * bodyLarge style is read from the current MaterialTheme, so it follows whatever theme encloses
 * the call.
 */
internal val longTextAligned: @Composable () -> Unit = {
  OsMaterialWrappedText(
      text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec ut pretium purus, posuere hendrerit enim. " +
          "In lacinia, velit quis ornare faucibus, enim tortor eleifend tellus, id mattis nisl lacus eu massa. Donec " +
          "non vehicula lacus. Suspendisse potenti. Quisque sed lectus eget mauris scelerisque blandit. Donec vitae " +
          "sem blandit odio egestas viverra. Nulla justo massa, fermentum quis iaculis sit amet, tincidunt non felis. " +
          "In euismod gravida accumsan. Aliquam orci eros, hendrerit sed lectus vel, tincidunt dictum lectus. " +
          "Vestibulum aliquam fringilla vestibulum.",
      iconAlignment = Alignment.BottomEnd,
      style = MaterialTheme.typography.bodyLarge,
      icon = wrappedIcon,
      horizontalPadding = 8, verticalPadding = 2
      )
}
