/*
 * Holds a user's preferences as one Gson-mapped, Serializable bundle: the unit system, an Android
 * route style, statistics lists, an edit timestamp and activity speeds. The constructor gives
 * every field a non-null default. The setters store whatever reference they are given, so passing
 * null to one makes its getter return null.
 */
package uk.co.norralio.cyrilor.user.preferences.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPreferences implements Serializable {

    @SerializedName("units_and_measurements")
    private String mUnitsAndMeasurements;

    @SerializedName("androidRouteCustomisation")
    private RouteStyle mAndroidRouteStyle;

    @SerializedName("statistics")
    private List<List<Long>> mActivities;

    @SerializedName("editedAt")
    private Long mEditDate;

    @SerializedName("activity_speeds")
    private Speed mSpeed;

    /**
     * Gson uses a no-argument constructor when one exists, so keys absent from the JSON keep these
     * defaults: "metric", an empty style, an empty list, edit date 0 and all speeds 0.
     */
    public UserPreferences() {
        mUnitsAndMeasurements = "metric";
        mAndroidRouteStyle = new RouteStyle();
        mActivities = new ArrayList<>();
        mEditDate = 0L;
        mSpeed = new Speed();
    }

    public String getUnitsAndMeasurements() {
        return mUnitsAndMeasurements;
    }

    public void setUnitsAndMeasurements(String unitsAndMeasurements) {
        this.mUnitsAndMeasurements = unitsAndMeasurements;
    }

    public RouteStyle getAndroidRouteCustomisation() {
        return mAndroidRouteStyle;
    }

    public void setAndroidRouteCustomisation(RouteStyle androidRouteCustomisation) {
        this.mAndroidRouteStyle = androidRouteCustomisation;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<List<Long>> getActivities() {
        return mActivities;
    }

    public void setActivities(List<List<Long>> activities) {
        this.mActivities = activities;
    }

    public Long getEditDate() {
        return mEditDate;
    }

    public void setEditDate(Long editDate) {
        this.mEditDate = editDate;
    }

    public Speed getSpeed() {
        return mSpeed;
    }

    /**
     * Package-private, so only code in this package can replace the Speed; other code changes the
     * returned instance instead.
     */
    void setSpeed(Speed speed) {
        mSpeed = speed;
    }
}
