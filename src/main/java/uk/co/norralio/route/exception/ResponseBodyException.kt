package uk.co.norralio.route.exception

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thrown with the server [response] whose body could not be used.
 */
class ResponseBodyException(val response: Response<ResponseBody>) : Exception()
