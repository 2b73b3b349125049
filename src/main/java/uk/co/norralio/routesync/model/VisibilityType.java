/*
 * Visibility levels keyed by the ints 1 to 3, which Gson reads and writes as those ids in string
 * form.
 */
package uk.co.norralio.routesync.model;

import com.google.gson.annotations.SerializedName;

public enum VisibilityType {
    @SerializedName("1") PUBLIC(1),
    @SerializedName("2") PRIVATE(2),
    @SerializedName("3") AUTHORED(3);

    private final int mVisibilityTypeId;

    VisibilityType(final int visibilityTypeId) {
        mVisibilityTypeId = visibilityTypeId;
    }

    public static VisibilityType getVisibilityType(final int visibilityTypeId) {
        // An unknown id, such as 0 or 4, falls back to PRIVATE rather than PUBLIC.
        for (final VisibilityType visibilityType : values()) {
            if (visibilityType.getVisibilityTypeId() == visibilityTypeId) {
                return visibilityType;
            }
        }
        return PRIVATE;
    }

    public int getVisibilityTypeId() {
        return mVisibilityTypeId;
    }
}
