package uk.co.norralio.cyrilor.launch.subscribe

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * This class can be referenced as a SingleLiveEvent.
 *
 * This can be used on a LiveData when it is observed from a single lifecycle owner and the data
 * should only be consumed once. For example, in navigation.
 *
 * In order for this to be effective, [call] should be used instead of [setValue]
 */
class NavigationEvent<T>(private val default: T) : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first delivery, so a value already consumed is not
     * sent again, for example to an observer that subscribes again later.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Each wrapped observer competes for the same flag, so only the first to clear it receives
        // the value and the rest skip it.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        // A null value is replaced by the default, so observers never receive null unless the
        // default is null.
        super.setValue(t ?: default)
    }

    /**
     * To ensure that the value is only consumed once, this should be used in place
     * of [setValue]. This will invoke [setValue] with the value passed when instantiating
     * this class.
     */
    @MainThread
    fun call() {
        value = default
    }

}
