/*
 * Specialises the shared API response handler for home location calls. It maps one server error
 * code to HomeLocationLimitException, carrying the server's message, and rethrows every other OS
 * error unchanged.
 */
package uk.co.norralio.cyrilor.homelocation.api

import com.google.gson.Gson

import javax.inject.Inject

import uk.co.norralio.cyrilor.homelocation.api.exception.HomeLocationLimitException
import uk.co.norralio.cyrilor.retrofit.api.ApiException
import uk.co.norralio.cyrilor.retrofit.api.ApiResponseHandler

class HomeLocationResponseHandler @Inject constructor(gson: Gson) : ApiResponseHandler(gson) {

    override fun handleOsCustomException(osException: ApiException.OsException): Nothing {
        when (osException.errorResponse.code) {
            HOME_LOCATION_LIMIT_CODE -> throw HomeLocationLimitException(osException.errorResponse.message)
            else -> throw osException
        }
    }

    private companion object {
        const val HOME_LOCATION_LIMIT_CODE = "OSCP-010"
    }
}
