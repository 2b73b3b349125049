/*
 * Holds one shared Gson instance and a status range, 200 through 399 inclusive.
 */
package uk.co.norralio.routesync.util

import com.google.gson.Gson

object RetrofitUtil {

    val SUCCESSFUL_RESPONSE_RANGE = 200..399
    val gson = Gson()

}
