/*
 * Builds a preview of OsTextButton variants stacked with 8.dp between them: default styling,
 * explicit text-button colours and text style, the same with the button disabled, and one with a
 * leading back-arrow icon. The last lambda places that stack on an OsSurface.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface

/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not
 * announce it.
 */
public val textButtonLambda1: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Filled.ArrowBack,
    contentDescription = null,
  )
}

public val textButtonLambda2: @Composable (() -> Unit) = {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    OsTextButton(
      text = "Text button",
      onClick = {},
    )

    OsTextButton(
      colors = OsMaterialButtonDefaults.Colors.TextButtons.colors(),
      textStyle = OsMaterialButtonDefaults.TextStyles.textStyle(),
      text = "Text button",
      onClick = {},
    )

    // Only enabled differs from the button above, so this pair shows the disabled look on its own.
    OsTextButton(
      enabled = false,
      colors = OsMaterialButtonDefaults.Colors.TextButtons.colors(),
      textStyle = OsMaterialButtonDefaults.TextStyles.textStyle(),
      text = "Text button",
      onClick = {},
    )

    OsTextButton(
      leadingIcon = textButtonLambda1,
      text = "Text button",
      onClick = {},
    )
  }
}

public val textButtonLambda3: @Composable (() -> Unit) = { OsSurface(content = textButtonLambda2) }
