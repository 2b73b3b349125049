package uk.co.norralio.material.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/** Hands each value of [flow] to [collector] while the caller is in the composition. */
@Composable
fun <T> CollectFlowEffect(flow: Flow<T>, collector: (T) -> Unit) {
    val currentCollector = rememberUpdatedState(collector)
    LaunchedEffect(flow) {
        flow.collect { currentCollector.value(it) }
    }
}
