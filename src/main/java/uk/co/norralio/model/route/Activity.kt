/*
 * Models a closed set of seven activity singletons, each bundling display string and icon resource
 * ids, length-filter parameters, an analytics label and a speed-preferences string resource.
 * generateDefault hands out all seven in a fixed order, and fromName turns a Java class simple
 * name back into the matching singleton. Every singleton implements Parcelable by writing one int
 * and, when read back, consuming that int and returning the same object, so parceling never
 * creates a second instance and reference equality keeps working. Any new subclass must be added
 * by hand to both companion functions and given its own CREATOR.
 */
package uk.co.norralio.model.route

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.model.R

/**
 * Wraps known activities.
 *
 * Each activity can be looked up from its class simple name via [fromName].
 */
sealed class Activity(
    val nameRes: Int,
    val drawableRes: Int?,
    val smallDrawableRes: Int?,
    val filterParams: ActivityLengthFilterParams,
    val analyticsName: String,
    val preferencesNameRes: Int,
) : Parcelable {
    companion object {
        /**
         * Builds a new list on each call, in the order walking, running, on-road cycling, off-road
         * cycling, horse riding, paddling, other; that order is exactly what callers receive.
         */
        fun generateDefault(): List<Activity> {
            return listOf(
                OnFootWalking,
                OnFootRunning,
                CyclingOnRoad,
                CyclingOffRoad,
                OtherHorseRide,
                OtherPaddling,
                Other,
            )
        }

        /**
         * Matches the argument exactly and case-sensitively against each object's runtime Java
         * simple name, checking branches top to bottom. For example, "CyclingOffRoad" yields
         * CyclingOffRoad. By contrast, "cyclingoffroad", an analyticsName such as
         * "CYCLING_OFFROAD", or an empty string all yield null rather than Other.
         */
        fun fromName(simpleName: String): Activity? =
            when (simpleName) {
                OnFootWalking::class.java.simpleName -> OnFootWalking
                OnFootRunning::class.java.simpleName -> OnFootRunning
                CyclingOnRoad::class.java.simpleName -> CyclingOnRoad
                CyclingOffRoad::class.java.simpleName -> CyclingOffRoad
                OtherHorseRide::class.java.simpleName -> OtherHorseRide
                OtherPaddling::class.java.simpleName -> OtherPaddling
                Other::class.java.simpleName -> Other
                else -> null
            }
    }

    /**
     * Its analyticsName differs from its simple name, so the analytics label cannot be fed back
     * into fromName.
     */
    object OnFootWalking : Activity(
        nameRes = R.string.routes_activity_walk_hike,
        drawableRes = R.drawable.activity_walking,
        smallDrawableRes = R.drawable.activity_walking_small,
        filterParams = ActivityLengthFilterParams.OnFootWalkingFilterParams,
        analyticsName = "ON_FOOT_WALKING",
        preferencesNameRes = R.string.speed_preferences_walking,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OnFootWalking> = object : Parcelable.Creator<OnFootWalking> {
            override fun createFromParcel(parcel: Parcel): OnFootWalking {
                // The value is discarded; reading it only advances the parcel past the int written
                // by writeToParcel, keeping any data that follows aligned.
                parcel.readInt()
                // Returning the existing object instead of constructing one keeps the singleton
                // unique after unparceling.
                return OnFootWalking
            }

            override fun newArray(size: Int): Array<OnFootWalking?> {
                // Typed nullable array of the requested length; for example, size 3 gives three
                // nulls for the framework to fill.
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 means the parceled form holds no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A fixed marker 1 is written only so that reading has something to consume; writer
            // and reader must each handle exactly one int, or later fields in the parcel shift.
            out.writeInt(1)
        }
    }

    object OnFootRunning : Activity(
        nameRes = R.string.routes_activity_run,
        drawableRes = R.drawable.activity_running,
        smallDrawableRes = R.drawable.activity_running_small,
        filterParams = ActivityLengthFilterParams.OnFootRunningFilterParams,
        analyticsName = "ON_FOOT_RUNNING",
        preferencesNameRes = R.string.speed_preferences_running,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OnFootRunning> = object : Parcelable.Creator<OnFootRunning> {
            // Same one-int read as OnFootWalking; the pattern repeats for every object below.
            override fun createFromParcel(parcel: Parcel): OnFootRunning {
                parcel.readInt()
                return OnFootRunning
            }

            override fun newArray(size: Int): Array<OnFootRunning?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object CyclingOnRoad : Activity(
        nameRes = R.string.routes_activity_cycling_onroad,
        drawableRes = R.drawable.activity_road_cycling,
        smallDrawableRes = R.drawable.activity_road_cycling_small,
        filterParams = ActivityLengthFilterParams.CyclingOnRoadFilterParams,
        analyticsName = "CYCLING_ONROAD",
        preferencesNameRes = R.string.speed_preferences_on_road_cycling,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CyclingOnRoad> = object : Parcelable.Creator<CyclingOnRoad> {
            override fun createFromParcel(parcel: Parcel): CyclingOnRoad {
                parcel.readInt()
                return CyclingOnRoad
            }

            override fun newArray(size: Int): Array<CyclingOnRoad?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object CyclingOffRoad : Activity(
        nameRes = R.string.routes_activity_cycling_offroad,
        drawableRes = R.drawable.activity_off_road_cycling,
        smallDrawableRes = R.drawable.activity_off_road_cycling_small,
        filterParams = ActivityLengthFilterParams.CyclingOffRoadFilterParams,
        analyticsName = "CYCLING_OFFROAD",
        preferencesNameRes = R.string.speed_preferences_off_road_cycling,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CyclingOffRoad> = object : Parcelable.Creator<CyclingOffRoad> {
            override fun createFromParcel(parcel: Parcel): CyclingOffRoad {
                parcel.readInt()
                return CyclingOffRoad
            }

            override fun newArray(size: Int): Array<CyclingOffRoad?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The label "OTHER_HORSE_RIDING" is a fixed literal distinct from the object name, so renaming
     * the object leaves analytics unchanged but changes what fromName accepts.
     */
    object OtherHorseRide : Activity(
        nameRes = R.string.routes_activity_horse_ride,
        drawableRes = R.drawable.activity_horse_riding,
        smallDrawableRes = R.drawable.activity_horse_riding_small,
        filterParams = ActivityLengthFilterParams.OtherHorseRideFilterParams,
        analyticsName = "OTHER_HORSE_RIDING",
        preferencesNameRes = R.string.speed_preferences_horse_ride,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OtherHorseRide> = object : Parcelable.Creator<OtherHorseRide> {
            override fun createFromParcel(parcel: Parcel): OtherHorseRide {
                parcel.readInt()
                return OtherHorseRide
            }

            override fun newArray(size: Int): Array<OtherHorseRide?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object OtherPaddling : Activity(
        nameRes = R.string.routes_activity_paddle,
        drawableRes = R.drawable.activity_paddling,
        smallDrawableRes = R.drawable.activity_paddling_small,
        filterParams = ActivityLengthFilterParams.OtherPaddlingFilterParams,
        analyticsName = "OTHER_PADDLING",
        preferencesNameRes = R.string.speed_preferences_paddle,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<OtherPaddling> = object : Parcelable.Creator<OtherPaddling> {
            override fun createFromParcel(parcel: Parcel): OtherPaddling {
                parcel.readInt()
                return OtherPaddling
            }

            override fun newArray(size: Int): Array<OtherPaddling?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Catch-all entry, listed last by generateDefault; fromName still returns null, not Other, for
     * unrecognised names.
     */
    object Other : Activity(
        nameRes = R.string.routes_activity_other,
        drawableRes = R.drawable.activity_other_icon,
        smallDrawableRes = R.drawable.activity_other_icon_small,
        filterParams = ActivityLengthFilterParams.OtherFilterParams,
        analyticsName = "OTHER",
        preferencesNameRes = R.string.speed_preferences_other,
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                parcel.readInt()
                return Other
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        /**
         * Must stay paired with createFromParcel's single readInt above.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
