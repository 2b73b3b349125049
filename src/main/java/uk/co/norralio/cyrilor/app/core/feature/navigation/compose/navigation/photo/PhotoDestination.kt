/*
 * Defines the route types for the photo screens and, for each one, a typeMap that tells Compose
 * Navigation how to carry arguments that are not primitives. Each custom NavType here stores a
 * value in a Bundle as plain JSON and in a route string as URI-encoded JSON. So parseValue has to
 * URI-decode before parsing, and get does not. Nullable types write null as an empty route string
 * and leave the bundle key unset.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType

/**
 * Sealed, so every photo route is one of the two serializable subclasses below.
 */
sealed class PhotoDestination {
    /**
     * Route for one photo: routeID is required, while index, initialImage and images default to
     * null and can be left out.
     */
    @Serializable
    data class SinglePhoto(
        val routeID: Long,
        val index: Int? = null,
        val initialImage: Image? = null,
        val images: List<Image>? = null,
    ) : PhotoDestination() {
        companion object {
            /**
             * Passed to the composable builder together with SinglePhoto. typeOf keeps
             * nullability, so Image? and List<Image>? are registered under their nullable forms
             * and would not match a non-null lookup.
             */
            val typeMap = mapOf(
                typeOf<SinglePhoto>() to object : NavType<SinglePhoto>(false) {
                    // Reads back the raw JSON that put stored; a missing key gives null instead of
                    // throwing.
                    override fun get(
                        bundle: Bundle,
                        key: String,
                    ): SinglePhoto? = bundle.getString(key)?.let { Json.decodeFromString(it) }

                    // Route strings hold URI-encoded JSON, so the value is decoded before Json
                    // parses it; malformed input makes Json throw.
                    override fun parseValue(value: String): SinglePhoto = Json.decodeFromString(
                        Uri.decode(value),
                    )

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: SinglePhoto,
                    ) {
                        bundle.putString(key, Json.encodeToString(value))
                    }

                    override fun serializeAsValue(value: SinglePhoto): String =
                        Uri.encode(Json.encodeToString(value))
                },
                typeOf<MediaSourceType>() to NavType.EnumType(MediaSourceType::class.java),
                typeOf<Image?>() to object : NavType<Image?>(isNullableAllowed = true) {
                    override fun get(
                        bundle: Bundle,
                        key: String,
                    ): Image? = bundle.getString(key)?.let { Json.decodeFromString(it) }

                    // An empty string is how serializeAsValue writes null, so a null image
                    // round-trips as null to "" and back to null.
                    override fun parseValue(value: String): Image? =
                        if (value.isNotEmpty()) Json.decodeFromString(Uri.decode(value)) else null

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: Image?,
                    ) {
                        // Null is stored by not writing the key at all, which get then reads back
                        // as null.
                        value?.let { bundle.putString(key, Json.encodeToString(it)) }
                    }

                    override fun serializeAsValue(value: Image?): String =
                        value?.let { Uri.encode(Json.encodeToString(it)) } ?: ""
                },
                typeOf<List<Image>?>() to object :
                    NavType<List<Image>?>(isNullableAllowed = true) {
                    override fun get(
                        bundle: Bundle,
                        key: String,
                    ): List<Image>? = bundle.getString(key)?.let { Json.decodeFromString(it) }

                    // Same empty-string rule as the single image: an absent list travels as "" and
                    // comes back as null, not as an empty list.
                    override fun parseValue(value: String): List<Image>? =
                        if (value.isNotEmpty()) Json.decodeFromString(Uri.decode(value)) else null

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: List<Image>?,
                    ) {
                        value?.let { bundle.putString(key, Json.encodeToString(it)) }
                    }

                    override fun serializeAsValue(value: List<Image>?): String =
                        value?.let { Uri.encode(Json.encodeToString(it)) } ?: ""
                },
            )
        }
    }

    /**
     * Route carrying only routeID; its typeMap registers just the Photos type itself, using the
     * same JSON and URI scheme.
     */
    @Serializable
    data class Photos(
        val routeID: Long,
    ) : PhotoDestination() {
        companion object {
            val typeMap = mapOf(
                typeOf<Photos>() to object : NavType<Photos>(false) {
                    override fun get(
                        bundle: Bundle,
                        key: String,
                    ): Photos? = bundle.getString(key)?.let { Json.decodeFromString(it) }

                    override fun parseValue(value: String): Photos =
                        Json.decodeFromString(Uri.decode(value))

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: Photos,
                    ) {
                        bundle.putString(key, Json.encodeToString(value))
                    }

                    override fun serializeAsValue(value: Photos): String =
                        Uri.encode(Json.encodeToString(value))
                },
            )
        }
    }

}
