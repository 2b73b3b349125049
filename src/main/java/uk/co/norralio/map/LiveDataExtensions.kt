package uk.co.norralio.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes mutable live data read-only.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
