/*
 * Creates a view binding for an activity on first read and caches it until the activity's
 * lifecycle reports destroy. getValue stores the activity and registers an observer. The
 * observer's onDestroy reaches clearBinding, which unregisters it and drops the cache in a later
 * main-thread message, so reads during the rest of onDestroy still reuse the old binding.
 */
package uk.co.norralio.ui.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Subclasses supply viewBinder, which builds the binding from the owner; the owner must be a
 * ComponentActivity, or the cast in getValue throws.
 */
abstract class ViewBindingProperty<R, T : ViewBinding>(
    private val viewBinder: (R) -> T,
) : ReadOnlyProperty<R, T> {

    private var boundActivity: Any? = null
    /**
     * Non-null only from a first read on a live lifecycle until the posted clear after destroy
     * runs.
     */
    private var binding: T? = null

    private val lifecycleObserver = ClearOnDestroyLifecycleObserver()

    override fun getValue(thisRef: R, property: KProperty<*>): T =
        binding ?: thisRef.also { boundActivity = it }
            .run {
                val activity = this as ComponentActivity
                activity to viewBinder(this)
            }
            .let { (activity, viewBinding) ->
                viewBinding.apply {
                    val lifecycle = activity.lifecycle
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // The lifecycle is already over: the binding is returned but not cached
                        mainHandler.post { boundActivity = null }
                    } else {
                        // The observer is registered before the binding is cached, so every cached
                        // binding has an observer that will clear it.
                        lifecycle.addObserver(lifecycleObserver)
                        binding = this
                    }
                }
            }

        private fun clearBinding() {
            boundActivity?.let {
                // Nulling this first makes a second call a no-op, since the let block only runs
                // while an activity is held.
                boundActivity = null
                val activity = it as ComponentActivity
                val observer = lifecycleObserver
                activity.lifecycle.removeObserver(observer)
                mainHandler.post { binding = null }
            }
        }

        private inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) {
                clearBinding()
            }

            override fun onStart(owner: LifecycleOwner) = Unit

            override fun onStop(owner: LifecycleOwner) = Unit

            override fun onPause(owner: LifecycleOwner) = Unit

            override fun onResume(owner: LifecycleOwner) = Unit
        }

        companion object {
            private val mainHandler = Handler(Looper.getMainLooper())
        }
}
