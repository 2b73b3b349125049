/*
 * Holds one composable lambda whose empty body draws nothing.
 */
package uk.co.norralio.material.component.card

import androidx.compose.runtime.Composable

object `ComposableSingletons$OsMaterialCardKt` {
    val `lambda-1`: @Composable () -> Unit = {}
}
