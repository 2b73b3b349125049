package uk.co.norralio.route.rx

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job

/** Cancels the coroutine [job] when the Rx subscriber is disposed. */
internal class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
