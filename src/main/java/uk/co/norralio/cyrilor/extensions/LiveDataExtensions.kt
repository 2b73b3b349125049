package uk.co.norralio.cyrilor.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The read-only view of a view model's mutable live data, for its screen to observe.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Calls [onChanged] with each value of [liveData] while [owner] is at least started.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    liveData.observe(owner) { value -> onChanged(value) }
}
