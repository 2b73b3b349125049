/*
 * Hands out one value per integer id each time the instance is invoked as a zero-argument
 * function: kotlinx.serialization serializers for waypoint, coordinate-system, report-context and
 * navigation-graph types, a lookup map, a null, or a thrown error. Nothing is built until invoke()
 * runs, and the ObjectSerializer and SealedClassSerializer branches construct a fresh instance on
 * every call. The file-level suppressions and opt-in let the code reach internal
 * kotlinx.serialization classes such as ObjectSerializer, ArrayListSerializer and
 * createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointPosition
import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType

/**
 * Lazily supplies serializers, lookup maps and composition-local defaults; [id] selects which one.
 */
class SerializerProvider(@JvmField val id: Int) : () -> Any? {

    /**
     * Dispatches on id alone; any id outside 0 to 28, including negative ids, falls to the else
     * branch and yields the Graph.Saved object serializer.
     */
    override fun invoke(): Any? = when (id) {
        // error() throws IllegalStateException, so a caller that reaches id 0 gets this exception
        // instead of a value.
        0 -> error("No ScaleBarScope found!")
        // Id 1 yields null, which the Any? return type permits.
        1 -> null
        // Polymorphic serializer for WaypointAction: the subclass array and the serializer array
        // are paired by index, so Edit, Map and Remove must keep the same order in both arrays,
        // and the first string is the serial name of the base type.
        2 -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction",
            WaypointAction::class,
            arrayOf(WaypointAction.Edit::class, WaypointAction.Map::class, WaypointAction.Remove::class),
            arrayOf(
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Edit",
                    WaypointAction.Edit,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Map",
                    WaypointAction.Map,
                    emptyArray()
                ),
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Remove",
                    WaypointAction.Remove,
                    emptyArray()
                )
            ),
            emptyArray()
        )
        // Ids 3, 4 and 5 each return one of the three object serializers that id 2 also nests,
        // with identical serial names.
        3 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Edit",
            WaypointAction.Edit,
            emptyArray()
        )
        4 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Map",
            WaypointAction.Map,
            emptyArray()
        )
        5 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointAction.Remove",
            WaypointAction.Remove,
            emptyArray()
        )
        // Ids 6, 8 and 9 all return CoordinateSystem.serializer(), so these three ids are
        // interchangeable.
        6 -> CoordinateSystem.serializer()
        // WaypointItem registers only Key as a subclass, so decoding any other class name under
        // this base fails.
        7 -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem",
            WaypointItem::class,
            arrayOf(WaypointItem.Key::class),
            arrayOf(WaypointItem.Key.serializer()),
            emptyArray()
        )
        8 -> CoordinateSystem.serializer()
        9 -> CoordinateSystem.serializer()
        10 -> WaypointPosition.serializer()
        // Serializer for ArrayList<WaypointAction>, built on WaypointAction's generated serializer
        // rather than on the id 2 instance.
        11 -> ArrayListSerializer(WaypointAction.serializer())
        // Unlike id 2, only First uses an ObjectSerializer here; Last and Middle supply their own
        // generated serializer() results, and the three entries stay paired with the class array
        // by index.
        12 -> SealedClassSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointPosition",
            WaypointPosition::class,
            arrayOf(WaypointPosition.First::class, WaypointPosition.Last::class, WaypointPosition.Middle::class),
            arrayOf(
                ObjectSerializer(
                    "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointPosition.First",
                    WaypointPosition.First,
                    emptyArray()
                ),
                WaypointPosition.Last.serializer(),
                WaypointPosition.Middle.serializer()
            ),
            emptyArray()
        )
        // Standalone copy of the First object serializer that id 12 nests.
        13 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointPosition.First",
            WaypointPosition.First,
            emptyArray()
        )
        // Like id 0, id 14 throws IllegalStateException instead of returning, here reporting a
        // missing LocalSavedStateRegistryOwner.
        14 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Enum serializer built from ReportContextType's constants; values() returns a new array
        // in declaration order on each call.
        15 -> createSimpleEnumSerializer(
            "uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType",
            ReportContextType.values()
        )
        // Maps each CharDirectionality entry's value to the entry itself; if two entries shared a
        // value, associateBy would keep only the last one.
        16 -> CharDirectionality.entries.associateBy { it.value }
        // Ids 17 to 28 and the else branch each give the object serializer for one Graph
        // destination, identified by its full serial name.
        17 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Activity.SingleActivity",
            Graph.Activity.SingleActivity,
            emptyArray()
        )
        18 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Home",
            Graph.Home,
            emptyArray()
        )
        19 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Maps",
            Graph.Maps,
            emptyArray()
        )
        20 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Offline",
            Graph.Offline,
            emptyArray()
        )
        21 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.Main",
            Graph.Onboarding.Main,
            emptyArray()
        )
        22 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.ResetPassword",
            Graph.Onboarding.ResetPassword,
            emptyArray()
        )
        23 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Onboarding.UserMetadata",
            Graph.Onboarding.UserMetadata,
            emptyArray()
        )
        24 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Photos",
            Graph.Photos,
            emptyArray()
        )
        25 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Profile",
            Graph.Profile,
            emptyArray()
        )
        26 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Report",
            Graph.Report,
            emptyArray()
        )
        27 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Route.Routes",
            Graph.Route.Routes,
            emptyArray()
        )
        // Id 28 is the last explicit case; every larger or negative id shares the Graph.Saved
        // result below.
        28 -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Route.SingleRoute",
            Graph.Route.SingleRoute,
            emptyArray()
        )
        else -> ObjectSerializer(
            "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph.Saved",
            Graph.Saved,
            emptyArray()
        )
    }
}
