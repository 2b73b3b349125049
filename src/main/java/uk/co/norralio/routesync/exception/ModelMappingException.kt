package uk.co.norralio.routesync.exception

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Exception thrown if there is a problem mapping the service response to a data class
 */
class ModelMappingException(val response: Response<ResponseBody>): Exception()
