package uk.co.norralio.cyrilor.app.core.feature.network.api

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Takes the model out of a server response: a failed response throws [HttpException], a successful
 * one without a body throws [IOException].
 */
open class ApiResponseHandler {

    fun <T> extractModel(response: Response<T>): T {
        if (!response.isSuccessful) throw HttpException(response)
        return response.body() ?: throw IOException("Body can't be null")
    }

    /**
     * The model of a fresh response; null when the response came from the cache or the server
     * answered 304 Not Modified.
     */
    fun <T> extractIfNotInCache(response: Response<T>): T? {
        val networkResponse = response.raw().networkResponse
        return if (networkResponse == null || networkResponse.code == HTTP_NOT_MODIFIED) null else extractModel(response)
    }

    private companion object {
        const val HTTP_NOT_MODIFIED = 304
    }
}
