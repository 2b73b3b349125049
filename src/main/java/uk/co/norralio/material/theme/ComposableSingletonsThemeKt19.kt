/*
 * Draws the same abc_vector_test drawable, used as the third, disabled bottomNavigationItems
 * entry.
 */
package uk.co.norralio.material.theme

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

/**
 * With a null content description, accessibility services skip this icon as decorative.
 */
internal val thirdSampleIcon: @Composable () -> Unit = {
  Icon(
    painterResource(R.drawable.abc_vector_test),
    contentDescription = null,
  )
}
