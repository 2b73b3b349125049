/*
 * Converts a Retrofit response carrying a raw body into a Throwable.
 */
package uk.co.norralio.routesync.util

import okhttp3.ResponseBody

import retrofit2.Response

interface ApiErrorHandler {
    fun handleError(throwable: Response<ResponseBody>): Throwable
}
