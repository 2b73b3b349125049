/*
 * Declares the report destination and the NavType that lets navigation carry its ReportTarget
 * argument. In the bundle, the target is stored as plain JSON from kotlinx.serialization. In a
 * route string, that JSON is URI-encoded, so serializeAsValue and parseValue must stay exact
 * inverses.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget

/** Destinations of the report graph (Graph.Report). */
sealed class ReportDestination {

    /** Reporting [target] for moderation: a reason, then what to say about it. */
    @Serializable
    data class Report(val target: ReportTarget) : ReportDestination() {
        companion object {
            /** The target goes through the back stack as JSON. */
            val typeMap = mapOf(
                typeOf<ReportTarget>() to object : NavType<ReportTarget>(isNullableAllowed = false) {
                    // The type is declared non-nullable, so put always writes a string under the
                    // key.
                    override fun put(bundle: Bundle, key: String, value: ReportTarget) {
                        bundle.putString(key, Json.encodeToString(ReportTarget.serializer(), value))
                    }

                    // This returns null when the key is absent, but a string that is present and
                    // malformed throws from decodeFromString.
                    override fun get(bundle: Bundle, key: String): ReportTarget? =
                        bundle.getString(key)?.let { Json.decodeFromString(ReportTarget.serializer(), it) }

                    // Uri.decode undoes the Uri.encode done in serializeAsValue. For example, a
                    // '{' that went out as %7B comes back as '{' before the JSON is parsed.
                    override fun parseValue(value: String): ReportTarget =
                        Json.decodeFromString(ReportTarget.serializer(), Uri.decode(value))

                    // Escaping the JSON keeps its braces, quotes and slashes from breaking the
                    // route's path or query.
                    override fun serializeAsValue(value: ReportTarget): String =
                        Uri.encode(Json.encodeToString(ReportTarget.serializer(), value))
                },
            )
        }
    }
}
