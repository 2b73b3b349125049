/*
 * Routes lifecycle events from one LifecycleOwner to one target object, with the type code fixed
 * at construction deciding both how target is cast and what the event does to it. Each branch
 * casts target without checks, so the type code and the target's class must match, or a
 * ClassCastException is thrown on the first event. Codes 0 to 5 have named constants, and every
 * other value treats target as a SavedStateRegistryImpl.
 */
package app.lifecycle

import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.lifecycle.ViewLifecycleOwner

/**
 * Reacts to a [Lifecycle.Event] on behalf of a single target, chosen by [type].
 * Supports:
 * - [ViewLifecycleOwner]
 * - Lambda functions
 * - [AbstractComposeView]
 * - [MapView]
 * - [FragmentNavigator]
 * - [NavControllerImpl]
 * - [SavedStateRegistryImpl]
 */
class LifecycleEventHandler(
    private val type: Int,
    private val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (type) {
            HANDLER_LIFECYCLE_REGISTRY -> {
                // Forward the event to the owner's registry while the owner's flag is set,
                // and always let ON_DESTROY through once the registry has reached CREATED.
                val lifecycleOwner = target as ViewLifecycleOwner
                val lifecycleRegistry = lifecycleOwner.b
                // compareTo(CREATED) >= 0 holds for CREATED, STARTED and RESUMED. For example,
                // with the flag false and the registry still INITIALIZED, ON_DESTROY is dropped.
                if (lifecycleOwner.c ||
                    (
                        lifecycleRegistry.currentState.compareTo(Lifecycle.State.CREATED) >= 0 &&
                            event == Lifecycle.Event.ON_DESTROY
                    )
                ) {
                    lifecycleRegistry.handleLifecycleEvent(event)
                }
            }
            HANDLER_LIFECYCLE_EVENT -> {
                (target as ((Lifecycle.Event) -> Unit)).invoke(event)
            }
            // Only ON_DESTROY reaches the compose view, and every other event is ignored.
            HANDLER_COMPOSE_VIEW -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as AbstractComposeView).d()
                }
            }
            HANDLER_MAP_LIFECYCLE -> {
                val mapView = target as MapView
                // ON_ANY is the only event left for else, so delivering it throws
                // IllegalStateException.
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> Unit
                    Lifecycle.Event.ON_DESTROY -> Unit
                    Lifecycle.Event.ON_CREATE -> Unit
                    else -> throw IllegalStateException()
                }
            }
            HANDLER_FRAGMENT_LIFECYCLE -> {
                // When the fragment is destroyed, hand the last entry whose key matches
                // the fragment's tag back to the navigator state.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Assumes the observer is registered on a Fragment's lifecycle, since source
                    // is cast to Fragment.
                    val fragment = source as Fragment
                    val fragmentNavigator = target as FragmentNavigator
                    // lastOrNull picks the last matching entry in the list. When no entry matches,
                    // nothing is handed back.
                    val nullFragmentEntry =
                        fragmentNavigator
                            .b()
                            .f.value
                            .lastOrNull { entry ->
                                entry.f == fragment.tag
                            }
                    nullFragmentEntry?.let {
                        if (FragmentNavigator.n()) {
                            it.toString()
                            source.toString()
                        }
                        fragmentNavigator.b().b(nullFragmentEntry)
                    }
                }
            }
            HANDLER_NAV_CONTROLLER -> {
                // targetState maps ON_PAUSE to STARTED, ON_STOP to CREATED and ON_DESTROY to
                // DESTROYED, and it throws IllegalArgumentException for ON_ANY.
                val state = event.targetState
                val navController = target as NavControllerImpl
                navController.q = state
                // Entries are updated only when c is non-null; otherwise only q receives the
                // state.
                if (navController.c != null) {
                    // Iterates over a copy, so the loop is not disturbed if the collection changes
                    // while entries update.
                    for (entry in navController.f.toMutableList()) {
                        // Push the event's target state into the entry before updating it
                        val entryImpl = entry.h
                        entryImpl.a.d = event.targetState
                        entryImpl.d = event.targetState
                        entryImpl.c()
                    }
                }
            }
            else -> {
                val savedStateRegistry = target as SavedStateRegistryImpl
                // Only ON_START and ON_STOP change h, and all other events leave it as it is.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistry.h = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistry.h = false
                }
            }
        }
    }

    /**
     * The constants are listed out of order but cover 0 to 5. No constant exists for the
     * SavedStateRegistryImpl branch, which takes any other code.
     */
    companion object {
        const val HANDLER_LIFECYCLE_REGISTRY = 0
        const val HANDLER_MAP_LIFECYCLE = 3
        const val HANDLER_COMPOSE_VIEW = 2
        const val HANDLER_LIFECYCLE_EVENT = 1
        const val HANDLER_FRAGMENT_LIFECYCLE = 4
        const val HANDLER_NAV_CONTROLLER = 5
    }
}
