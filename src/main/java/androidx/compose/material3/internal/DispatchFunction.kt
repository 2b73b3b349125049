/*
 * Runs one of 27 operations on an untyped input, chosen by the integer caseIndex fixed at
 * construction. Each operation uses the captured string argument. Branches cover Compose semantics
 * setup, Braze user calls, equality predicates that compare a value or id to argument, SQLite
 * reads and writes keyed by argument, welcome toast setup, and thumbnail cache set calls. Every
 * branch casts input to the type it needs, so a caller must pair each caseIndex with a matching
 * input, or the cast throws. Database branches prepare, bind, step and close their own statement
 * within one call, and case 19 builds a second instance with case 20 to get a matcher.
 */
package androidx.compose.material3.internal

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.j
import androidx.compose.ui.semantics.m
import androidx.compose.ui.semantics.n
import androidx.compose.ui.semantics.p
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep

import kotlin.collections.K
import kotlin.collections.Z

import uk.co.norralio.activities.repository.database.model.ActivityMetadataEntity
import uk.co.norralio.activities.repository.database.model.LegacyEntity
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.route.repository.database.model.BoundsEntity
import uk.co.norralio.route.repository.database.model.CharacteristicsEntity
import uk.co.norralio.route.repository.database.model.EndPointEntity
import uk.co.norralio.route.repository.database.model.MediaSummaryEntity
import uk.co.norralio.route.repository.database.model.MetadataEntity
import uk.co.norralio.route.repository.database.model.OriginEntity
import uk.co.norralio.route.repository.database.model.ProviderEntity
import uk.co.norralio.route.repository.database.model.RatingEntity
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity
import uk.co.norralio.route.repository.database.model.SourceApplicationEntity
import uk.co.norralio.route.repository.database.model.StartPointEntity
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl

/**
 * Shared function object: [caseIndex] selects which operation is applied to the input,
 * [argument] is the captured string used by that operation.
 */
class DispatchFunction(@JvmField val argument: String?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Maps the first routes row whose server_id equals argument into a RouteMetadataEntity tree,
     * or returns null when nothing matches; case 22 is the only caller here. Column positions are
     * resolved by name first, then a single step() fetches at most one row, and the statement is
     * closed in finally whether mapping succeeds or throws.
     */
    private fun loadRouteMetadata(input: Any?): Any? {
        val argument = this.argument
        // Input must be an SQLiteConnection; any other type makes this cast throw before a
        // statement is prepared, so there is nothing to close.
        val connection = input as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM routes WHERE server_id = ?")
        // Stays null unless step() yields a row, which makes "no route with this server_id" return
        // null rather than throw.
        var result: Any? = null
        try {
            // Index 1 binds the query's single placeholder. A null argument throws
            // NullPointerException here, and the finally block still closes the statement.
            statement.bindText(1, argument!!)
            // Each column is looked up through SQLiteStatementUtil.c by name, and the value it
            // returns is reused as the index for every later isNull and getter call on that
            // column.
            val idIndex = SQLiteStatementUtil.c(statement, "id")
            val legacyRouteIdIndex = SQLiteStatementUtil.c(statement, "legacy_route_id")
            val serverIdIndex = SQLiteStatementUtil.c(statement, "server_id")
            val offlineMapIdIndex = SQLiteStatementUtil.c(statement, "offline_map_id")
            val bookmarkedIndex = SQLiteStatementUtil.c(statement, "bookmarked")
            val followedIndex = SQLiteStatementUtil.c(statement, "followed")
            val bookmarkedAtIndex = SQLiteStatementUtil.c(statement, "bookmarked_at")
            val capabilitiesIndex = SQLiteStatementUtil.c(statement, "capabilities")
            val lastOpenedAtIndex = SQLiteStatementUtil.c(statement, "last_opened_at")
            val viewCountIndex = SQLiteStatementUtil.c(statement, "view_count")
            val distanceIndex = SQLiteStatementUtil.c(statement, "distance")
            val elevationAscentIndex = SQLiteStatementUtil.c(statement, "elevation_ascent")
            val elevationDescentIndex = SQLiteStatementUtil.c(statement, "elevation_descent")
            val activityIndex = SQLiteStatementUtil.c(statement, "activity")
            val suitableActivitiesIndex = SQLiteStatementUtil.c(statement, "suitable_activities")
            val difficultyIndex = SQLiteStatementUtil.c(statement, "difficulty")
            val fitnessRatingIndex = SQLiteStatementUtil.c(statement, "fitness_rating")
            val surfaceTypesIndex = SQLiteStatementUtil.c(statement, "surface_types")
            val pathsIndex = SQLiteStatementUtil.c(statement, "paths")
            val loopedIndex = SQLiteStatementUtil.c(statement, "looped")
            val nameIndex = SQLiteStatementUtil.c(statement, "name")
            val descriptionIndex = SQLiteStatementUtil.c(statement, "description")
            val createdAtIndex = SQLiteStatementUtil.c(statement, "created_at")
            val modifiedAtIndex = SQLiteStatementUtil.c(statement, "modified_at")
            val modifiedByIndex = SQLiteStatementUtil.c(statement, "modified_by")
            val visibilityIndex = SQLiteStatementUtil.c(statement, "visibility")
            val premiumIndex = SQLiteStatementUtil.c(statement, "premium")
            val safeDescriptionHtmlIndex = SQLiteStatementUtil.c(statement, "safe_description_html")
            val sourceRouteIdIndex = SQLiteStatementUtil.c(statement, "source_route_id")
            val popularityScoreIndex = SQLiteStatementUtil.c(statement, "popularity_score")
            val countIndex = SQLiteStatementUtil.c(statement, "count")
            val averageIndex = SQLiteStatementUtil.c(statement, "average")
            val createdByIndex = SQLiteStatementUtil.c(statement, "created_by")
            val ownedIndex = SQLiteStatementUtil.c(statement, "owned")
            val providerIdIndex = SQLiteStatementUtil.c(statement, "provider_id")
            val providerNameIndex = SQLiteStatementUtil.c(statement, "provider_name")
            val legacyPremiumProviderIndex = SQLiteStatementUtil.c(statement, "legacy_premium_provider")
            val cyriLorLegacyIdIndex = SQLiteStatementUtil.c(statement, "os_maps_legacy_id")
            val logoUrlIndex = SQLiteStatementUtil.c(statement, "logo_url")
            val applicationNameIndex = SQLiteStatementUtil.c(statement, "application_name")
            val appVersionIndex = SQLiteStatementUtil.c(statement, "app_version")
            val platformIndex = SQLiteStatementUtil.c(statement, "platform")
            val osVersionIndex = SQLiteStatementUtil.c(statement, "os_version")
            val deviceModelIndex = SQLiteStatementUtil.c(statement, "device_model")
            val sourceFeatureIndex = SQLiteStatementUtil.c(statement, "source_feature")
            val boundsNorthIndex = SQLiteStatementUtil.c(statement, "bounds_latitude_north")
            val boundsEastIndex = SQLiteStatementUtil.c(statement, "bounds_longitude_east")
            val boundsSouthIndex = SQLiteStatementUtil.c(statement, "bounds_latitude_south")
            val boundsWestIndex = SQLiteStatementUtil.c(statement, "bounds_longitude_west")
            val startLatitudeIndex = SQLiteStatementUtil.c(statement, "start_point_latitude")
            val startLongitudeIndex = SQLiteStatementUtil.c(statement, "start_point_longitude")
            val endLatitudeIndex = SQLiteStatementUtil.c(statement, "end_point_latitude")
            val endLongitudeIndex = SQLiteStatementUtil.c(statement, "end_point_longitude")
            val containsPhotosIndex = SQLiteStatementUtil.c(statement, "contains_photos")
            val photoUrlIndex = SQLiteStatementUtil.c(statement, "photo_url")
            val totalMediaElementsIndex = SQLiteStatementUtil.c(statement, "total_media_elements")
            // step() is called only once, so at most one row is mapped. Without ORDER BY, which of
            // several rows sharing a server_id comes first is up to SQLite.
            if (statement.step()) {
                // Every nullable scalar uses the same guard: isNull is checked first, so SQL NULL
                // becomes Kotlin null instead of whatever the getter would return for a NULL
                // column.
                val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                val legacyRouteId = if (statement.isNull(legacyRouteIdIndex)) null else statement.getText(legacyRouteIdIndex)
                val serverId = if (statement.isNull(serverIdIndex)) null else statement.getText(serverIdIndex)
                val offlineMapId = if (statement.isNull(offlineMapIdIndex)) null else statement.getText(offlineMapIdIndex)
                // Flags are stored as integers: 0 maps to false, any non-zero value such as 1 or 2
                // maps to true, and NULL stays null.
                val bookmarked = if (statement.isNull(bookmarkedIndex)) null else statement.getLong(bookmarkedIndex).toInt() != 0
                val followed = if (statement.isNull(followedIndex)) null else statement.getLong(followedIndex).toInt() != 0
                // Timestamps such as bookmarked_at and last_opened_at are kept as Long exactly as
                // stored, with no unit conversion here.
                val bookmarkedAt = if (statement.isNull(bookmarkedAtIndex)) null else statement.getLong(bookmarkedAtIndex)
                val capabilities = if (statement.isNull(capabilitiesIndex)) null else statement.getText(capabilitiesIndex)
                val lastOpenedAt = if (statement.isNull(lastOpenedAtIndex)) null else statement.getLong(lastOpenedAtIndex)
                // view_count is read as Long and narrowed with toInt() to match the entity's Int
                // field.
                val viewCount = if (statement.isNull(viewCountIndex)) null else statement.getLong(viewCountIndex).toInt()
                // The characteristics group is null only when all ten of its columns are NULL. If
                // even one is set, for example only distance = 5.2, an entity is built with that
                // value and nulls in the other nine fields.
                val characteristics: CharacteristicsEntity? =
                    if (statement.isNull(distanceIndex) && statement.isNull(elevationAscentIndex)
                        && statement.isNull(elevationDescentIndex) && statement.isNull(activityIndex)
                        && statement.isNull(suitableActivitiesIndex) && statement.isNull(difficultyIndex)
                        && statement.isNull(fitnessRatingIndex) && statement.isNull(surfaceTypesIndex)
                        && statement.isNull(pathsIndex) && statement.isNull(loopedIndex)
                    ) {
                        null
                    } else {
                        val distance = if (statement.isNull(distanceIndex)) null else statement.getDouble(distanceIndex)
                        val elevationAscent = if (statement.isNull(elevationAscentIndex)) null else statement.getDouble(elevationAscentIndex)
                        val elevationDescent = if (statement.isNull(elevationDescentIndex)) null else statement.getDouble(elevationDescentIndex)
                        val activity = if (statement.isNull(activityIndex)) null else statement.getText(activityIndex)
                        val suitableActivities = if (statement.isNull(suitableActivitiesIndex)) null else statement.getText(suitableActivitiesIndex)
                        val difficulty = if (statement.isNull(difficultyIndex)) null else statement.getText(difficultyIndex)
                        val fitnessRating = if (statement.isNull(fitnessRatingIndex)) null else statement.getText(fitnessRatingIndex)
                        val surfaceTypes = if (statement.isNull(surfaceTypesIndex)) null else statement.getText(surfaceTypesIndex)
                        val paths = if (statement.isNull(pathsIndex)) null else statement.getText(pathsIndex)
                        val looped = if (statement.isNull(loopedIndex)) null else statement.getLong(loopedIndex).toInt() != 0
                        CharacteristicsEntity(
                            distance, elevationAscent, elevationDescent, activity, suitableActivities, difficulty,
                            fitnessRating, surfaceTypes, paths, looped
                        )
                    }
                // This null test spans metadata's own columns plus every column of the nested
                // rating, provider and source application groups. Metadata therefore exists
                // whenever any of those 25 columns is set, even if only a provider or rating
                // column holds a value.
                val metadata: MetadataEntity? =
                    if (statement.isNull(nameIndex) && statement.isNull(descriptionIndex)
                        && statement.isNull(createdAtIndex) && statement.isNull(modifiedAtIndex)
                        && statement.isNull(modifiedByIndex) && statement.isNull(visibilityIndex)
                        && statement.isNull(premiumIndex) && statement.isNull(safeDescriptionHtmlIndex)
                        && statement.isNull(sourceRouteIdIndex) && statement.isNull(popularityScoreIndex)
                        && statement.isNull(countIndex) && statement.isNull(averageIndex)
                        && statement.isNull(createdByIndex) && statement.isNull(ownedIndex)
                        && statement.isNull(providerIdIndex) && statement.isNull(providerNameIndex)
                        && statement.isNull(legacyPremiumProviderIndex) && statement.isNull(cyriLorLegacyIdIndex)
                        && statement.isNull(logoUrlIndex) && statement.isNull(applicationNameIndex)
                        && statement.isNull(appVersionIndex) && statement.isNull(platformIndex)
                        && statement.isNull(osVersionIndex) && statement.isNull(deviceModelIndex)
                        && statement.isNull(sourceFeatureIndex)
                    ) {
                        null
                    } else {
                        val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                        val description = if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                        val createdAt = if (statement.isNull(createdAtIndex)) null else statement.getLong(createdAtIndex)
                        val modifiedAt = if (statement.isNull(modifiedAtIndex)) null else statement.getLong(modifiedAtIndex)
                        val modifiedBy = if (statement.isNull(modifiedByIndex)) null else statement.getText(modifiedByIndex)
                        val visibility = if (statement.isNull(visibilityIndex)) null else statement.getText(visibilityIndex)
                        val premium = if (statement.isNull(premiumIndex)) null else statement.getLong(premiumIndex).toInt() != 0
                        // safe_description_html is read as an integer flag and passed as a
                        // Boolean, using the same non-zero rule as the other flags.
                        val safeDescriptionHtml = if (statement.isNull(safeDescriptionHtmlIndex)) null else statement.getLong(safeDescriptionHtmlIndex).toInt() != 0
                        val sourceRouteId = if (statement.isNull(sourceRouteIdIndex)) null else statement.getText(sourceRouteIdIndex)
                        val popularityScore = if (statement.isNull(popularityScoreIndex)) null else statement.getDouble(popularityScoreIndex)
                        // Rating is null only when both count and average are NULL. A row with
                        // count 12 and a NULL average yields RatingEntity(12, null).
                        val rating: RatingEntity? =
                            if (statement.isNull(countIndex) && statement.isNull(averageIndex)) {
                                null
                            } else {
                                // count is narrowed from Long to Int, while average stays a
                                // Double.
                                val count = if (statement.isNull(countIndex)) null else statement.getLong(countIndex).toInt()
                                val average = if (statement.isNull(averageIndex)) null else statement.getDouble(averageIndex)
                                RatingEntity(count, average)
                            }
                        val createdBy = if (statement.isNull(createdByIndex)) null else statement.getText(createdByIndex)
                        val owned = if (statement.isNull(ownedIndex)) null else statement.getLong(ownedIndex).toInt() != 0
                        // Provider is decided from its own five columns alone, independently of
                        // the wider metadata test above.
                        val provider: ProviderEntity? =
                            if (statement.isNull(providerIdIndex) && statement.isNull(providerNameIndex)
                                && statement.isNull(legacyPremiumProviderIndex) && statement.isNull(cyriLorLegacyIdIndex)
                                && statement.isNull(logoUrlIndex)
                            ) {
                                null
                            } else {
                                val providerId = if (statement.isNull(providerIdIndex)) null else statement.getText(providerIdIndex)
                                val providerName = if (statement.isNull(providerNameIndex)) null else statement.getText(providerNameIndex)
                                // legacy_premium_provider follows the same integer-to-Boolean rule
                                // as the other flags.
                                val legacyPremiumProvider = if (statement.isNull(legacyPremiumProviderIndex)) null else statement.getLong(legacyPremiumProviderIndex).toInt() != 0
                                val cyriLorLegacyId = if (statement.isNull(cyriLorLegacyIdIndex)) null else statement.getText(cyriLorLegacyIdIndex)
                                val logoUrl = if (statement.isNull(logoUrlIndex)) null else statement.getText(logoUrlIndex)
                                ProviderEntity(providerId, providerName, legacyPremiumProvider, cyriLorLegacyId, logoUrl)
                            }
                        // The source application group is null only when all six of its columns
                        // are NULL, checked separately from provider.
                        val sourceApplication: SourceApplicationEntity? =
                            if (statement.isNull(applicationNameIndex) && statement.isNull(appVersionIndex)
                                && statement.isNull(platformIndex) && statement.isNull(osVersionIndex)
                                && statement.isNull(deviceModelIndex) && statement.isNull(sourceFeatureIndex)
                            ) {
                                null
                            } else {
                                val applicationName = if (statement.isNull(applicationNameIndex)) null else statement.getText(applicationNameIndex)
                                val appVersion = if (statement.isNull(appVersionIndex)) null else statement.getText(appVersionIndex)
                                val platform = if (statement.isNull(platformIndex)) null else statement.getText(platformIndex)
                                val osVersion = if (statement.isNull(osVersionIndex)) null else statement.getText(osVersionIndex)
                                val deviceModel = if (statement.isNull(deviceModelIndex)) null else statement.getText(deviceModelIndex)
                                val sourceFeature = if (statement.isNull(sourceFeatureIndex)) null else statement.getText(sourceFeatureIndex)
                                SourceApplicationEntity(applicationName, appVersion, platform, osVersion, deviceModel, sourceFeature)
                            }
                        // Origin is always built once metadata is non-null, even when createdBy,
                        // provider, sourceApplication and owned are all null. For example, a row
                        // whose only set column is name yields an origin whose four fields are
                        // null.
                        val origin = OriginEntity(createdBy, provider, sourceApplication, owned)
                        // Constructor arguments are positional, so their order here must track
                        // MetadataEntity's parameter order. Note that rating and origin sit
                        // between other scalar fields.
                        MetadataEntity(
                            name, description, createdAt, modifiedAt, modifiedBy, rating, visibility, origin,
                            premium, safeDescriptionHtml, sourceRouteId, popularityScore
                        )
                    }
                // Bounds is null only when all four coordinates are NULL. Otherwise each
                // coordinate is read with getDouble directly, without the per-column isNull guard
                // the other groups use.
                val bounds: BoundsEntity? =
                    if (statement.isNull(boundsNorthIndex) && statement.isNull(boundsEastIndex)
                        && statement.isNull(boundsSouthIndex) && statement.isNull(boundsWestIndex)
                    ) {
                        null
                    } else {
                        val north = statement.getDouble(boundsNorthIndex)
                        val east = statement.getDouble(boundsEastIndex)
                        val south = statement.getDouble(boundsSouthIndex)
                        val west = statement.getDouble(boundsWestIndex)
                        BoundsEntity(north, east, south, west)
                    }
                // A start point needs only one of its latitude or longitude columns to be non-null
                // for an entity to be created, with the missing half kept null. The end point
                // below follows the same rule.
                val startPoint: StartPointEntity? =
                    if (statement.isNull(startLatitudeIndex) && statement.isNull(startLongitudeIndex)) {
                        null
                    } else {
                        val latitude = if (statement.isNull(startLatitudeIndex)) null else statement.getDouble(startLatitudeIndex)
                        val longitude = if (statement.isNull(startLongitudeIndex)) null else statement.getDouble(startLongitudeIndex)
                        StartPointEntity(latitude, longitude)
                    }
                val endPoint: EndPointEntity? =
                    if (statement.isNull(endLatitudeIndex) && statement.isNull(endLongitudeIndex)) {
                        null
                    } else {
                        val latitude = if (statement.isNull(endLatitudeIndex)) null else statement.getDouble(endLatitudeIndex)
                        val longitude = if (statement.isNull(endLongitudeIndex)) null else statement.getDouble(endLongitudeIndex)
                        EndPointEntity(latitude, longitude)
                    }
                // The media summary is null only when contains_photos, photo_url and
                // total_media_elements are all NULL. total_media_elements is narrowed to Int.
                val mediaSummary: MediaSummaryEntity? =
                    if (statement.isNull(containsPhotosIndex) && statement.isNull(photoUrlIndex)
                        && statement.isNull(totalMediaElementsIndex)
                    ) {
                        null
                    } else {
                        val containsPhotos = if (statement.isNull(containsPhotosIndex)) null else statement.getLong(containsPhotosIndex).toInt() != 0
                        val photoUrl = if (statement.isNull(photoUrlIndex)) null else statement.getText(photoUrlIndex)
                        val totalMediaElements = if (statement.isNull(totalMediaElementsIndex)) null else statement.getLong(totalMediaElementsIndex).toInt()
                        MediaSummaryEntity(containsPhotos, photoUrl, totalMediaElements)
                    }
                // Assigned only inside the step() branch. The entity takes its arguments
                // positionally, with the embedded groups in the middle, so any change to
                // RouteMetadataEntity's parameter order needs the same change here.
                result = RouteMetadataEntity(
                    id, legacyRouteId, serverId, characteristics, metadata, bounds, startPoint, endPoint,
                    mediaSummary, offlineMapId, bookmarked, followed, bookmarkedAt, capabilities, lastOpenedAt,
                    viewCount
                )
            }
        } finally {
            // Runs on success, on an empty result and on any exception thrown while binding or
            // mapping, so the statement never outlives this call.
            statement.close()
        }
        return result
    }

    /**
     * Dispatches on caseIndex. Branches that only change input or the database return Unit,
     * matchers return Boolean, reads return an entity or Long? (null when nothing matches), and
     * cases 3 to 14, 25 and the fallback return whatever the delegated call returns.
     */
    override fun invoke(input: Any?): Any? {
        // The field is read once into a local that every branch below shares.
        val argument = this.argument
        return when (caseIndex) {
            // Cases 0 to 2 run inside a Compose semantics block: input must be its
            // SemanticsPropertyReceiver. Each branch calls its helpers with that receiver in a
            // fixed order and returns Unit.
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                m(receiver, 1)
                n(receiver, argument)
                Unit
            }
            1 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Case 1 stores argument, which may be null, directly under the
                // SemanticsProperties.M key.
                receiver.set(SemanticsProperties.M, argument)
                Unit
            }
            // Case 2 calls j with argument before calling p with the constant 5. The order matches
            // how the calls are written and is kept as is.
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                j(receiver, argument)
                p(receiver, 5)
                Unit
            }
            // Cases 3 to 14 each forward argument and the BrazeUser input to one static helper and
            // return its result unchanged. Only caseIndex decides which helper runs, so these
            // numbers must stay in line with the code that creates the instances.
            3 -> UserJavascriptInterfaceBase.D(argument, input as BrazeUser)
            4 -> UserJavascriptInterfaceBase.u(argument, input as BrazeUser)
            5 -> UserJavascriptInterfaceBase.x(argument, input as BrazeUser)
            6 -> UserJavascriptInterfaceBase.k(argument, input as BrazeUser)
            7 -> UserJavascriptInterfaceBase.r(argument, input as BrazeUser)
            8 -> UserJavascriptInterfaceBase.z(argument, input as BrazeUser)
            9 -> UserJavascriptInterfaceBase.G(argument, input as BrazeUser)
            10 -> UserJavascriptInterfaceBase.c(argument, input as BrazeUser)
            11 -> UserJavascriptInterfaceBase.B(argument, input as BrazeUser)
            12 -> UserJavascriptInterfaceBase.n(argument, input as BrazeUser)
            13 -> AddToSubscriptionGroupStep.a(argument, input as BrazeUser)
            14 -> RemoveFromSubscriptionGroupStep.a(argument, input as BrazeUser)
            // Case 15 compares only the pair's first element to argument with ==, and ignores the
            // second. Because == is null-aware, Pair(null, 3) matches when argument is null.
            15 -> {
                val pair = input as Pair<*, *>
                pair.first == argument
            }
            // Case 16 is true when the input string equals argument. A null input matches only a
            // null argument, and a null input never throws here because the cast is to String?.
            16 -> (input as String?) == argument
            // Case 17 reads the activities table the same way loadRouteMetadata reads routes. It
            // maps one row by server_id into ActivityMetadataEntity, yields null when none
            // matches, and closes the statement in finally.
            17 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM activities WHERE server_id = ?")
                val entity: ActivityMetadataEntity?
                try {
                    // A null argument throws NullPointerException at this bind, and the finally
                    // block below still closes the statement.
                    statement.bindText(1, argument!!)
                    val idIndex = SQLiteStatementUtil.c(statement, "id")
                    val serverIdIndex = SQLiteStatementUtil.c(statement, "server_id")
                    val hasGeometryIndex = SQLiteStatementUtil.c(statement, "has_geometry")
                    val nameIndex = SQLiteStatementUtil.c(statement, "name")
                    val descriptionIndex = SQLiteStatementUtil.c(statement, "description")
                    val createdAtIndex = SQLiteStatementUtil.c(statement, "created_at")
                    val modifiedAtIndex = SQLiteStatementUtil.c(statement, "modified_at")
                    val modifiedByIndex = SQLiteStatementUtil.c(statement, "modified_by")
                    val createdByIndex = SQLiteStatementUtil.c(statement, "created_by")
                    val applicationNameIndex = SQLiteStatementUtil.c(statement, "application_name")
                    val appVersionIndex = SQLiteStatementUtil.c(statement, "app_version")
                    val platformIndex = SQLiteStatementUtil.c(statement, "platform")
                    val osVersionIndex = SQLiteStatementUtil.c(statement, "os_version")
                    val deviceModelIndex = SQLiteStatementUtil.c(statement, "device_model")
                    val sourceFeatureIndex = SQLiteStatementUtil.c(statement, "source_feature")
                    val distanceIndex = SQLiteStatementUtil.c(statement, "distance")
                    val durationIndex = SQLiteStatementUtil.c(statement, "duration")
                    val movingTimeIndex = SQLiteStatementUtil.c(statement, "moving_time")
                    val dateIndex = SQLiteStatementUtil.c(statement, "date")
                    val activityTypeIndex = SQLiteStatementUtil.c(statement, "activity_type")
                    val routeServerIdIndex = SQLiteStatementUtil.c(statement, "route_server_id")
                    val routeLocalIdIndex = SQLiteStatementUtil.c(statement, "route_local_id")
                    val boundsNorthIndex = SQLiteStatementUtil.c(statement, "bounds_latitude_north")
                    val boundsEastIndex = SQLiteStatementUtil.c(statement, "bounds_longitude_east")
                    val boundsSouthIndex = SQLiteStatementUtil.c(statement, "bounds_latitude_south")
                    val boundsWestIndex = SQLiteStatementUtil.c(statement, "bounds_longitude_west")
                    val legacyIdIndex = SQLiteStatementUtil.c(statement, "legacy_id")
                    val legacyTypeIndex = SQLiteStatementUtil.c(statement, "legacy_type")
                    // Only the first matching row is read, and any further rows with the same
                    // server_id are ignored.
                    if (statement.step()) {
                        val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        val serverId = if (statement.isNull(serverIdIndex)) null else statement.getText(serverIdIndex)
                        // has_geometry is the one column read without an isNull guard, so a value
                        // is always produced: non-zero gives true, zero gives false.
                        val hasGeometry = statement.getLong(hasGeometryIndex).toInt() != 0
                        // Activity metadata is null only when all twelve of its own and nested
                        // origin columns are NULL, the same wide test the route mapping uses.
                        val metadata: uk.co.norralio.activities.repository.database.model.metadata.MetadataEntity? =
                            if (statement.isNull(nameIndex) && statement.isNull(descriptionIndex)
                                && statement.isNull(createdAtIndex) && statement.isNull(modifiedAtIndex)
                                && statement.isNull(modifiedByIndex) && statement.isNull(createdByIndex)
                                && statement.isNull(applicationNameIndex) && statement.isNull(appVersionIndex)
                                && statement.isNull(platformIndex) && statement.isNull(osVersionIndex)
                                && statement.isNull(deviceModelIndex) && statement.isNull(sourceFeatureIndex)
                            ) {
                                null
                            } else {
                                val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                                val description = if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                                val createdAt = if (statement.isNull(createdAtIndex)) null else statement.getLong(createdAtIndex)
                                val modifiedAt = if (statement.isNull(modifiedAtIndex)) null else statement.getLong(modifiedAtIndex)
                                val modifiedBy = if (statement.isNull(modifiedByIndex)) null else statement.getText(modifiedByIndex)
                                // Unlike the route mapping, this origin is itself nullable: it is
                                // null when created_by and all six source application columns are
                                // NULL. A metadata row with only a name therefore gets a null
                                // origin.
                                val origin: uk.co.norralio.activities.repository.database.model.metadata.OriginEntity? =
                                    if (statement.isNull(createdByIndex) && statement.isNull(applicationNameIndex)
                                        && statement.isNull(appVersionIndex) && statement.isNull(platformIndex)
                                        && statement.isNull(osVersionIndex) && statement.isNull(deviceModelIndex)
                                        && statement.isNull(sourceFeatureIndex)
                                    ) {
                                        null
                                    } else {
                                        val createdBy = if (statement.isNull(createdByIndex)) null else statement.getText(createdByIndex)
                                        // Source application is built only when at least one of
                                        // its six columns is set. Otherwise origin may still
                                        // exist, holding just createdBy.
                                        val sourceApplication: uk.co.norralio.activities.repository.database.model.metadata.SourceApplicationEntity? =
                                            if (statement.isNull(applicationNameIndex) && statement.isNull(appVersionIndex)
                                                && statement.isNull(platformIndex) && statement.isNull(osVersionIndex)
                                                && statement.isNull(deviceModelIndex) && statement.isNull(sourceFeatureIndex)
                                            ) {
                                                null
                                            } else {
                                                val applicationName = if (statement.isNull(applicationNameIndex)) null else statement.getText(applicationNameIndex)
                                                val appVersion = if (statement.isNull(appVersionIndex)) null else statement.getText(appVersionIndex)
                                                val platform = if (statement.isNull(platformIndex)) null else statement.getText(platformIndex)
                                                val osVersion = if (statement.isNull(osVersionIndex)) null else statement.getText(osVersionIndex)
                                                val deviceModel = if (statement.isNull(deviceModelIndex)) null else statement.getText(deviceModelIndex)
                                                val sourceFeature = if (statement.isNull(sourceFeatureIndex)) null else statement.getText(sourceFeatureIndex)
                                                uk.co.norralio.activities.repository.database.model.metadata.SourceApplicationEntity(
                                                    applicationName, appVersion, platform, osVersion, deviceModel, sourceFeature
                                                )
                                            }
                                        uk.co.norralio.activities.repository.database.model.metadata.OriginEntity(
                                            createdBy, sourceApplication
                                        )
                                    }
                                uk.co.norralio.activities.repository.database.model.metadata.MetadataEntity(
                                    name, description, createdAt, modifiedAt, modifiedBy, origin
                                )
                            }
                        // The characteristics group is null only when all seven columns are NULL.
                        // duration and moving_time are narrowed to Int, while date and
                        // route_local_id stay Long.
                        val characteristics: uk.co.norralio.activities.repository.database.model.characteristics.CharacteristicsEntity? =
                            if (statement.isNull(distanceIndex) && statement.isNull(durationIndex)
                                && statement.isNull(movingTimeIndex) && statement.isNull(dateIndex)
                                && statement.isNull(activityTypeIndex) && statement.isNull(routeServerIdIndex)
                                && statement.isNull(routeLocalIdIndex)
                            ) {
                                null
                            } else {
                                val distance = if (statement.isNull(distanceIndex)) null else statement.getDouble(distanceIndex)
                                val duration = if (statement.isNull(durationIndex)) null else statement.getLong(durationIndex).toInt()
                                val movingTime = if (statement.isNull(movingTimeIndex)) null else statement.getLong(movingTimeIndex).toInt()
                                val date = if (statement.isNull(dateIndex)) null else statement.getLong(dateIndex)
                                val activityType = if (statement.isNull(activityTypeIndex)) null else statement.getText(activityTypeIndex)
                                val routeServerId = if (statement.isNull(routeServerIdIndex)) null else statement.getText(routeServerIdIndex)
                                val routeLocalId = if (statement.isNull(routeLocalIdIndex)) null else statement.getLong(routeLocalIdIndex)
                                uk.co.norralio.activities.repository.database.model.characteristics.CharacteristicsEntity(
                                    distance, duration, movingTime, date, activityType, routeServerId, routeLocalId
                                )
                            }
                        // Bounds follow the same rule as the route mapping: null only when all
                        // four values are NULL, and otherwise read directly with getDouble.
                        val bounds: uk.co.norralio.activities.repository.database.model.BoundsEntity? =
                            if (statement.isNull(boundsNorthIndex) && statement.isNull(boundsEastIndex)
                                && statement.isNull(boundsSouthIndex) && statement.isNull(boundsWestIndex)
                            ) {
                                null
                            } else {
                                val north = statement.getDouble(boundsNorthIndex)
                                val east = statement.getDouble(boundsEastIndex)
                                val south = statement.getDouble(boundsSouthIndex)
                                val west = statement.getDouble(boundsWestIndex)
                                uk.co.norralio.activities.repository.database.model.BoundsEntity(north, east, south, west)
                            }
                        // The legacy block is null only when both legacy_id and legacy_type are
                        // NULL. legacy_id is narrowed to Int.
                        val legacy: LegacyEntity? =
                            if (statement.isNull(legacyIdIndex) && statement.isNull(legacyTypeIndex)) {
                                null
                            } else {
                                val legacyId = if (statement.isNull(legacyIdIndex)) null else statement.getLong(legacyIdIndex).toInt()
                                val legacyType = if (statement.isNull(legacyTypeIndex)) null else statement.getText(legacyTypeIndex)
                                LegacyEntity(legacyId, legacyType)
                            }
                        // entity is assigned on both branches, so the val is definitely
                        // initialised by the time it is returned after the finally block.
                        entity = ActivityMetadataEntity(id, serverId, hasGeometry, metadata, characteristics, bounds, legacy)
                    } else {
                        entity = null
                    }
                } finally {
                    statement.close()
                }
                // The branch value is read only after close() has run in finally.
                entity
            }
            // Case 18 changes the Toast passed in and returns Unit. A non-blank argument selects
            // the named welcome string, while null, empty or whitespace-only text such as "  "
            // selects the plain welcome string.
            18 -> {
                val toast = input as Toast
                toast.messageResId = if (!argument.isNullOrBlank()) {
                    R.string.social_login_welcome_toast_with_name
                } else {
                    R.string.social_login_welcome_toast
                }
                // The same blank test is repeated here, so the message resource and its format
                // arguments always agree. The named string gets K(argument), and the plain one
                // gets an empty list.
                val messageArgs = if (!argument.isNullOrBlank()) {
                    K(argument)
                } else {
                    emptyList()
                }
                toast.messageFormatArgs = messageArgs
                // The type is set the same way whatever the argument, so both message variants get
                // ToastType.Success().
                toast.type = ToastType.Success()
                Unit
            }
            // Case 19 passes the section list to Z together with a new instance using case 20.
            // That instance is true for sections whose id equals this argument. The list is cast
            // without checking element types.
            19 -> {
                val sections = input as MutableList<*>
                Z(sections, DispatchFunction(argument, 20))
                Unit
            }
            // Cases 20 and 21 compare an id to argument with ==, so a null argument matches only a
            // null id. Case 20 is also the matcher that case 19 creates.
            20 -> (input as HomeSection).id == argument
            21 -> (input as PathCondition).id == argument
            // Case 22 delegates to loadRouteMetadata, which does its own cast, binding and
            // closing.
            22 -> loadRouteMetadata(input)
            // Case 23 sets offline_map_id to NULL on every route that references argument. step()
            // runs the UPDATE once, zero matching rows is not an error, and the branch returns
            // Unit.
            23 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("UPDATE routes SET offline_map_id = NULL WHERE offline_map_id = ? ")
                try {
                    // A null argument throws here before the UPDATE runs, and close() still
                    // happens in finally.
                    statement.bindText(1, argument!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Case 24 returns the id of one route whose offline_map_id equals argument, as a Long.
            // It returns null when no route matches or that id is NULL. LIMIT 1 means only one
            // match is ever looked at.
            24 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT id FROM routes WHERE offline_map_id = ? LIMIT 1")
                try {
                    statement.bindText(1, argument!!)
                    // Column 0 is the only selected column, id. The try expression's value is the
                    // branch result, and finally runs close() before it is returned.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            // Case 25 passes argument and the input Set to addKeyToSet. The else branch catches
            // every caseIndex outside 0 to 25, for example 26 or -1, and sends it to
            // removeKeyFromSet.
            25 -> ThumbnailCacheInfoImpl.addKeyToSet(argument, input as Set<*>)
            else -> ThumbnailCacheInfoImpl.removeKeyFromSet(argument, input as Set<*>)
        }
    }
}
