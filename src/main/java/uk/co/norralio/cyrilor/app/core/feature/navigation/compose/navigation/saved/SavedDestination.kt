package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import kotlin.reflect.KType
import kotlin.reflect.typeOf

sealed class SavedDestination {

    /** The Saved tab's screen, opened at [savedSelectedScreen]'s page when one is given. */
    @Serializable
    data class Saved(val savedSelectedScreen: ScreenSetup? = null) : SavedDestination() {
        companion object {
            /**
             * The selected screen is kept in the bundle as itself (as the maps screen puts it), and in
             * a link as the last path segment of the Saved links (routes, offlinemaps, papermaps, pins).
             */
            val typeMap: Map<KType, NavType<*>> = mapOf(
                typeOf<ScreenSetup?>() to object : NavType<ScreenSetup?>(isNullableAllowed = true) {
                    override fun put(bundle: Bundle, key: String, value: ScreenSetup?) =
                        bundle.putSerializable(key, value)

                    override fun get(bundle: Bundle, key: String): ScreenSetup? =
                        BundleCompat.getSerializable(bundle, key, ScreenSetup::class.java)

                    override fun parseValue(value: String): ScreenSetup? =
                        SEGMENTS[value] ?: runCatching { Json.decodeFromString<ScreenSetup>(value) }.getOrNull()

                    override fun serializeAsValue(value: ScreenSetup?): String =
                        value?.let { SEGMENTS.entries.firstOrNull { (_, screen) -> screen::class == it::class }?.key } ?: ""
                },
            )

            val deepLinks = listOf(
                navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/saved/{$SELECTED_SCREEN}" },
                navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/saved" },
            )
        }
    }

    companion object {
        /** The argument (and bundle key) naming the page to open. */
        const val SELECTED_SCREEN = "savedSelectedScreen"

        private val SEGMENTS: Map<String, ScreenSetup> = mapOf(
            "bookmarked" to ScreenSetup.Bookmarked,
            "routes" to ScreenSetup.MyRoutes(),
            "offlinemaps" to ScreenSetup.OfflineMaps(),
            "papermaps" to ScreenSetup.PaperMaps,
            "pins" to ScreenSetup.Pins,
        )
    }
}
