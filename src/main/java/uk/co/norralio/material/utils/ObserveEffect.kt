package uk.co.norralio.material.utils

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Hands each event of this flow (a view model's events) to [handler] while the caller is in the composition. */
@Composable
fun <T> Flow<T>.observeEffect(handler: (T) -> Unit) = CollectFlowEffect(this, handler)
