/*
 * Supplies a Box-scoped composable that draws the ic_info drawable at 64 dp; longTextAligned
 * passes it as its icon.
 */
package uk.co.norralio.material.component.text.wrappedText

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/**
 * The fixed 64 dp size is applied through Modifier.size, and the null contentDescription treats
 * the image as decorative.
 */
internal val wrappedIcon: @Composable BoxScope.() -> Unit = {
  Image(
      painter = painterResource(id = R.drawable.ic_info),
      contentDescription = null,
      modifier = Modifier.size(64.dp)
      )
}
