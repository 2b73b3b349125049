/*
 * Holds the service's took value; it stays 0 when absent.
 */
package uk.co.norralio.routesync.model.route.info

import com.google.gson.annotations.SerializedName

data class Info(

        @SerializedName("took")
        val took: Int = 0
)
