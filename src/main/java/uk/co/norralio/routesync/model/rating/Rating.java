/*
 * Gson maps each snake_case JSON key onto a field of one rating record, and the getters only read
 * those fields. There are no setters, so values come from deserialization, and any key missing
 * from the JSON leaves its field at zero or null.
 */
package uk.co.norralio.routesync.model.rating;

import com.google.gson.annotations.SerializedName;

public class Rating {

  @SerializedName("rating_type")private String mRatingType;
  @SerializedName("average_rating")private double mAverageRating;
  @SerializedName("number_of_ratings")private int mNumberOfRatings;
  @SerializedName("user_rating")private double mUserRating;
  @SerializedName("rating_date") private long mRatingDate;

  public String getRatingType() {
    return mRatingType;
  }

  public double getAverageRating() {
    return mAverageRating;
  }

  public int getNumberOfRatings() {
    return mNumberOfRatings;
  }

  public double getUserRating() {
    return mUserRating;
  }

  public long getRatingDate() {
    return mRatingDate;
  }
}
