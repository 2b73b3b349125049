/*
 * Supplies a composable that emits no UI, usable as a no-op slot.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

internal val EmptyLambda: @Composable () -> Unit = { }
