/*
 * Keeps a shared list of produced toasts and publishes only the one with the smallest priority
 * value through a state flow. A toast whose type and id match a stored one refreshes that entry
 * instead of being added again. Auto-closing toasts start a delayed removal coroutine on the main
 * scope, and a refresh makes the earlier timer skip its removal.
 */
package uk.co.norralio.cyrilor.app.feature.toast.manager

import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.time.provider.KotlinTimeProvider

class ToastManagerImpl(private val timeProvider: KotlinTimeProvider) : ToastManager, CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Compound steps lock this list explicitly, since the synchronized wrapper guards only single
     * calls.
     */
    private val producedToasts = Collections.synchronizedList(mutableListOf<Toast>())

    private val toastsState = MutableStateFlow<List<Toast>>(listOf())
    /**
     * With a 3000 ms timeout, adding at 0 and refreshing at 1000 means the first timer sees 2000 +
     * 500, not above 3000, and keeps the toast, while the second timer removes it.
     */
    private suspend fun removeToastWithDelay(toast: Toast) {
        delay(toast.autoCloseTimeoutMs)
        val lastUpdatedTimestampMs = requireNotNull(toast.lastUpdatedTimestampMs)
        val elapsedMs = timeProvider.now().epochMillis - lastUpdatedTimestampMs
        // A toast refreshed during the delay is left for its own, later removal
        if (elapsedMs + 500L > toast.autoCloseTimeoutMs) {
            removeToast(toast)
        }
    }

    override fun toastsFlow(): Flow<List<Toast>> = toastsState

    /**
     * Returns false when an existing toast was refreshed and true when this toast was newly
     * stored.
     */
    override fun addToast(toast: Toast): Boolean {
        val isToastUpdated = updateToast(toast.type, toast.id)
        if (isToastUpdated) {
            return false
        }

        synchronized(producedToasts) {
            toast.apply {
                lastUpdatedTimestampMs = lastUpdatedTimestampMs ?: timeProvider.now().epochMillis
            }
            producedToasts.add(toast)
        }
        emitToast(toast)
        return true
    }

    private fun emitToast(toast: Toast?) {
        // Ties in priority keep list order, and an empty list publishes an empty list.
        toastsState.value = producedToasts.sortedBy { it.priority }
            .take(1)
        if (toast?.autoClose == true) {
            launch {
                removeToastWithDelay(toast)
            }
        }
    }
    /**
     * The flow is re-emitted even when the toast was not found.
     */
    override fun removeToast(toast: Toast): Boolean {
        try {
            val removedToast = producedToasts.remove(toast)
            emitToast(null)
            return removedToast
        } catch (exception: Throwable) {
            return false
        }
    }

    /**
     * Nothing is emitted here, so collectors keep the last published toast.
     */
    fun clearToasts() {
        synchronized(producedToasts) { producedToasts.clear() }
    }

    private fun updateToast(toastType: ToastType, id: Int): Boolean {
        val currentToast = synchronized(producedToasts) {
            val item = producedToasts.firstOrNull { it.type == toastType && it.id == id }
            if (item != null) {
                // Removing and re-adding moves the toast to the end, behind equal-priority toasts.
                producedToasts.remove(item)
                item.id = id
                item.lastUpdatedTimestampMs = timeProvider.now().epochMillis
                producedToasts.add(item)
            }
            item
        }
        if (currentToast != null) {
            emitToast(currentToast)
            return true
        }
        return false
    }
}
