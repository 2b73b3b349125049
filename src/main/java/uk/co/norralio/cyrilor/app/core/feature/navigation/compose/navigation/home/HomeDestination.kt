package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

/**
 * Destinations of the home graph (Graph.Home), which starts at [Home].
 */
sealed class HomeDestination {

    /** The home tab; the premium welcome deep link opens it with [source] set to that link. */
    @Serializable
    data class Home(val source: String? = null) : HomeDestination() {
        companion object {
            val deepLinks: List<NavDeepLink> =
                listOf(navDeepLink<Home>(basePath = Deeplink.Home.PremiumWelcome.INSTANCE.uri))
        }
    }

    /** The tutorial of the learn tab [tab], opened at its card [initialPage]. */
    @Serializable
    data class Tutorial(val tab: LearnTab, val initialPage: LearnCard) : HomeDestination() {
        companion object {
            val typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = mapOf(
                typeOf<LearnTab>() to jsonNavType(LearnTab.serializer()),
                typeOf<LearnCard>() to jsonNavType(LearnCard.serializer()),
            )
        }
    }

    /** Routes opened last, reached from the home tab. */
    @Serializable
    data object LastOpenedRoutes : HomeDestination() {
        val deepLinks: List<NavDeepLink> = emptyList()
    }

    /** The social welcome sheet. */
    @Serializable
    data object Welcome : HomeDestination() {
        val deepLinks: List<NavDeepLink> =
            listOf(navDeepLink { uriPattern = Deeplink.Home.SocialWelcome.INSTANCE.uri })
    }
}

/** A route argument carried as JSON (URI-encoded in the route). */
private fun <T : Any> jsonNavType(serializer: KSerializer<T>) = object : NavType<T>(isNullableAllowed = false) {
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, Json.encodeToString(serializer, value))

    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }

    override fun parseValue(value: String): T = Json.decodeFromString(serializer, Uri.decode(value))

    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
}
