/*
 * Difficulty levels keyed by the ints 0 to 3, which Gson reads and writes as those numbers in
 * string form.
 */
package uk.co.norralio.routesync.model;

import com.google.gson.annotations.SerializedName;

public enum DifficultyRating {
    @SerializedName("3") CHALLENGING(3),
    @SerializedName("1") LEISURELY(1),
    @SerializedName("2") MODERATE(2),
    @SerializedName("0") UNKNOWN(0);

    private final int mDifficulty;

    DifficultyRating(final int difficulty) {
        mDifficulty = difficulty;
    }

    public static DifficultyRating getDifficulty(final int difficulty) {
        // An unmatched value, such as 4 or -1, returns UNKNOWN, the same constant that id 0 maps
        // to.
        for (final DifficultyRating difficultyRating : values()) {
            if (difficultyRating.getDifficulty() == difficulty) {
                return difficultyRating;
            }
        }
        return UNKNOWN;
    }

    public int getDifficulty() {
        return mDifficulty;
    }
}
