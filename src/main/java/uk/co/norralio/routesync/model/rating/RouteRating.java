/*
 * Holds one route's rating summary decoded by Gson: an id, an average, a count and the individual
 * Rating entries.
 */
package uk.co.norralio.routesync.model.rating;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteRating {

  @SerializedName("route_id")private String mRouteId;
  @SerializedName("average_rating")private double mAverageRating;
  @SerializedName("count_ratings")private int mCountRatings;
  /**
   * Each element is decoded with Rating's own key mappings. The list is null when "ratings" is
   * absent from the JSON.
   */
  @SerializedName("ratings")private List<Rating> mRatings;

  public String getRouteId() {
    return mRouteId;
  }

  public double getAverageRating() {
    return mAverageRating;
  }

  public int getCountRatings() {
    return mCountRatings;
  }

  public List<Rating> getRatings() {
    return mRatings;
  }
}
