/*
 * Models one activity's screens as serializable route classes that carry an activity id and a
 * launch mode. Each companion's typeMap pairs a Kotlin type with a NavType that carries that type
 * as JSON text. put and get keep plain JSON in a Bundle, while serializeAsValue and parseValue
 * wrap the JSON in URI escapes for route strings. Each of these pairs must stay symmetric. The
 * default Json configuration leaves out default-valued fields when encoding and rejects unknown
 * keys when decoding.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode

/**
 * Because the class is sealed, its subclasses are confined to this package and module, so a when
 * over destinations can be exhaustive.
 */
sealed class SingleActivityDestination {
    /**
     * Both fields have defaults, so Overview() is a valid route, and encoding leaves defaults out:
     * Overview() becomes {} and Overview(activityId = 7) becomes {"activityId":7}.
     */
    @Serializable
    data class Overview(
        val activityId: Long = 1L,
        val mode: ActivityOverviewLaunchMode = ActivityOverviewLaunchMode.MyActivities,
    ) : SingleActivityDestination() {
        companion object {
            // Nav argument types for the JSON-serialized arguments of this destination
            val typeMap = mapOf(
                typeOf<Overview>() to object : NavType<Overview>(isNullableAllowed = false) {
                    // A missing key yields null instead of throwing, and the nullable serializer
                    // also turns a stored JSON null into null.
                    override fun get(bundle: Bundle, key: String): Overview? =
                        bundle.getString(key)?.let { Json.decodeFromString(Overview.serializer().nullable, it) }

                    // URI escapes are removed before parsing, and malformed or mismatched JSON
                    // throws a SerializationException.
                    override fun parseValue(value: String): Overview =
                        Json.decodeFromString(Overview.serializer(), Uri.decode(value))

                    // The Bundle stores unescaped JSON, which is why get parses it without calling
                    // Uri.decode.
                    override fun put(bundle: Bundle, key: String, value: Overview) {
                        bundle.putString(key, Json.encodeToString(Overview.serializer(), value))
                    }

                    // For Overview(activityId = 7) this yields %7B%22activityId%22%3A7%7D, and
                    // parseValue turns that back into an equal object.
                    override fun serializeAsValue(value: Overview): String =
                        Uri.encode(Json.encodeToString(Overview.serializer(), value))
                },
                typeOf<ActivityOverviewLaunchMode>() to object : NavType<ActivityOverviewLaunchMode>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): ActivityOverviewLaunchMode? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(ActivityOverviewLaunchMode.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): ActivityOverviewLaunchMode =
                        Json.decodeFromString(ActivityOverviewLaunchMode.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: ActivityOverviewLaunchMode) {
                        bundle.putString(key, Json.encodeToString(ActivityOverviewLaunchMode.serializer(), value))
                    }

                    override fun serializeAsValue(value: ActivityOverviewLaunchMode): String =
                        Uri.encode(Json.encodeToString(ActivityOverviewLaunchMode.serializer(), value))
                },
            )
        }
    }

    /**
     * Neither field has a default, so both are always encoded, and JSON that lacks either field
     * fails to decode.
     */
    @Serializable
    data class Map(
        val activityId: Long,
        val mode: ActivityOverviewLaunchMode,
    ) : SingleActivityDestination() {
        /**
         * Inside this class, Map names the destination rather than kotlin.collections.Map, so an
         * explicit Map type on typeMap would resolve to this class.
         */
        companion object {
            // Nav argument types for the JSON-serialized arguments of this destination
            val typeMap = mapOf(
                typeOf<Map>() to object : NavType<Map>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): Map? =
                        bundle.getString(key)?.let { Json.decodeFromString(Map.serializer().nullable, it) }

                    override fun parseValue(value: String): Map =
                        Json.decodeFromString(Map.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: Map) {
                        bundle.putString(key, Json.encodeToString(Map.serializer(), value))
                    }

                    // For Map(activityId = 3, mode = m), the JSON always holds both activityId and
                    // mode before it is URI-escaped.
                    override fun serializeAsValue(value: Map): String =
                        Uri.encode(Json.encodeToString(Map.serializer(), value))
                },
                typeOf<ActivityOverviewLaunchMode>() to object : NavType<ActivityOverviewLaunchMode>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): ActivityOverviewLaunchMode? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(ActivityOverviewLaunchMode.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): ActivityOverviewLaunchMode =
                        Json.decodeFromString(ActivityOverviewLaunchMode.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: ActivityOverviewLaunchMode) {
                        bundle.putString(key, Json.encodeToString(ActivityOverviewLaunchMode.serializer(), value))
                    }

                    // This must stay the inverse of parseValue above, because routes built here
                    // are decoded there.
                    override fun serializeAsValue(value: ActivityOverviewLaunchMode): String =
                        Uri.encode(Json.encodeToString(ActivityOverviewLaunchMode.serializer(), value))
                },
            )
        }
    }
}
