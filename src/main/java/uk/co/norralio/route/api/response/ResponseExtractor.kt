package uk.co.norralio.route.api.response

import java.io.InputStream

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Interface to extract data of type from Retrofit [Response].
 */
interface ResponseExtractor {

    /**
     * Extracts the response of type [T] from Retrofit response.
     *
     * @param retrofitResponse the Retrofit response to be parsed to object.
     * @return the object of type [T] from Retrofit response.
     *
     */
    fun <T> extractModel(retrofitResponse: Response<T>): T?

    /**
     * Extracts input stream from the response.
     *
     * @param retrofitResponse the Retrofit response to read the body from.
     * @return the input stream of the Retrofit response body.
     *
     */
    fun extractStream(retrofitResponse: Response<ResponseBody>): InputStream?
}
