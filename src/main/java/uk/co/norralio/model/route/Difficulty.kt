/*
 * Models route difficulty as a sealed set of parcelable singletons, each with a string key, a name
 * resource and an icon resource. fromKey turns a key string back into its object. generateDefault
 * lists the rated levels that a choice list can offer.
 */
package uk.co.norralio.model.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import uk.co.norralio.model.R

/**
 * How hard a route is, from Easy to Severe; Unknown when it was never rated.
 */
@Serializable
sealed class Difficulty(
    val key: String,
    val nameRes: Int,
    val drawableRes: Int,
) : Parcelable {

    /**
     * Unknown stands for a route that was never rated, so it is never offered as a choice.
     */
    @Serializable
    @Parcelize
    data object Unknown : Difficulty(UNKNOWN_KEY, R.string.routes_difficulty_unknown, R.drawable.difficulty_unknown)

    @Serializable
    @Parcelize
    data object Easy : Difficulty(EASY_KEY, R.string.routes_difficulty_easy, R.drawable.difficulty_easy)

    @Serializable
    @Parcelize
    data object Moderate : Difficulty(MODERATE_KEY, R.string.routes_difficulty_moderate, R.drawable.difficulty_moderate)

    @Serializable
    @Parcelize
    data object Difficult : Difficulty(DIFFICULT_KEY, R.string.routes_difficulty_difficult, R.drawable.difficulty_difficult)

    @Serializable
    @Parcelize
    data object Severe : Difficulty(SEVERE_KEY, R.string.routes_difficulty_severe, R.drawable.difficulty_severe)

    /**
     * These strings are exactly what fromKey matches. If one is changed, a value that still
     * carries the old key reads back as null.
     */
    companion object {
        const val UNKNOWN_KEY = "UNKNOWN"
        const val EASY_KEY = "EASY"
        const val MODERATE_KEY = "MODERATE"
        const val DIFFICULT_KEY = "DIFFICULT"
        const val SEVERE_KEY = "SEVERE"

        /**
         * The rated difficulties, easiest first; Unknown is not one of them.
         */
        fun generateDefault(): List<Difficulty> = listOf(Easy, Moderate, Difficult, Severe)

        /**
         * Exact, case-sensitive match; any other key gives null.
         */
        fun fromKey(key: String?): Difficulty? = when (key) {
            // Unknown can still be reached by its key, even though generateDefault leaves it out.
            UNKNOWN_KEY -> Unknown
            EASY_KEY -> Easy
            MODERATE_KEY -> Moderate
            DIFFICULT_KEY -> Difficult
            SEVERE_KEY -> Severe
            else -> null
        }
    }
}
