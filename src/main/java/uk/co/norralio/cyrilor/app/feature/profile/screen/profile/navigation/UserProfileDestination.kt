/*
 * Declares the profile feature's type-safe navigation routes as serializable subclasses of a
 * sealed class, each with a typeMap and most with a deep-link URI pattern. Route arguments that
 * have no built-in navigation type, such as UserProfile, Image, lists of images and whole route
 * objects, are carried by custom NavType objects declared below the class. Each NavType keeps its
 * value as a JSON string in a Bundle, and for route strings it URI-encodes that JSON in
 * serializeAsValue and decodes it in parseValue, so each pair must stay exact inverses.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navDeepLink
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

sealed class UserProfileDestination {
    @Serializable
    data object Profile : UserProfileDestination() {
        /**
         * Empty because this route has no arguments; it is still passed where a typeMap is
         * required.
         */
        val typeMap = emptyMap<KType, NavType<*>>()
        val deepLinks =
            listOf(
                navDeepLink {
                    // Opening this URI lands on the profile screen without any arguments.
                    uriPattern = "app://uk.co.norralio.cyrilor/profile"
                },
            )
    }

    @Serializable
    data object SharedRoutes : UserProfileDestination() {
        val typeMap = emptyMap<KType, NavType<*>>()
        val deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "app://uk.co.norralio.cyrilor/profile/routes"
                },
            )
    }

    @Serializable
    data class Edit(
        val profile: UserProfile? = null,
    ) : UserProfileDestination() {
        companion object {
            /**
             * The key must be the nullable KType, matching the property's declared type, or the
             * navigation library will not find this NavType for the profile argument.
             */
            val typeMap =
                mapOf(
                    typeOf<UserProfile?>() to UserProfileNavType,
                )
            /**
             * Opening the edit route through this link leaves profile at its default of null.
             */
            val deepLinks =
                listOf(
                    navDeepLink {
                        uriPattern = "app://uk.co.norralio.cyrilor/profile/edit"
                    },
                )
        }
    }

    @Serializable
    data object UserPhotos : UserProfileDestination() {
        val typeMap = emptyMap<KType, NavType<*>>()
        val deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "app://uk.co.norralio.cyrilor/profile/photos"
                },
            )
    }

    @Serializable
    data class UserSinglePhoto(
        val index: Int? = null,
        val initialImage: Image? = null,
        val images: List<Image>? = null,
    ) : UserProfileDestination() {
        companion object {
            /**
             * The Image? and List<Image>? keys match the nullable property types; index is an Int?
             * and is handled by the library's built-in types.
             */
            val typeMap =
                mapOf(
                    typeOf<UserProfileDestination.UserSinglePhoto>() to jsonNavTypeUserActivity,
                    typeOf<MediaSourceType>() to enumNavTypeMediaSourceType,
                    typeOf<Image?>() to NavTypeImage,
                    typeOf<List<Image>?>() to NavTypeImageList,
                )
        }
    }

    /** Crop a chosen or taken photo (its uri) into the profile picture. */
    @Serializable
    data class SelectPhoto(
        val uri: String,
    ) : UserProfileDestination() {
        companion object {
            /**
             * The uri argument is a plain String, which needs no custom NavType, and this route
             * has no deep link.
             */
            val typeMap = emptyMap<KType, NavType<*>>()
        }
    }

    @Serializable
    data object UserReviews : UserProfileDestination() {
        val typeMap = emptyMap<KType, NavType<*>>()
        val deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "app://uk.co.norralio.cyrilor/profile/reviews"
                },
            )
    }

    @Serializable
    data class UserActivities(
        val savedActivityId: Long? = null,
    ) : UserProfileDestination() {
        companion object {
            /**
             * The key is the route class itself; savedActivityId is a Long? handled by the
             * built-in types.
             */
            val typeMap =
                mapOf(
                    typeOf<UserProfileDestination.UserActivities>() to NavTypeUserActivity,
                )
            /**
             * Unlike the other deep links, this pattern sits outside the /profile path.
             */
            val deepLinks =
                listOf(
                    navDeepLink { uriPattern = "app://uk.co.norralio.cyrilor/activities" },
                )
        }
    }

}

/**
 * Non-nullable NavType that carries a whole UserSinglePhoto as JSON. In a Bundle the JSON is
 * stored raw; in a route string it is URI-encoded.
 */
private val jsonNavTypeUserActivity =
    object : NavType<UserProfileDestination.UserSinglePhoto>(false) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: UserProfileDestination.UserSinglePhoto,
        ) {
            bundle.putString(key, Json.encodeToString(value))
        }

        override fun get(
            bundle: Bundle,
            key: String,
        ): UserProfileDestination.UserSinglePhoto? = bundle.getString(key)?.let<String, UserProfileDestination.UserSinglePhoto?>(Json::decodeFromString)

        override fun parseValue(value: String) = Json.decodeFromString<UserProfileDestination.UserSinglePhoto>(Uri.decode(value))

        override fun serializeAsValue(value: UserProfileDestination.UserSinglePhoto): String = Uri.encode(Json.encodeToString(value))
    }

/**
 * Nullable NavType: a null profile is never written to the bundle, so get finds no key and returns
 * null.
 */
private val UserProfileNavType =
    object : NavType<UserProfile?>(true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): UserProfile? = bundle.getString(key)?.let { Json.decodeFromString<UserProfile?>(it) }

        override fun put(
            bundle: Bundle,
            key: String,
            value: UserProfile?,
        ) {
            value?.let { bundle.putString(key, Json.encodeToString<UserProfile?>(it)) }
        }

        // An empty string is read as null, the inverse of serializeAsValue writing "" for null;
        // any other value is URI-decoded and then parsed as JSON.
        override fun parseValue(value: String): UserProfile? = if (value.isNotEmpty()) Json.decodeFromString<UserProfile?>(Uri.decode(value)) else null

        // For example, a null profile becomes "" in the route, which parseValue turns back into
        // null.
        override fun serializeAsValue(value: UserProfile?): String = value?.let { Uri.encode(Json.encodeToString<UserProfile?>(it)) } ?: ""
    }

private val NavTypeUserActivity =
    object : NavType<UserProfileDestination.UserActivities>(false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): UserProfileDestination.UserActivities? = bundle.getString(key)?.let<String, UserProfileDestination.UserActivities?>(Json::decodeFromString)

        override fun put(
            bundle: Bundle,
            key: String,
            value: UserProfileDestination.UserActivities,
        ) {
            bundle.putString(key, Json.encodeToString(value))
        }

        // Uses the explicit serializer, which has the same effect as the reified decodeFromString
        // used by the other NavTypes.
        override fun parseValue(value: String): UserProfileDestination.UserActivities  = Json.decodeFromString(UserProfileDestination.UserActivities.serializer(), Uri.decode(value))

        override fun serializeAsValue(value: UserProfileDestination.UserActivities): String = Uri.encode(Json.encodeToString(value))
    }

/**
 * Built-in enum type that parses route values by enum constant name.
 */
private val enumNavTypeMediaSourceType = NavType.EnumType(MediaSourceType::class.java)

/**
 * Follows the same null and empty-string convention as UserProfileNavType, but for a single Image.
 */
private val NavTypeImage =
    object : NavType<Image?>(true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): Image? = bundle.getString(key)?.let { Json.decodeFromString<Image?>(it) }

        override fun put(
            bundle: Bundle,
            key: String,
            value: Image?,
        ) {
            value?.let { bundle.putString(key, Json.encodeToString<Image?>(it)) }
        }

        override fun parseValue(value: String): Image? = if (value.isNotEmpty()) Json.decodeFromString<Image?>(Uri.decode(value)) else null

        override fun serializeAsValue(value: Image?): String = value?.let { Uri.encode(Json.encodeToString<Image?>(it)) } ?: ""
    }

/**
 * Same null convention as the other nullable types. An empty list encodes to the JSON "[]", which
 * Uri.encode turns into "%5B%5D", so it stays distinct from null's "".
 */
val NavTypeImageList =
    object : NavType<List<Image>?>(true) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): List<Image>? = bundle.getString(key)?.let { Json.decodeFromString<List<Image>?>(it) }

        override fun put(
            bundle: Bundle,
            key: String,
            value: List<Image>?,
        ) {
            value?.let { bundle.putString(key, Json.encodeToString<List<Image>?>(it)) }
        }

        // The isNotEmpty check matters because "" is not valid JSON, and decoding it would throw
        // instead of returning null.
        override fun parseValue(value: String): List<Image>? = if (value.isNotEmpty()) Json.decodeFromString<List<Image>?>(Uri.decode(value)) else null

        override fun serializeAsValue(value: List<Image>?): String = value?.let { Uri.encode(Json.encodeToString<List<Image>?>(it)) } ?: ""
    }
