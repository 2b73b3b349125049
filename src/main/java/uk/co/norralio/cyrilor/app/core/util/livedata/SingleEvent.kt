package uk.co.norralio.cyrilor.app.core.util.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A mutable live data class that allows only one observer to be notified of a value change per
 * [MutableLiveData].
 *
 * If you are invalidating a view be aware that if you have two observers one will be notified about
 * validity state and the other may not.
 *
 * You may instead actually with a legitimate use case set a view state.
 *
 * In this instance we will want to set a boolean explicitly for each
 * value delivered because we cannot guarantee only one set of UI components are going to react to a
 * change event.
 *
 * Finally don't mix single event live data and normal data - messy!
 */
class SingleEvent<T>(private val defaultValue: T?) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.e(
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer {
            // The first wrapped observer to see a value clears the flag, so the others skip it,
            // and a value re-delivered to a new observer is skipped too.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before dispatch because super.setValue notifies active observers synchronously.
        pending.set(true)
        // Null is replaced by defaultValue, so observers get null only when defaultValue is null.
        super.setValue(value ?: defaultValue)
    }
}
