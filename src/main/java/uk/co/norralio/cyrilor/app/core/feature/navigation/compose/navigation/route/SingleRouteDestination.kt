package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.model.media.MediaResponse

/**
 * Destinations of the single route graph (Graph.Route.SingleRoute), which starts at [Details].
 */
sealed class SingleRouteDestination {

    /**
     * A route's details: the route stored on the device under [routeId], or, with no stored
     * route (-1), the route the server holds under [serverId].
     */
    @Serializable
    data class Details(
        val routeId: Long = -1L,
        val serverId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: kotlin.collections.Map<KType, NavType<*>> = emptyMap()
            // No link pattern of route details is in the tree (Deeplink names none), so none is declared.
            val deepLinks: List<NavDeepLink> = emptyList()
        }
    }

    /** The difficulty guide, a dialog over the route's screens. */
    @Serializable
    data object Difficulty : SingleRouteDestination()

    /** The route of the details screen (stored under [routeId], or the server's [serverId]) on the map. */
    @Serializable
    data class Map(
        val routeId: Long = -1L,
        val serverId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: kotlin.collections.Map<KType, NavType<*>> = emptyMap()
        }
    }

    /** The fly-through of the route of the details screen (stored under [routeId], or the server's [serverId]). */
    @Serializable
    data class FlyThrough(
        val routeId: Long = -1L,
        val serverId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: kotlin.collections.Map<KType, NavType<*>> = emptyMap()
        }
    }

    /** All reviews of the route stored under [routeId], or held by the server under [serverId]. */
    @Serializable
    data class Reviews(
        val routeId: Long = -1L,
        val serverId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: kotlin.collections.Map<KType, NavType<*>> = emptyMap()
        }
    }

    /** The add-review dialog of a route (by [routeId] or [serverId]); with [reviewId], the user's own review to edit. */
    @Serializable
    data class AddReview(
        val routeId: Long = -1L,
        val serverId: String? = null,
        val reviewId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: kotlin.collections.Map<KType, NavType<*>> = emptyMap()
        }
    }

    /**
     * The photo gallery of the route stored under [routeId] (-1 when it is not), one photo a page
     * from the one at [index]: [media] where given (a review's photos), else the route's photos.
     */
    @Serializable
    data class Gallery(
        val routeId: Long = -1L,
        val index: Int = 0,
        val media: List<MediaResponse>? = null,
    ) : SingleRouteDestination() {
        companion object {
            val typeMap: kotlin.collections.Map<KType, NavType<*>> = mapOf(
                typeOf<List<MediaResponse>?>() to object : NavType<List<MediaResponse>?>(isNullableAllowed = true) {
                    override fun put(bundle: Bundle, key: String, value: List<MediaResponse>?) {
                        value?.let { bundle.putString(key, Json.encodeToString(it)) }
                    }

                    override fun get(bundle: Bundle, key: String): List<MediaResponse>? =
                        bundle.getString(key)?.let { Json.decodeFromString<List<MediaResponse>>(it) }

                    // An empty value is serializeAsValue's null.
                    override fun parseValue(value: String): List<MediaResponse>? =
                        if (value.isNotEmpty()) Json.decodeFromString<List<MediaResponse>>(Uri.decode(value)) else null

                    override fun serializeAsValue(value: List<MediaResponse>?): String =
                        value?.let { Uri.encode(Json.encodeToString(it)) } ?: ""
                },
            )
        }
    }

    /** The create-route screen, started as [key] says (an empty route by default, or a GPX import). */
    @Serializable
    data class Create(val key: CreateRouteScreenKey = CreateRouteScreenKey.Create()) : SingleRouteDestination() {
        companion object {
            val typeMap: kotlin.collections.Map<KType, NavType<*>> = mapOf(
                typeOf<CreateRouteScreenKey>() to object : NavType<CreateRouteScreenKey>(isNullableAllowed = false) {
                    override fun put(bundle: Bundle, key: String, value: CreateRouteScreenKey) =
                        bundle.putString(key, Json.encodeToString(value))

                    override fun get(bundle: Bundle, key: String): CreateRouteScreenKey? =
                        bundle.getString(key)?.let { Json.decodeFromString<CreateRouteScreenKey>(it) }

                    override fun parseValue(value: String): CreateRouteScreenKey =
                        Json.decodeFromString(Uri.decode(value))

                    override fun serializeAsValue(value: CreateRouteScreenKey): String =
                        Uri.encode(Json.encodeToString(value))
                },
            )
            val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = Deeplink.Routes.Create.INSTANCE.uri })
        }
    }

    /**
     * The save sheet of a route made on the create-route screen: the stored route [routeId], or,
     * with none (-1), the route being planned (its draft).
     */
    @Serializable
    data class Save(
        val routeId: Long = -1L,
        val title: String? = null,
        val description: String? = null,
    ) : SingleRouteDestination()
}
