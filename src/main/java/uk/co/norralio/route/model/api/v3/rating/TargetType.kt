/*
 * Names what a rating is about, using one string both for the JSON value and for lookups by key.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

enum class TargetType(val type: String) {
  @SerializedName(Keys.PLACE_KEY) PLACE(Keys.PLACE_KEY),
  @SerializedName(Keys.ROUTE_KEY) ROUTE(Keys.ROUTE_KEY),
  @SerializedName(Keys.TOUR_KEY) TOUR(Keys.TOUR_KEY);

  companion object {
    /**
     * Matching is exact and case-sensitive, so any unknown key, such as "place", gives ROUTE
     * instead of null.
     */
    fun getTargetType(key: String): TargetType {
      for (type in values()) {
        if (type.type == key) return type
      }
      // default to route type
      return ROUTE
    }
  }

  private object Keys {
    const val PLACE_KEY = "PLACE"
    const val ROUTE_KEY = "ROUTE"
    const val TOUR_KEY = "TOUR"
  }
}
