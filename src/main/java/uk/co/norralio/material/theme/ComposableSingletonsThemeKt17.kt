/*
 * Draws the abc_vector_test vector drawable as an icon, used as the first bottomNavigationItems
 * entry.
 */
package uk.co.norralio.material.theme

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

/**
 * The null content description marks the icon as decorative for accessibility services.
 */
internal val firstSampleIcon: @Composable () -> Unit = {
  Icon(
    painterResource(R.drawable.abc_vector_test),
    contentDescription = null,
  )
}
