/*
 * Maps an integer kind to a kotlinx.serialization serializer for navigation graphs, destinations,
 * upsell benefits, tracking actions, an image list or report targets. The file-level suppressions
 * let this code construct library-internal classes such as ObjectSerializer and
 * ArrayListSerializer directly. A SerializerFactory is built with a fixed kind and, being a () ->
 * Any, can be handed out as a deferred factory, so nothing is created until invoke is called.
 * Callers get Any back and must cast it to the KSerializer type that matches the kind they chose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation.serializers

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

// Creates the serializer selected by [kind] on demand.
class SerializerFactory(val kind: Int) : () -> Any {
    /**
     * Kinds 0 to 28 each have their own branch, and any other value, including negatives, falls
     * through to the ReportTarget serializer, so kind 29 and kind -1 both return it. Branches that
     * call a constructor build a new serializer on every call.
     */
    override fun invoke(): Any = when (kind) {
        // An ObjectSerializer writes the object as an empty structure and, on decoding, returns
        // the same Graph.Settings instance; the string is the serial name, and the empty array
        // means no class annotations.
        0 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Settings",
            Graph.Settings.INSTANCE,
            emptyArray()
        )
        1 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Support",
            Graph.Support.INSTANCE,
            emptyArray()
        )
        2 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Tips",
            Graph.Tips.INSTANCE,
            emptyArray()
        )
        3 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Tracking",
            Graph.Tracking.INSTANCE,
            emptyArray()
        )
        4 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.UserPhotos",
            Graph.UserPhotos.INSTANCE,
            emptyArray()
        )
        5 -> ActivityOverviewLaunchMode.serializer()
        6 -> ActivityOverviewLaunchMode.serializer()
        7 -> ScreenSetup.createSerializer()
        // The HomeDestination objects are passed directly rather than through an INSTANCE field.
        // The string becomes the descriptor's serial name, so changing it changes how the object
        // is identified wherever that name is written.
        8 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination.LastOpenedRoutes",
            HomeDestination.LastOpenedRoutes,
            emptyArray()
        )
        9 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination.Welcome",
            HomeDestination.Welcome,
            emptyArray()
        )
        // Kind 10 is the serializer for IndividualBenefit itself, and kinds 11 to 17 give those of
        // its nested types, one per kind.
        10 -> IndividualBenefit.serializer()
        11 -> IndividualBenefit.Aerial3D.serializer()
        12 -> IndividualBenefit.FlyThrough.serializer()
        13 -> IndividualBenefit.GpxImport.serializer()
        14 -> IndividualBenefit.OfflineMaps.serializer()
        15 -> IndividualBenefit.OfflineRoute.serializer()
        16 -> IndividualBenefit.SnapToPath.serializer()
        17 -> IndividualBenefit.TopoMaps.serializer()
        18 -> NavigationContext.serializer()
        19 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination.Redeem",
            OfflineDestination.Redeem,
            emptyArray()
        )
        20 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination.Summary",
            ResetPasswordDestination.Summary,
            emptyArray()
        )
        // The subclass array and the serializer array are paired by index, so both must list the
        // same six actions in the same order. When encoding, a value is tagged with its subclass's
        // serial name; for example, a Pause carries the TrackingAction.Pause name. Decoding looks
        // that name up to pick the matching ObjectSerializer.
        21 -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction",
            TrackingAction::class,
            arrayOf<KClass<out TrackingAction>>(
                TrackingAction.Discard::class,
                TrackingAction.Idle::class,
                TrackingAction.IdleAfterError::class,
                TrackingAction.Pause::class,
                TrackingAction.Start::class,
                TrackingAction.Stop::class
            ),
            arrayOf<KSerializer<out TrackingAction>>(
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Discard",
                    TrackingAction.Discard,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Idle",
                    TrackingAction.Idle,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.IdleAfterError",
                    TrackingAction.IdleAfterError,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Pause",
                    TrackingAction.Pause,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Start",
                    TrackingAction.Start,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Stop",
                    TrackingAction.Stop,
                    emptyArray()
                )
            ),
            emptyArray()
        )
        // Kinds 22 to 27 return standalone serializers for the six TrackingAction objects. They
        // are built the same way and with the same serial names as the entries nested in kind 21.
        22 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Discard",
            TrackingAction.Discard,
            emptyArray()
        )
        23 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Idle",
            TrackingAction.Idle,
            emptyArray()
        )
        24 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.IdleAfterError",
            TrackingAction.IdleAfterError,
            emptyArray()
        )
        25 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Pause",
            TrackingAction.Pause,
            emptyArray()
        )
        26 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Start",
            TrackingAction.Start,
            emptyArray()
        )
        27 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction.Stop",
            TrackingAction.Stop,
            emptyArray()
        )
        // Gives a serializer for an ArrayList of Image that encodes each element with Image's own
        // serializer, and an empty list encodes as an empty collection.
        28 -> ArrayListSerializer(Image.serializer())
        else -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget",
            ReportTarget::class,
            arrayOf<KClass<out ReportTarget>>(
                ReportTarget.Image::class,
                ReportTarget.POI::class,
                ReportTarget.Pin::class,
                ReportTarget.Review::class,
                ReportTarget.Route::class
            ),
            arrayOf<KSerializer<out ReportTarget>>(
                ReportTarget.Image.serializer(),
                ReportTarget.POI.serializer(),
                ReportTarget.Pin.serializer(),
                ReportTarget.Review.serializer(),
                ReportTarget.Route.serializer()
            ),
            emptyArray()
        )
    }
}
