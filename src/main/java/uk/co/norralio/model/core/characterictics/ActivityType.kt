package uk.co.norralio.model.core.characterictics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import uk.co.norralio.model.R
import uk.co.norralio.model.route.ActivityLengthFilterParams

/**
 * The kind of activity a route or a recording is for, with its names, icons and filter ranges.
 * analyticsName is also the key that the server and deep links use for the type.
 */
@Serializable
sealed class ActivityType(
    val nameRes: Int,
    val drawableRes: Int?,
    val smallDrawableRes: Int?,
    val filterParams: ActivityLengthFilterParams,
    val analyticsName: String,
    val preferencesNameRes: Int,
) : Parcelable {

    /** The type's key, the same as its analytics name (see fromKey). */
    val key: String get() = analyticsName

    @Serializable
    @Parcelize
    data object OnFootWalking : ActivityType(
        nameRes = R.string.routes_activity_walk_hike,
        drawableRes = R.drawable.activity_walking,
        smallDrawableRes = R.drawable.activity_walking_small,
        filterParams = ActivityLengthFilterParams.OnFootWalkingFilterParams,
        analyticsName = "ON_FOOT_WALKING",
        preferencesNameRes = R.string.speed_preferences_walking,
    )

    @Serializable
    @Parcelize
    data object OnFootRunning : ActivityType(
        nameRes = R.string.routes_activity_run,
        drawableRes = R.drawable.activity_running,
        smallDrawableRes = R.drawable.activity_running_small,
        filterParams = ActivityLengthFilterParams.OnFootRunningFilterParams,
        analyticsName = "ON_FOOT_RUNNING",
        preferencesNameRes = R.string.speed_preferences_running,
    )

    @Serializable
    @Parcelize
    data object CyclingOnRoad : ActivityType(
        nameRes = R.string.routes_activity_cycling_onroad,
        drawableRes = R.drawable.activity_road_cycling,
        smallDrawableRes = R.drawable.activity_road_cycling_small,
        filterParams = ActivityLengthFilterParams.CyclingOnRoadFilterParams,
        analyticsName = "CYCLING_ONROAD",
        preferencesNameRes = R.string.speed_preferences_on_road_cycling,
    )

    @Serializable
    @Parcelize
    data object CyclingOffRoad : ActivityType(
        nameRes = R.string.routes_activity_cycling_offroad,
        drawableRes = R.drawable.activity_off_road_cycling,
        smallDrawableRes = R.drawable.activity_off_road_cycling_small,
        filterParams = ActivityLengthFilterParams.CyclingOffRoadFilterParams,
        analyticsName = "CYCLING_OFFROAD",
        preferencesNameRes = R.string.speed_preferences_off_road_cycling,
    )

    @Serializable
    @Parcelize
    data object OtherHorseRide : ActivityType(
        nameRes = R.string.routes_activity_horse_ride,
        drawableRes = R.drawable.activity_horse_riding,
        smallDrawableRes = R.drawable.activity_horse_riding_small,
        filterParams = ActivityLengthFilterParams.OtherHorseRideFilterParams,
        analyticsName = "OTHER_HORSE_RIDING",
        preferencesNameRes = R.string.speed_preferences_horse_ride,
    )

    @Serializable
    @Parcelize
    data object OtherPaddling : ActivityType(
        nameRes = R.string.routes_activity_paddle,
        drawableRes = R.drawable.activity_paddling,
        smallDrawableRes = R.drawable.activity_paddling_small,
        filterParams = ActivityLengthFilterParams.OtherPaddlingFilterParams,
        analyticsName = "OTHER_PADDLING",
        preferencesNameRes = R.string.speed_preferences_paddle,
    )

    @Serializable
    @Parcelize
    data object Other : ActivityType(
        nameRes = R.string.routes_activity_other,
        drawableRes = R.drawable.activity_other_icon,
        smallDrawableRes = R.drawable.activity_other_icon_small,
        filterParams = ActivityLengthFilterParams.OtherFilterParams,
        analyticsName = "OTHER",
        preferencesNameRes = R.string.speed_preferences_other,
    )

    companion object {
        /**
         * Every type, in this fixed order; a selected type is moved to the front.
         */
        fun generateDefault(selected: ActivityType? = null): List<ActivityType> {
            val defaults = listOf(
                OnFootWalking,
                OnFootRunning,
                CyclingOnRoad,
                CyclingOffRoad,
                OtherHorseRide,
                OtherPaddling,
                Other,
            )
            return if (selected == null) defaults else listOf(selected) + (defaults - selected)
        }

        /**
         * Keys are the Java simple names of the objects, such as "OnFootWalking"; any other input
         * gives null.
         */
        fun fromName(simpleName: String?): ActivityType? =
            generateDefault().firstOrNull { it::class.java.simpleName == simpleName }

        /**
         * Keys are the analytics names, such as "ON_FOOT_WALKING"; any other input gives null.
         */
        fun fromKey(key: String?): ActivityType? = generateDefault().firstOrNull { it.analyticsName == key }

        /**
         * The name of the type, or of OnFootWalking when there is none.
         */
        fun toActivityNameRes(activityType: ActivityType?): Int = (activityType ?: OnFootWalking).nameRes
    }
}
