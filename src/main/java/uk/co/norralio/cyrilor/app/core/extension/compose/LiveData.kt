/*
 * Bridges LiveData into Compose: while the caller is in the composition, a lifecycle-aware
 * observer passes each value to collect, and that observer is removed when the effect is disposed
 * or restarted.
 */
package uk.co.norralio.cyrilor.app.core.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Subscribes to the [LiveData] and the updated value will be passed to the callback's block.
 */
@Composable
fun <T> LiveData<T>.collectAsEffect(collect: (value: T) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current

    // Keyed on collect, the LiveData and the owner, so a new callback yields a new lambda, which
    // restarts the DisposableEffect below and replaces the observer.
    val effect = remember<DisposableEffectScope.() -> DisposableEffectResult>(collect, this, lifecycle) {
        {
            val observer = Observer<T> { value -> collect(value) }
            this@collectAsEffect.observe(lifecycle, observer)
            // Unhook the observer when the effect leaves the composition
            onDispose { this@collectAsEffect.removeObserver(observer) }
        }
    }

    DisposableEffect(this, lifecycle, effect, effect = effect)
}
