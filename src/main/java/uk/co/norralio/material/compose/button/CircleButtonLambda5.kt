/*
 * Holds one composable that draws the filled Search icon with a null content description, leaving
 * it without a spoken label.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object CircleButtonLambda5 {
  val INSTANCE: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }
}
