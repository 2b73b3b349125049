package uk.co.norralio.routesync.exception

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Exception thrown if the service returns a bad body response
 */
class ResponseBodyException(val response: Response<ResponseBody>): Exception()
