/*
 * Defines the navigation keys for the route screens: parcelable values, each tagged with a
 * @Fragment annotation naming a fragment class, some also carrying a @KeyGroup tag. Each key's
 * writeToParcel writes its fields to an Android Parcel in a fixed order, and its companion CREATOR
 * reads them back in that same order to rebuild an equal key. Nullable longs are written as a
 * presence flag plus the value, booleans as ints, enums by name, and data-free keys as singleton
 * objects that write one placeholder int. CreationKey and RedirectKey are open bases: CreationKey
 * adds a mutable activityType, and RedirectKey holds a nested key that ActivityKey passes through.
 */
package uk.co.norralio.cyrilor.routes

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.flow.Fragment
import uk.co.norralio.cyrilor.flow.KeyGroup
import uk.co.norralio.cyrilor.home.app.SummaryCardFragment
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewFragment
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorFragment
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesFragment
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityFragment
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityLaunchMode
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterFragment
import uk.co.norralio.cyrilor.routes.follow.app.FollowCompleteMode
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteFragment
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesFragment
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.RoutesLaunchMode
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityFragment
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteFragment
import uk.co.norralio.cyrilor.routes.style.RouteStylingFragment
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyleFragment
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsFragment
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportFragment
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsFragment
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityFragment
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingAction
import uk.co.norralio.route.model.mapper.ReportReason
import uk.co.norralio.trail.core.draft.DraftType

@Deprecated(message = "Legacy navigation architecture was based on Flow Framework which requires keys.Old approach will be replaced by Navigation Component soon.")
object RouteKeys {
    @Fragment(RoutesFragment::class)
    data class RoutesKey(val routesLaunchMode: RoutesLaunchMode) : Parcelable {
        /**
         * Zero means the parcel holds no file descriptors; every key in this object returns 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable stores the concrete class name before the content, so the reader can
            // rebuild whichever RoutesLaunchMode implementation was written.
            out.writeParcelable(routesLaunchMode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RoutesKey> = object : Parcelable.Creator<RoutesKey> {
                override fun createFromParcel(`in`: Parcel) =
                    RoutesKey(`in`.readParcelable(RoutesKey::class.java.classLoader) as RoutesLaunchMode)

                // Called by the framework when reading arrays of this key; every slot starts as
                // null.
                override fun newArray(size: Int) = arrayOfNulls<RoutesKey?>(size)
            }
        }
    }

    @Fragment(RouteSummaryFragment::class)
    data class RouteSummaryKey @JvmOverloads constructor(val routeId: Long, val sharedServerId: String? = null) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(routeId)
            // writeString accepts null and readString gives it back as null, so this string field
            // needs no presence flag, unlike the nullable Long fields.
            out.writeString(sharedServerId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteSummaryKey> = object : Parcelable.Creator<RouteSummaryKey> {
                override fun createFromParcel(`in`: Parcel) =
                    RouteSummaryKey(`in`.readLong(), `in`.readString())

                override fun newArray(size: Int) =
                    arrayOfNulls<RouteSummaryKey?>(size)
            }
        }
    }

    @Fragment(RouteExportFragment::class)
    data class ExportRouteKey(val file: File) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // File is Serializable, so it is stored through Java serialization; only the path
            // travels, not the file's contents.
            out.writeSerializable(file)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExportRouteKey> = object : Parcelable.Creator<ExportRouteKey> {
                override fun createFromParcel(`in`: Parcel) =
                    ExportRouteKey(`in`.readSerializable() as File)

                override fun newArray(size: Int) =
                    arrayOfNulls<ExportRouteKey?>(size)
            }
        }
    }

    @KeyGroup("tracking")
    @Fragment(TrackActivityFragment::class)
    data class TrackActivityKey @JvmOverloads constructor(var recordingAction: TrackingAction? = null, var routeId: Long? = null) : CreationKey() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(recordingAction, flags)
            // A nullable Long has no direct Parcel form, so a flag comes first: routeId 42 writes
            // 1 then 42, while null writes only 0.
            if (routeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // requireNotNull is needed because routeId is a var, so the compiler cannot
                // smart-cast it after the null check.
                out.writeLong(requireNotNull(routeId))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrackActivityKey> = object : Parcelable.Creator<TrackActivityKey> {
                override fun createFromParcel(`in`: Parcel) = TrackActivityKey(
                    `in`.readParcelable(TrackActivityKey::class.java.classLoader),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<TrackActivityKey?>(size)
            }
        }
    }

    @Fragment(EditRouteFragment::class)
    data class EditRouteKey @JvmOverloads constructor(
        val isNewMyActivity: Boolean = false,
        val routeId: Long? = null,
        val coordinates: Coordinates? = null,
        override var activityType: ActivityType? = null
    ) : CreationKey() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
            out.writeInt(if (isNewMyActivity) 1 else 0)
            if (routeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(requireNotNull(routeId))
            }
            // writeParcelable writes a null marker for a null value and readParcelable returns
            // null for it, which is why the reads are cast to nullable types.
            out.writeParcelable(coordinates, flags)
            out.writeParcelable(activityType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditRouteKey> = object : Parcelable.Creator<EditRouteKey> {
                override fun createFromParcel(`in`: Parcel) = EditRouteKey(
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    },
                    `in`.readParcelable(EditRouteKey::class.java.classLoader) as Coordinates?,
                    `in`.readParcelable(EditRouteKey::class.java.classLoader) as ActivityType?
                )

                override fun newArray(size: Int) = arrayOfNulls<EditRouteKey?>(size)
            }
        }
    }

    @KeyGroup("import")
    @Fragment(RouteMetadataFragment::class)
    data class SaveRouteKey @JvmOverloads constructor(
        val routeId: Long?,
        val draftType: DraftType,
        val isNewMyActivity: Boolean,
        override var activityType: ActivityType? = null
    ) : CreationKey() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (routeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(requireNotNull(routeId))
            }
            // The enum travels by name, so a parcel can only be restored while a DraftType
            // constant of that name exists; valueOf throws IllegalArgumentException for an unknown
            // name.
            out.writeString(draftType.name)
            out.writeInt(if (isNewMyActivity) 1 else 0)
            out.writeParcelable(activityType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveRouteKey> = object : Parcelable.Creator<SaveRouteKey> {
                override fun createFromParcel(`in`: Parcel) = SaveRouteKey(
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    },
                    `in`.readString().let { DraftType.valueOf(it) },
                    `in`.readInt() != 0,
                    `in`.readParcelable(SaveRouteKey::class.java.classLoader) as ActivityType?
                )

                override fun newArray(size: Int) = arrayOfNulls<SaveRouteKey?>(size)
            }
        }
    }

    @KeyGroup("import")
    @Fragment(SaveActivityFragment::class)
    data class SaveActivityKey @JvmOverloads constructor(
        override var activityType: ActivityType? = null,
        var followedRouteID: Long? = null
    ) : CreationKey() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(activityType, flags)
            if (followedRouteID == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(requireNotNull(followedRouteID))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveActivityKey> = object :
                Parcelable.Creator<SaveActivityKey> {
                override fun createFromParcel(`in`: Parcel) = SaveActivityKey(
                    `in`.readParcelable(SaveActivityKey::class.java.classLoader),
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<SaveActivityKey?>(size)
            }
        }
    }

    @Fragment(EditActivityFragment::class)
    data class EditActivityKey @JvmOverloads constructor(
        var activityId: Long,
        val launchMode: EditActivityLaunchMode = EditActivityLaunchMode.EditRecorded
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(activityId)
            parcel.writeParcelable(launchMode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditActivityKey> = object : Parcelable.Creator<EditActivityKey> {
                override fun createFromParcel(parcel: Parcel) =
                    EditActivityKey(parcel.readLong(), parcel.readParcelable(EditActivityKey::class.java.classLoader))

                override fun newArray(size: Int) = arrayOfNulls<EditActivityKey?>(size)
            }
        }
    }

    @KeyGroup("route_styling")
    @Fragment(RouteStylingFragment::class)
    data class RouteStylingKey @JvmOverloads constructor(val routeId: Long? = null, override var activityType: ActivityType? = null) : CreationKey() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (routeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(requireNotNull(routeId))
            }
            out.writeParcelable(activityType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteStylingKey> = object : Parcelable.Creator<RouteStylingKey> {
                override fun createFromParcel(`in`: Parcel) = RouteStylingKey(
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readLong()
                    },
                    `in`.readParcelable(RouteStylingKey::class.java.classLoader) as ActivityType?
                )

                override fun newArray(size: Int) = arrayOfNulls<RouteStylingKey?>(size)
            }
        }
    }

    @KeyGroup("route_styling")
    @Fragment(PreferencesStyleFragment::class)
    object PreferencesRouteStylingKey : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PreferencesRouteStylingKey> = object : Parcelable.Creator<PreferencesRouteStylingKey> {
            override fun createFromParcel(parcel: Parcel): PreferencesRouteStylingKey {
                parcel.readInt()
                // The same instance is returned, so a restored key is identical to the one that
                // was written.
                return PreferencesRouteStylingKey
            }

            override fun newArray(size: Int) = arrayOfNulls<PreferencesRouteStylingKey?>(size)
        }
    }

    @Fragment(DifficultiesFragment::class)
    object DifficultiesKey : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DifficultiesKey> = object : Parcelable.Creator<DifficultiesKey> {
            override fun createFromParcel(parcel: Parcel): DifficultiesKey {
                parcel.readInt()
                return DifficultiesKey
            }

            override fun newArray(size: Int) = arrayOfNulls<DifficultiesKey?>(size)
        }
    }

    @Fragment(ActivityOverviewFragment::class)
    data class ActivityOverviewKey(
        val activityId: Long,
        val launchMode: ActivityOverviewLaunchMode
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(activityId)
            out.writeParcelable(launchMode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivityOverviewKey> =
                object : Parcelable.Creator<ActivityOverviewKey> {

                    override fun createFromParcel(`in`: Parcel) =
                        ActivityOverviewKey(`in`.readLong(), `in`.readParcelable(ActivityOverviewKey::class.java.classLoader))

                    override fun newArray(size: Int) = arrayOfNulls<ActivityOverviewKey?>(size)
                }
        }
    }

    @Fragment(ActivitySelectorFragment::class)
    @KeyGroup("activity")
    data class ActivityKey(val continueOnToKey: Parcelable?) : RedirectKey(continueOnToKey) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the nested key once without calling the base write; on read, the framework
            // uses ActivityKey's own CREATOR, so the key comes back as an ActivityKey rather than
            // a plain RedirectKey.
            out.writeParcelable(continueOnToKey, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivityKey> = object : Parcelable.Creator<ActivityKey> {
                override fun createFromParcel(`in`: Parcel) =
                    ActivityKey(`in`.readParcelable(ActivityKey::class.java.classLoader))

                override fun newArray(size: Int) = arrayOfNulls<ActivityKey?>(size)
            }
        }
    }

    @Fragment(FollowRouteCompleteFragment::class)
    data class FollowRouteCompleteKey(val followCompleteMode: FollowCompleteMode) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(followCompleteMode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FollowRouteCompleteKey> =
                object : Parcelable.Creator<FollowRouteCompleteKey> {

                    override fun createFromParcel(`in`: Parcel) =
                        FollowRouteCompleteKey(`in`.readParcelable(FollowRouteCompleteKey::class.java.classLoader))

                    override fun newArray(size: Int) = arrayOfNulls<FollowRouteCompleteKey?>(size)
                }
        }
    }

    @Fragment(RouteDiscoveryFragment::class)
    data class DiscoveryKey(val routeId: Long? = null) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (routeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(requireNotNull(routeId))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DiscoveryKey> =
                object : Parcelable.Creator<DiscoveryKey> {

                    override fun createFromParcel(`in`: Parcel) =
                        DiscoveryKey(if (`in`.readInt() == 0) {
                            null
                        } else {
                            `in`.readLong()
                        }
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DiscoveryKey?>(size)
                }
        }
    }

    @Fragment(DiscoveryFilterFragment::class)
    object DiscoveryFilterCardKey : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryFilterCardKey> = object : Parcelable.Creator<DiscoveryFilterCardKey> {
            override fun createFromParcel(parcel: Parcel): DiscoveryFilterCardKey {
                parcel.readInt()
                return DiscoveryFilterCardKey
            }

            override fun newArray(size: Int) = arrayOfNulls<DiscoveryFilterCardKey?>(size)
        }
    }

    @Fragment(SummaryCardFragment::class)
    object RouteSummaryCardKey : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RouteSummaryCardKey> = object : Parcelable.Creator<RouteSummaryCardKey> {
            override fun createFromParcel(parcel: Parcel): RouteSummaryCardKey {
                parcel.readInt()
                return RouteSummaryCardKey
            }

            override fun newArray(size: Int) = arrayOfNulls<RouteSummaryCardKey?>(size)
        }
    }

    @Fragment(RouteReportFragment::class)
    data class RouteReportKey(
        val reason: ReportReason,
        val routeId: Long,
        val serverID: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(reason.name)
            out.writeLong(routeId)
            out.writeString(serverID)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteReportKey> = object : Parcelable.Creator<RouteReportKey> {
                override fun createFromParcel(parcel: Parcel) = RouteReportKey(
                    parcel.readString().let { ReportReason.valueOf(it) },
                    parcel.readLong(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<RouteReportKey?>(size)
            }
        }
    }

    @Fragment(RouteReportReasonsFragment::class)
    data class RouteReportReasonsKey(
        val routeId: Long,
        val serverID: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(routeId)
            out.writeString(serverID)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteReportReasonsKey> = object : Parcelable.Creator<RouteReportReasonsKey> {
                override fun createFromParcel(parcel: Parcel) = RouteReportReasonsKey(
                    parcel.readLong(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<RouteReportReasonsKey?>(size)
            }
        }
    }

    @Fragment(RouteOptionsFragment::class)
    data class RouteOptionsKey(
        val routeID: Long,
        val serverID: String?,
        val visibility: Visibility?,
        val isOwned: Boolean,
        val analyticsScreenName: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(routeID)
            out.writeString(serverID)
            out.writeParcelable(visibility, flags)
            out.writeInt(if (isOwned) 1 else 0)
            out.writeString(analyticsScreenName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteOptionsKey> = object : Parcelable.Creator<RouteOptionsKey> {
                override fun createFromParcel(parcel: Parcel) = RouteOptionsKey(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(RouteOptionsKey::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<RouteOptionsKey?>(size)
            }
        }
    }

    /**
     * An open base holding one nested key; its CREATOR only ever rebuilds a plain RedirectKey, so
     * a subclass needs its own CREATOR to come back as its own type.
     */
    open class RedirectKey(val redirectKey: Parcelable?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(redirectKey, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RedirectKey> = object : Parcelable.Creator<RedirectKey> {
                override fun newArray(size: Int) = arrayOfNulls<RedirectKey?>(size)

                override fun createFromParcel(parcel: Parcel) =
                    RedirectKey(parcel.readParcelable(RedirectKey::class.java.classLoader))
            }
        }
    }

    /**
     * An open base whose parcel form is only a placeholder int, so a restored plain CreationKey
     * always has a null activityType.
     */
    open class CreationKey : Parcelable {
        /**
         * Subclasses that take activityType in their constructor override this property and write
         * it in their own writeToParcel.
         */
        open var activityType: ActivityType? = null

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreationKey> = object : Parcelable.Creator<CreationKey> {
                override fun createFromParcel(`in`: Parcel): CreationKey {
                    // Consumes the placeholder int so the parcel position stays aligned, then
                    // returns a fresh instance.
                    `in`.readInt()
                    return CreationKey()
                }

                override fun newArray(size: Int) = arrayOfNulls<CreationKey?>(size)
            }
        }
    }
}
