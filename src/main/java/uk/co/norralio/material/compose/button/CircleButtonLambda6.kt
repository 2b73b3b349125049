/*
 * Holds one composable drawing the filled Search icon; contentDescription is null, so
 * accessibility services give it no label.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object CircleButtonLambda6 {
  val INSTANCE: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }
}
