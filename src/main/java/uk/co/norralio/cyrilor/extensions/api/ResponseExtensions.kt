package uk.co.norralio.cyrilor.extensions.api

import retrofit2.Response
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler

/**
 * The body of a successful response; an unsuccessful response or a missing body throws.
 */
fun <T> Response<T>.model(): T = ApiResponseHandler().extractModel(this)
