/*
 * Legacy RxJava operators that turn raw Retrofit responses into entities or completion. Each
 * checks the status against the 200..399 range and parses the body on success. Otherwise it fails
 * with the ApiErrorHandler's Throwable, or with a fixed exception when no handler is given.
 */
@file:JvmName("RxUtilKt")

package uk.co.norralio.route.util

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

import uk.co.norralio.route.exception.ModelMappingException
import uk.co.norralio.route.exception.ResponseBodyException

/**
 * Returns an RxJava Function so it can be passed to map, and the reified Entity supplies the class
 * for Gson.
 */
@Deprecated("Legacy function", ReplaceWith("ResponseExtractor.kt"))
inline fun <reified Entity : Any> toEntity(errorHandler: ApiErrorHandler? = null): Function<in Response<ResponseBody>, out Entity> =
    Function<Response<ResponseBody>, Entity> { responseBody ->
        if (responseBody.code() in RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE) {
            // If parsing yields null, control falls through to the error branch even on a 2xx or
            // 3xx status.
            responseBody.extractBody()
                ?.fromJson(Entity::class.java)
                ?.let { entity -> return@Function entity }
        }
        if (errorHandler != null) {
            throw errorHandler.handleError(responseBody)
        } else {
            throw ModelMappingException(responseBody)
        }
    }

/**
 * Follows the same steps as toEntity, with the lambda written directly inside map on the Single.
 */
@Deprecated("Legacy function", ReplaceWith("ResponseExtractor.kt"))
inline fun <reified T : Any> Single<Response<ResponseBody>>.mapToEntity(errorHandler: ApiErrorHandler? = null) =
    map(Function<Response<ResponseBody>, T> { responseBody ->
        if (responseBody.code() in RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE) {
            responseBody.extractBody()
                ?.fromJson(T::class.java)
                ?.let { entity -> return@Function entity }
        }
        if (errorHandler != null) {
            throw errorHandler.handleError(responseBody)
        } else {
            throw ModelMappingException(responseBody)
        }
    })

@Deprecated("Legacy function", ReplaceWith("ResponseExtractor.kt"))
fun Single<Response<ResponseBody>>.mapToCompletable(errorHandler: ApiErrorHandler? = null) =
    flatMapCompletable { responseBody ->
        when (responseBody.code() in RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE) {
            true -> Completable.complete()
            false -> if (errorHandler != null) {
                // Failures become an error Completable rather than a thrown exception, so the
                // stream ends with that error.
                Completable.error(errorHandler.handleError(responseBody))
            } else {
                Completable.error(ResponseBodyException(responseBody))
            }
        }
    }
