/*
 * Surface kinds keyed by the ints 1 to 6 and 99, which Gson reads and writes as those ids in
 * string form.
 */
package uk.co.norralio.routesync.model;

import com.google.gson.annotations.SerializedName;

public enum SurfaceType {
    @SerializedName("1") CONCRETE(1),
    @SerializedName("4") DIRT(4),
    @SerializedName("2") GRASS(2),
    @SerializedName("3") GRAVEL(3),
    @SerializedName("99") OTHER(99),
    @SerializedName("5") ROCKY(5),
    @SerializedName("6") TARMAC(6);

    private final int mSurfaceTypeId;

    SurfaceType(final int surfaceTypeId) {
        mSurfaceTypeId = surfaceTypeId;
    }

    public static SurfaceType getSurfaceType(final int surfaceTypeId) {
        // Scans all constants, so declaration order does not matter. An unknown id such as 0 or 7
        // falls back to OTHER, the same constant as id 99.
        for (final SurfaceType surfaceType : values()) {
            if (surfaceType.getSurfaceTypeId() == surfaceTypeId) {
                return surfaceType;
            }
        }
        return OTHER;
    }

    public int getSurfaceTypeId() {
        return mSurfaceTypeId;
    }
}
