package uk.co.norralio.cyrilor.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import uk.co.norralio.cyrilor.account.exception.InvalidRefreshTokenException
import uk.co.norralio.cyrilor.util.GsonUtil

/**
 * An interceptor for handling different error codes being returned from the remote server
 */
@Deprecated("will be replaced with AuthLibrary and safe api calls")
class ErrorHandlerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only failed responses are inspected. Throwing from intercept aborts the call instead of
        // returning a response.
        val response = chain.proceed(request)

        //Do nothing if response was successful
        if (response.isSuccessful) {
            return response
        }

        //Something went wrong, do something with the response
        val bodyResponse = response.body
        // The body is peeked, so it can still be read again further down the chain.
        if (bodyResponse != null) {
            // Response body contains standard error information; an invalid refresh token
            // is mapped to its own exception, any other error is thrown as is
            val osApiError: ApiError? = GsonUtil.fromJson(response.peekBody(Long.MAX_VALUE).string(), ApiError::class.java)

            // A body that does not parse to an ApiError falls through, and the response is
            // returned with its body still unread.
            osApiError?.let { error ->
                when (error.getCodeString()) {
                    "OS-011" -> throw InvalidRefreshTokenException()

                    else -> throw error
                }
            }

        }

        return response
    }
}
