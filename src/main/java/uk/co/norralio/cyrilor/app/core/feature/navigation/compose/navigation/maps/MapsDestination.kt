package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uk.co.norralio.model.map.Bounds
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** Destinations of the Maps tab's graph, which starts at [Maps]. */
sealed class MapsDestination {
    /**
     * The maps screen; [key], when given, is the area it opens on (at [MapsKey.zoom] when
     * [MapsKey.hasZoom]).
     */
    @Serializable
    data class Maps(val key: MapsKey? = null) : MapsDestination() {

        /**
         * The same route read as a deep link: `app://uk.co.norralio.cyrilor/maps/{destination}`
         * puts the screen to open (layers, options, locate_me) under "destination".
         */
        @Serializable
        data class MapsDeeplink(val destination: String? = null)

        companion object {
            val mapsTypeMap: Map<KType, NavType<*>> = mapOf(
                typeOf<MapsKey?>() to object : NavType<MapsKey?>(isNullableAllowed = true) {
                    override fun put(bundle: Bundle, key: String, value: MapsKey?) {
                        value?.let { bundle.putString(key, Json.encodeToString(MapsKey.serializer(), it)) }
                    }

                    override fun get(bundle: Bundle, key: String): MapsKey? =
                        bundle.getString(key)?.let { Json.decodeFromString(MapsKey.serializer(), it) }

                    override fun parseValue(value: String): MapsKey? =
                        value.takeIf { it.isNotEmpty() }?.let { Json.decodeFromString(MapsKey.serializer(), Uri.decode(it)) }

                    override fun serializeAsValue(value: MapsKey?): String =
                        value?.let { Uri.encode(Json.encodeToString(MapsKey.serializer(), it)) } ?: ""
                },
            )

            val deeplinkTypeMap: Map<KType, NavType<*>> = emptyMap()

            val deepLinks = listOf(
                navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/maps" },
                navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/maps/{destination}" },
            )
        }
    }
}

/** An area for the maps screen to open on. */
@Serializable
data class MapsKey(
    val bounds: Bounds,
    val zoom: Double = 0.0,
    val hasZoom: Boolean = false,
)
