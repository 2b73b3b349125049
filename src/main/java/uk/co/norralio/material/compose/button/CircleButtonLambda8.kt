/*
 * Holds one composable drawing the filled Search icon; its null content description leaves it
 * unlabelled for accessibility services.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object CircleButtonLambda8 {
  val INSTANCE: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) }
}
