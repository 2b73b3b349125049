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
}
