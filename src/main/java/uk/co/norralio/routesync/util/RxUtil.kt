package uk.co.norralio.routesync.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.routesync.exception.ModelMappingException
import uk.co.norralio.routesync.exception.ResponseBodyException

/**
 * Helper method for neatly disposing of [Disposable] if it exists and hasn't been disposed.
 */
fun Disposable?.disposeIfPossible() {
    // A null receiver does nothing, and an already-disposed one is skipped, so this can be called
    // repeatedly from teardown code.
    if (this != null && !this.isDisposed) {
        dispose()
    }
}

/**
 * Reified so that Entity::class.java is available at runtime; callers must therefore be inline
 * with a reified type too.
 */
inline private fun <reified Entity> toEntity(
    errorHandler: ApiErrorHandler? = null
): Function<in Response<ResponseBody>, out Entity> =
    Function { responseBody ->
        if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(responseBody.code())) {
            // If extractBody or fromJson yields null, control falls through to the throw below
            // instead of emitting null.
            responseBody.extractBody()?.fromJson(Entity::class.java)?.let { return@Function it }
        }
        // Unsuccessful responses and bodies that can't be mapped both end up here
        throw errorHandler?.handleError(responseBody) ?: ModelMappingException(responseBody)
    }

/**
 * An extension on an [Observable] that will attempt to map the API response based on
 * a type parameter. Will pass the response to a given supplied [errorHandler].
 *
 * @param T The data type to convert the response to
 * @param errorHandler The error handler to handle any API errors
 * @return The mapped [T] or a [RuntimeException] from the supplied errorHandler if one exists
 */
inline private fun <reified T> Observable<Response<ResponseBody>>.mapToEntity(
    errorHandler: ApiErrorHandler? = null
): Observable<T> {
    // An exception thrown inside the mapping Function reaches subscribers as onError rather than
    // crashing the caller.
    return map(toEntity<T>(errorHandler))
}

/**
 * An extension on an [Single] that will attempt to map the API response based on
 * a type parameter. Will pass the response to a given supplied [errorHandler].
 *
 * @param T The data type to convert the response to
 * @param errorHandler The error handler to handle any API errors
 * @return The mapped [T] or a [RuntimeException] from the supplied errorHandler if one exists
 */
inline private fun <reified T> Single<Response<ResponseBody>>.mapToEntity(
    errorHandler: ApiErrorHandler? = null
): Single<T> {
    // As with the Observable version, mapping failures become an onError signal on the Single.
    return map(toEntity<T>(errorHandler))
}

/**
 * An extension on an [Single] that will map the [Response] to a [Completable]. Will
 * emit an error if a non-successful response code is retrieved, taken from the supplied
 * [errorHandler] if one exists.
 *
 * @param errorHandler The error handler to handle any API errors
 * @return A [Completable] that completes upon successful response. Will emit an error if a
 * non-successful response is retrieved
 */
fun Single<Response<ResponseBody>>.mapToCompletable(
    errorHandler: ApiErrorHandler? = null
): Completable =
    flatMapCompletable { responseBody ->
        if (!RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(responseBody.code())) {
            // The error is emitted, not thrown. A null from handleError falls back to
            // ResponseBodyException.
            Completable.error(
                errorHandler?.handleError(responseBody) ?: ResponseBodyException(responseBody)
            )
        } else {
            return@flatMapCompletable Completable.complete()
        }
    }
