package uk.co.norralio.route.exception

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thrown when the server [response] cannot be mapped to the model.
 */
class ModelMappingException(val response: Response<ResponseBody>) : Exception()
