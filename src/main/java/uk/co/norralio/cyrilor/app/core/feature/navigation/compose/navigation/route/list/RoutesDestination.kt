/*
 * Declares the route-list navigation destination and the custom NavType converters that let
 * Navigation carry its arguments. Routes and SearchFilter values are stored as JSON strings. put
 * and get write and read them in a Bundle, while serializeAsValue and parseValue URI-encode and
 * decode them for route strings. typeMap is keyed by KType, the form Navigation's typeMap
 * parameter takes, and deepLinks lists the URI patterns that open this destination.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.norralio.model.route.SearchFilter
import kotlin.reflect.typeOf

sealed class RoutesDestination {
    @Serializable
    data class Routes(
        val searchFilter: SearchFilter? = null,
        val importGpxUri: String? = null
    ) : RoutesDestination() {

        companion object {
            val typeMap = mapOf(
                typeOf<Routes>() to object : NavType<Routes>(isNullableAllowed = false) {
                    override fun put(bundle: Bundle, key: String, value: Routes) {
                        bundle.putString(key, Json.encodeToString(value))
                    }
                    override fun get(bundle: Bundle, key: String): Routes? {
                        return bundle.getString(key)?.let {
                            Json.decodeFromString<Routes?>(it)
                        }
                    }
                    override fun parseValue(value: String): Routes {
                        // Decodes before parsing to reverse the Uri.encode in serializeAsValue, so
                        // JSON punctuation such as braces and quotes survives the trip through a
                        // route string.
                        return Json.decodeFromString<Routes>(Uri.decode(value))
                    }
                    override fun serializeAsValue(value: Routes): String {
                        return Uri.encode(Json.encodeToString(value))
                    }
                },
                typeOf<SearchFilter?>() to object : NavType<SearchFilter?>(true) {
                    override fun put(bundle: Bundle, key: String, value: SearchFilter?) {
                        // A null filter writes nothing, so get later finds no string for the key
                        // and returns null.
                        value?.let {
                            bundle.putString(key, Json.encodeToString<SearchFilter?>(value))
                        }
                    }
                    override fun get(bundle: Bundle, key: String): SearchFilter? {
                        return bundle.getString(key)?.let {
                            Json.decodeFromString<SearchFilter?>(it)
                        }
                    }
                    override fun parseValue(value: String): SearchFilter? {
                        // An empty string stands for null, matching serializeAsValue, which emits
                        // "" for a null filter instead of encoding the JSON literal null.
                        return if (value.isNotEmpty()) {
                            Json.decodeFromString<SearchFilter?>(Uri.decode(value))
                        } else null
                    }
                    override fun serializeAsValue(value: SearchFilter?): String {
                        return value?.let { Uri.encode(Json.encodeToString<SearchFilter?>(value)) } ?: ""
                    }
                },
            )

            /**
             * Both patterns take the same query parameters and differ only in their path,
             * find-routes versus routes/find.
             */
            val deepLinks = listOf(
                navDeepLink {
                    this.uriPattern =
                        "app://uk.co.norralio.cyrilor/routes/find?lat={latSearch}&lon={lonSearch}&zoom={zoomSearch}&activity={activityTypeSearch}&bbox={bboxSearch}&distanceMin={distanceMin}&distanceMax={distanceMax}&durationMin={durationMin}&durationMax={durationMax}&difficulty={difficulty}&looped={looped}&routeType={routeType}&sort={sort}"
                },
                navDeepLink {
                    this.uriPattern =
                        "app://uk.co.norralio.cyrilor/find-routes?lat={latSearch}&lon={lonSearch}&zoom={zoomSearch}&activity={activityTypeSearch}&bbox={bboxSearch}&distanceMin={distanceMin}&distanceMax={distanceMax}&durationMin={durationMin}&durationMax={durationMax}&difficulty={difficulty}&looped={looped}&routeType={routeType}&sort={sort}"
                },
            )
        }
    }
}
