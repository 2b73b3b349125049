package uk.co.norralio.cyrilor.app.core.extension.api

import retrofit2.Response

/**
 * The body of a successful response; a failed response, or one without a body, throws
 * [ApiException].
 */
fun <T> Response<T>.toResult(): T =
    body()?.takeIf { isSuccessful } ?: throw ApiException()
