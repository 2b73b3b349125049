/*
 * Maps a raw Retrofit response to a Throwable for callers to raise.
 */
package uk.co.norralio.route.util

import okhttp3.ResponseBody

import retrofit2.Response

interface ApiErrorHandler {
    fun handleError(throwable: Response<ResponseBody>): Throwable
}
