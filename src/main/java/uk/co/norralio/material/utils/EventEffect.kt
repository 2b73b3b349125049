package uk.co.norralio.material.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each value of [event] to [onEvent] while the caller is in the composition. */
@Composable
fun <T> EventEffect(event: Flow<T>, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(event) {
        event.collect { onEvent(it) }
    }
}

/** Hands each navigation event of this flow to [onEvent] while the caller is in the composition. */
@Composable
fun <T> Flow<T>.handleNavigationEvents(onEvent: suspend (T) -> Unit) = EventEffect(this, onEvent)

/** Hands each effect of this flow to [onEvent] while the caller is in the composition. */
@Composable
fun <T> Flow<T>.collectComposeEffect(onEvent: suspend (T) -> Unit) = EventEffect(this, onEvent)
