/*
 * Activity kinds keyed by numeric ids. Gson reads and writes each one as its id in string form,
 * and getActivityType maps a raw int back to a constant.
 */
package uk.co.norralio.routesync.model;

import com.google.gson.annotations.SerializedName;

public enum ActivityType {
    @SerializedName("4") OFF_ROAD_CYCLING(4),
    @SerializedName("3") ON_ROAD_CYCLING(3),
    @SerializedName("99") OTHER(99),
    @SerializedName("2") RUNNING(2),
    @SerializedName("1") WALKING(1);

    private final int mActivityTypeId;

    ActivityType(final int activityTypeId) {
        mActivityTypeId = activityTypeId;
    }

    public static ActivityType getActivityType(final int activityTypeId) {
        // Scans every constant by id, so declaration order does not matter. An id with no match,
        // such as 5 or 0, falls back to OTHER rather than null.
        for (final ActivityType activityType : values()) {
            if (activityType.getActivityTypeId() == activityTypeId) {
                return activityType;
            }
        }
        return OTHER;
    }

    public int getActivityTypeId() {
        return mActivityTypeId;
    }
}
