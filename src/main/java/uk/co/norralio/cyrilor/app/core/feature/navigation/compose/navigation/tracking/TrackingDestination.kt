/*
 * Defines the tracking route with its optional parameters, plus the NavType adapters and the deep
 * link that navigation needs to carry it. Each custom adapter turns its value into JSON with
 * kotlinx.serialization. put and get keep the raw JSON in a Bundle, while serializeAsValue and
 * parseValue URI-encode it for use in a route string. The nullable adapters map null to an absent
 * Bundle key and to an empty route value, so null round-trips both ways.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * Navigation destinations carrying tracking related parameters.
 */
sealed class TrackingDestination {
    /**
     * Every field has a default, so the route can be built with no arguments; origin then falls
     * back to AnalyticsScreen.Map.
     */
    @Serializable
    data class Tracking(
        val routeID: Long? = null,
        val trackingMode: TrackingMode? = null,
        val trackingAction: TrackingAction? = null,
        val origin: AnalyticsScreen = AnalyticsScreen.Map
    ) : TrackingDestination() {
        companion object {
            /**
             * Keys are full KTypes, so nullable and non-null forms are distinct: a TrackingMode?
             * field finds its adapter here, while a non-null TrackingMode would not.
             */
            val navTypes = mapOf(
                typeOf<Tracking>() to object : NavType<Tracking>(false) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: Tracking
                    ) = bundle.putString(
                        key,
                        Json.encodeToString(Tracking.serializer(), value)
                    )

                    // A missing key gives null through getString; otherwise the stored JSON is
                    // decoded with the nullable serializer, so a JSON null also yields null.
                    override fun get(bundle: Bundle, key: String) =
                        bundle.getString(key)?.let { Json.decodeFromString(Tracking.serializer().nullable, it) }

                    // Inverse of serializeAsValue: the route value is URI-decoded before JSON
                    // parsing, so braces and quotes survive inside a path or query.
                    override fun parseValue(value: String) =
                        Json.decodeFromString(Tracking.serializer(), Uri.decode(value))

                    override fun serializeAsValue(value: Tracking) =
                        Uri.encode(Json.encodeToString(Tracking.serializer(), value))
                },
                typeOf<TrackingMode?>() to object : NavType<TrackingMode?>(true) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: TrackingMode?
                    ) {
                        // A null value writes nothing, so get later finds no key and returns null.
                        value?.let {
                            bundle.putString(
                                key,
                                Json.encodeToString(TrackingMode.serializer().nullable, it)
                            )
                        }
                    }

                    override fun get(bundle: Bundle, key: String) =
                        bundle.getString(key)?.let { Json.decodeFromString(TrackingMode.serializer().nullable, it) }

                    // An empty string is the marker serializeAsValue writes for null, so it maps
                    // back to null instead of being parsed as JSON, which would fail on empty
                    // input.
                    override fun parseValue(value: String): TrackingMode? =
                        if (value.isNotEmpty()) {
                            Json.decodeFromString(TrackingMode.serializer().nullable, Uri.decode(value))
                        } else {
                            null
                        }

                    // For example, null becomes the empty string, while a value becomes its JSON
                    // text, URI-encoded.
                    override fun serializeAsValue(value: TrackingMode?): String =
                        value?.let {
                            Uri.encode(Json.encodeToString(TrackingMode.serializer().nullable, it))
                        }.orEmpty()
                },
                typeOf<TrackingAction?>() to object : NavType<TrackingAction?>(true) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: TrackingAction?
                    ) {
                        // Same null handling as the TrackingMode adapter: null leaves the key
                        // unset.
                        value?.let {
                            bundle.putString(
                                key,
                                Json.encodeToString(TrackingAction.serializer().nullable, it)
                            )
                        }
                    }

                    override fun get(bundle: Bundle, key: String) =
                        bundle.getString(key)?.let { Json.decodeFromString(TrackingAction.serializer().nullable, it) }

                    // Empty means null, matching serializeAsValue below.
                    override fun parseValue(value: String): TrackingAction? =
                        if (value.isNotEmpty()) {
                            Json.decodeFromString(TrackingAction.serializer().nullable, Uri.decode(value))
                        } else {
                            null
                        }

                    override fun serializeAsValue(value: TrackingAction?): String =
                        value?.let {
                            Uri.encode(Json.encodeToString(TrackingAction.serializer().nullable, it))
                        }.orEmpty()
                },
                typeOf<AnalyticsScreen>() to NavType.EnumType(AnalyticsScreen::class.java)
            )

            /**
             * The pattern has no placeholders, so a link of exactly this URI supplies no field
             * values of its own.
             */
            val deepLinks: List<NavDeepLink> = listOf(
                navDeepLink {
                    uriPattern = "app://uk.co.norralio.cyrilor/activities/record"
                }
            )
        }
    }
}
