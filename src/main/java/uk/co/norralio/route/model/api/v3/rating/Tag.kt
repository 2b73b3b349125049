package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

/**
 * A label a user puts on a rated route, e.g. "DOG_FRIENDLY".
 */
data class Tag(@SerializedName("key") val key: String)
