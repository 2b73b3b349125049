package uk.co.norralio.trail.core.api

import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Takes the model or the stream out of a server response, or throws the error the response stands for.
 */
interface ResponseExtractor {

    fun <T> extractModel(retrofitResponse: Response<T>): T

    fun extractStream(retrofitResponse: Response<ResponseBody>): InputStream
}
