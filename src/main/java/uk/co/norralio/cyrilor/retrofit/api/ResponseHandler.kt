package uk.co.norralio.cyrilor.retrofit.api

import retrofit2.Response

/**
 * Turns a Retrofit response into its model, or throws for an unsuccessful one.
 */
interface ResponseHandler {
    fun <T> extractModel(response: Response<T>): T
}
