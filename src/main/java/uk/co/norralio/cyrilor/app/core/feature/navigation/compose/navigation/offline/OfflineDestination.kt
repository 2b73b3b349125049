/*
 * Declares the offline feature's navigation destinations as serializable types, so routes can be
 * built from the objects themselves. DownloadMap carries a NavigationContext that defaults to
 * Maps. Its companion supplies custom nav types that turn both DownloadMap and NavigationContext
 * into JSON, which is URI-encoded inside route strings and plain inside Bundles, along with the
 * URI patterns that open it. Redeem takes no arguments and only lists its deep links.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext

/**
 * Sealed, so these two types are the only offline destinations and a `when` over them can be
 * exhaustive.
 */
sealed class OfflineDestination {

    @Serializable
    data class DownloadMap(val navigationContext: NavigationContext = NavigationContext.Maps) : OfflineDestination() {
        companion object {
            // Nav types that carry the destination and its argument as JSON
            val typeMap: Map<KType, NavType<*>> = mapOf(
                typeOf<DownloadMap>() to object : NavType<DownloadMap>(isNullableAllowed = false) {
                    // Route values travel inside a URI, so the JSON is escaped first; characters
                    // such as quotes, braces and slashes would otherwise break the route.
                    // `parseValue` reverses both steps in the opposite order.
                    override fun serializeAsValue(value: DownloadMap): String = Uri.encode(Json.encodeToString(value))

                    override fun parseValue(value: String): DownloadMap = Json.decodeFromString(Uri.decode(value))

                    // Bundles hold the raw JSON without URI escaping, so `put` and `get` agree
                    // with each other but not with the route-string form.
                    override fun put(bundle: Bundle, key: String, value: DownloadMap) {
                        bundle.putString(key, Json.encodeToString(value))
                    }

                    // A missing key gives null instead of an exception. Decoding as a nullable
                    // type also turns a stored JSON `null` into null, while malformed JSON makes
                    // `decodeFromString` throw.
                    override fun get(bundle: Bundle, key: String): DownloadMap? =
                        bundle.getString(key)?.let { value ->
                            Json.decodeFromString<DownloadMap?>(value)
                        }
                },

                typeOf<NavigationContext>() to object : NavType<NavigationContext>(isNullableAllowed = false) {
                    // Same scheme as DownloadMap's type, applied to the argument on its own:
                    // escaped JSON in routes and plain JSON in Bundles.
                    override fun serializeAsValue(value: NavigationContext): String =
                        Uri.encode(Json.encodeToString(value))

                    override fun parseValue(value: String): NavigationContext = Json.decodeFromString(Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: NavigationContext) {
                        bundle.putString(key, Json.encodeToString(value))
                    }

                    override fun get(bundle: Bundle, key: String): NavigationContext? =
                        bundle.getString(key)?.let { value ->
                            Json.decodeFromString<NavigationContext?>(value)
                        }
                }
            )

            /**
             * A URI that matches either pattern opens DownloadMap with its default context, since
             * neither pattern has a placeholder for the argument.
             */
            val deepLinks = listOf(
                navDeepLink { uriPattern = "app://navigation.example/maps/download" },
                // the app's own link (MainActivity and the Saved tab open it)
                navDeepLink { uriPattern = Deeplink.Maps.Download.INSTANCE.uri },
            )
        }
    }

    @Serializable
    data object Redeem : OfflineDestination() {
        /**
         * Redeem has no arguments and so no type map; either URI pattern opens it.
         */
        val deepLinks = listOf(
            navDeepLink { uriPattern = "app://navigation.example/saved/redeem" },
            // the app's own link (the Saved tab's add option opens it), else the Saved tab's page link takes it
            navDeepLink { uriPattern = Deeplink.Saved.Redeem.INSTANCE.uri },
        )
    }
}
