/*
 * Adapts LiveData to a Flow: each collector adds a forever observer, which is removed when
 * collection ends. It runs on the main dispatcher because LiveData requires observers to be added
 * and removed on the main thread.
 */
@file:JvmName("RouteWorkerEnqueuerKt")

package uk.co.norralio.route.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { value -> trySend(value) }
    observeForever(observer)
    awaitClose { removeObserver(observer) }
}.flowOn(Dispatchers.Main.immediate)
