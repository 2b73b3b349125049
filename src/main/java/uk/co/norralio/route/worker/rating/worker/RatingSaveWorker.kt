/*
 * A WorkManager coroutine worker that sends a stored rating to the rating service for the server
 * id found in its input data. The two-argument constructor lets WorkManager's default factory
 * build it with the injector-supplied store and service, while the primary constructor takes them
 * directly. doWork reads the id, then fetches the pending rating request from the store, calls
 * saveRating and reports success.
 */
package uk.co.norralio.route.worker.rating.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import uk.co.norralio.route.api.v1.rating.RatingService
import uk.co.norralio.route.api.v1.rating.RatingServiceInjector
import uk.co.norralio.route.extension.DataExtensions.getServerId
import uk.co.norralio.route.worker.rating.SharedPreferencesRatingStore
import uk.co.norralio.route.worker.rating.SharedPreferencesRatingStoreInjector

class RatingSaveWorker(
    context: Context,
    parameters: WorkerParameters,
    private val sharedPreferencesRatingStore: SharedPreferencesRatingStore,
    private val service: RatingService
) :
    CoroutineWorker(context, parameters) {

    @Suppress("unused")
    constructor(context: Context, parameters: WorkerParameters) : this(
        context,
        parameters,
        SharedPreferencesRatingStoreInjector.getInstance(context),
        RatingServiceInjector.getInstance()
    )

    override suspend fun doWork(): Result {
        val id = inputData.getServerId()

        // The request is taken from the store rather than from inputData, so whatever the store
        // holds when the work runs is what gets sent.
        val ratingRequest = sharedPreferencesRatingStore.getRatingRequest()

        // This uses the worker's own coroutine context, so no dispatcher switch happens. Any
        // exception from saveRating is not caught here and leaves doWork.
        return withContext(coroutineContext) {
            service.saveRating(id, ratingRequest)
            Result.success()
        }
    }
}
