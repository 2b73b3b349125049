/*
 * Dispatches one Any? argument to one of twenty-nine numbered actions plus a fallback, chosen by a
 * fixed integer id, so a single Function1 type can stand in for many small lambdas. Ids 0 to 16
 * change navigation options, a toast or a search filter in place, or forward to fly-through, event
 * and grid helpers. Ids 17 to 19 decode a wearable DataItem, return an empty list, or map a
 * RouteResponse. Ids 20 and up take an open SQLiteConnection and run one statement on the routes
 * table; the queries read every column through name-to-index lookups made once per call and
 * rebuild a RouteMetadataEntity whose nested groups are null only when all their columns are null.
 * Besides the id no state is kept between calls, and every prepared statement is closed in a
 * finally block.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.wearable.DataItem
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.enterOffset
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.exitOffset
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.flyThroughTransition
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.popEnterOffset
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.popExitOffset
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.fullLineSpan
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.api.v1.routes.RouteResponse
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

/**
 * Single-argument function whose behaviour is picked by [actionId]: navigation option setters,
 * toast setup, fly-through helpers and queries on the routes table.
 */
class RouteDatabaseActions(@JvmField val actionId: Int) : Function1<Any?, Any?> {

    /**
     * Action 11: the cast throws for anything that is not a SearchFilter, and copy then builds a
     * new filter that keeps every other property of the input and only replaces activities with an
     * empty list. The input object is not changed, so a filter with activities [A, B] comes back
     * equal to the input except that activities is [].
     */
    private fun resetSearchFilter(input: Any?): Any {
        return (input as SearchFilter).copy(activities = emptyList())
    }

    /**
     * Action 13: sets restoreState, saveState and singleTop to true on the passed options object
     * in place and returns Unit. The caller gets no value back and must read the changes from the
     * same NavigatorOptions instance it passed in.
     */
    private fun applyRestoreSaveSingleTop(input: Any?): Any {
        val options = input as NavigatorOptions
        options.restoreState = true
        options.saveState = true
        options.singleTop = true
        return Unit
    }

    /**
     * Action 14: assigns the same three flags as action 13, only with singleTop first. The options
     * end with singleTop, restoreState and saveState all true, and any other option, such as
     * animation, stays as the caller left it.
     */
    private fun applySingleTopRestoreSave(input: Any?): Any {
        val options = input as NavigatorOptions
        options.singleTop = true
        options.restoreState = true
        options.saveState = true
        return Unit
    }

    /**
     * Action 16: sets restoreState and singleTop but leaves saveState untouched, unlike actions 13
     * and 14. If the caller's options already had saveState false, it stays false after this call.
     */
    private fun applyRestoreSingleTop(input: Any?): Any {
        val options = input as NavigatorOptions
        options.restoreState = true
        options.singleTop = true
        return Unit
    }

    /**
     * Action 17: casts the input to the wearable DataItem and returns whatever
     * WearableMessageClient.decodeDataItem produces, unchanged. The Any? return type lets a null
     * result pass straight back to the caller of invoke.
     */
    private fun decodeDataItem(input: Any?): Any? {
        return WearableMessageClient.decodeDataItem(input as DataItem)
    }

    /**
     * Action 18: the input is checked only by the cast, so a value that is not a Context, or null,
     * throws before anything is returned. The Context is not read after that, and the result is
     * always an empty List<Any>, whatever Context was passed.
     */
    private fun emptyListForContext(input: Any?): Any {
        input as Context
        return emptyList<Any>()
    }

    /**
     * Action 19: passes the RouteResponse to RoutesService.mapRouteResponse and returns its result
     * as is. A null or wrongly typed input fails at the cast before the service is called.
     */
    private fun mapRouteResponse(input: Any?): Any? {
        return RoutesService.mapRouteResponse(input as RouteResponse)
    }

    /**
     * Action 24: empties the routes table with one statement that has no WHERE clause, so every
     * row is removed whatever its owned, bookmarked or followed flags. It returns Unit, and invoke
     * hands that Unit back to its caller.
     */
    private fun deleteAllRoutes(db: SQLiteConnection) {
        // prepare sits outside the try: if it throws there is no statement to close. Once it
        // succeeds, the finally below always releases the statement.
        val _stmt = db.prepare("DELETE FROM routes");
        try {
            // A single step runs the DELETE to completion. A DELETE yields no rows, so the Boolean
            // that step returns carries nothing needed here and is dropped.
            _stmt.step()
        } finally {
            // Closing in finally releases the native statement even when step throws, for instance
            // on a locked database. The exception still reaches the caller of invoke.
            _stmt.close()
        }
    }

    /**
     * Action 28: returns every row whose bookmarked column equals exactly 1, mapped in result
     * order, which SQLite leaves open without ORDER BY. A row holding 2 in that column is skipped
     * here even though the mapping below would read 2 as true. An empty table gives an empty list,
     * not null.
     */
    private fun getBookmarkedRoutes(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // SELECT * makes the result columns follow the table definition. That is why every index
        // below is looked up by name rather than assumed from a position.
        val _stmt =
            db.prepare("SELECT * FROM routes WHERE bookmarked = 1");
        // Rows are appended in the order the statement yields them. The ArrayList is returned
        // under the read-only List type.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        // Everything from the column lookups to the last row sits inside this try, so the finally
        // closes the statement whether the loop ends normally or a lookup or a read throws.
        try {
            // Each getColumnIndexOrThrow turns a column name into its position once per call,
            // before the first row is stepped. If the result lacks any of these 56 names, the call
            // throws here and no rows are read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            // The provider columns are held in variables ending in _1 because the route-level id
            // and name already use the plain names. provider_id feeds ProviderEntity, not the
            // route's own id.
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            // legacy_premium_provider becomes the provider's premium flag. It is kept apart from
            // the route-level premium column held in _columnIndexOfPremium, and swapping the two
            // indexes would swap the two flags without any error.
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            // os_maps_legacy_id is held as _columnIndexOfLegacyId and ends up in ProviderEntity.
            // It has no link to legacy_route_id near the top of the route.
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            // The bounds and point indexes reuse short names such as North and Latitude, with _1
            // marking the end point so that it does not clash with the start point.
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // step moves to the next row and returns false after the last one, so the body runs
            // once per matching row and never for an empty result.
            while (_stmt.step()) {
                // The route id is read as a nullable Long. A NULL column gives null without
                // calling getLong, which keeps a missing id apart from a stored 0.
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                // Text columns follow the same isNull-then-getText pattern: only SQL NULL becomes
                // Kotlin null, and any stored text is passed through as read.
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // Booleans are stored as integers. The raw value is read as a Long, narrowed to
                // Int, then compared with zero, so NULL stays null, 0 becomes false and any other
                // value becomes true.
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    // toInt keeps only the low 32 bits of the Long. A stored 1 gives 1, but a
                    // stored 4294967296 narrows to 0 and would map to false.
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // let runs only for a non-null Int, so the nullable Boolean mirrors the column:
                // NULL gives null, 0 gives false, 1 gives true.
                _tmpBookmarked = _tmp?.let { it != 0 };
                // followed uses the same three-way mapping as bookmarked. This query only filtered
                // on bookmarked, so followed may come out null, false or true.
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                // bookmarked_at is taken as a raw Long with no unit conversion; the stored number
                // reaches the entity unchanged.
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                // capabilities is passed on as stored text; this method does no parsing of it.
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                // view_count is read as a Long and narrowed to Int, so a value above Int.MAX_VALUE
                // wraps around: 2147483648 becomes -2147483648.
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // The ten characteristic columns form one nested object that is null only when all
                // ten are NULL. If even one is set, say distance = 5.2, the object is built and
                // its other nine fields are null.
                var _tmpCharacteristics: CharacteristicsEntity?;
                // The && chain stops at the first non-null column, so a row with a distance is
                // decided after a single isNull call.
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    // Inside the else branch each field is checked again on its own, because the
                    // group test above only proved that at least one of them is set.
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        // getDouble is reached only when the column is not NULL, so a stored 0.0
                        // distance stays 0.0 and is not confused with a missing value.
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    // looped follows the integer-to-Boolean rule, with its own temporary so that
                    // the earlier _tmp values are not overwritten.
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    // Arguments are passed by position, so their order must match the
                    // CharacteristicsEntity constructor: distance, ascent, descent, activity,
                    // suitable activities, difficulty, fitness rating, surface types, paths,
                    // looped.
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // MetadataEntity is decided over 25 columns, including the nested rating, origin,
                // provider and source-application columns. A row with only provider_name set still
                // yields a non-null metadata whose name and description are null.
                var _tmpMetadata: MetadataEntity?;
                // Because the nested groups' columns are part of this test, a nested rating,
                // provider or source application can only exist when metadata exists too.
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    // created_by is read here, before the rating, although it is used only later
                    // when OriginEntity is built.
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // The rating is its own nested object. Both count and average NULL give null;
                    // otherwise a RatingEntity is built, such as (12, 4.5), or (null, 4.5) when
                    // only the average is set.
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            // count is narrowed from Long to Int in the same way as view_count.
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    // owned is decoded before the origin is assembled because OriginEntity takes
                    // it as its fourth argument.
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // Unlike the other groups, origin has no all-NULL test. Once metadata exists
                    // an OriginEntity is always built, as OriginEntity(null, null, null, null)
                    // when none of its columns are set.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // The provider is null only when all five provider columns are NULL; otherwise
                    // ProviderEntity is built from whichever of the five are present.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        // The provider's premium flag takes the integer-to-Boolean path, read from
                        // legacy_premium_provider.
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        // ProviderEntity arguments by position: provider id, provider name,
                        // premium flag, legacy id, logo URL.
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    // The six source-application columns become a SourceApplicationEntity only
                    // when at least one is set; all six NULL leave it null.
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        // SourceApplicationEntity arguments by position: application name, app
                        // version, platform, OS version, device model, source feature.
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    // OriginEntity takes created_by, the provider, the source application and
                    // owned, in that order; the provider and the source application may each be
                    // null.
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    // The route-level premium column, separate from the provider's flag, maps to a
                    // nullable Boolean in the same way.
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    // safe_description_html is an integer flag here, not HTML text: it becomes a
                    // nullable Boolean like premium.
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    // popularity_score keeps full Double precision, and NULL stays null.
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    // MetadataEntity gets its twelve arguments by position: name, description,
                    // created at, modified at, modified by, rating, visibility, origin, premium,
                    // safe-description flag, source route id, popularity score.
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Bounds, too, are null only when all four edges are NULL.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    // The edges are typed as non-null Double and read without per-column isNull
                    // checks, so once any edge is set, all four values handed to BoundsEntity are
                    // plain Doubles taken from getDouble.
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // The start point is null only when both latitude and longitude are NULL; a row
                // with only latitude 51.5 gives StartPointEntity(51.5, null).
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // The end point repeats the start-point rule with the _1 indexes, so the two
                // coordinate pairs are never mixed.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // The media summary needs at least one of contains_photos, photo_url or
                // total_media_elements to be set; all three NULL give null.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    // total_media_elements is narrowed from Long to Int like the other counters.
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // RouteMetadataEntity takes its sixteen values by position, with the nested groups
                // in the middle and the flags and counters at the end. Any change to the entity's
                // parameter order has to be mirrored in this call.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The finally closes the statement after the last row or on any exception. On an
            // exception the partly filled list is dropped and never returned.
            _stmt.close()
        }
        // Reached only when every row was mapped; the list is empty, not null, when no row
        // matched.
        return _result
    }

    /**
     * Action 26: returns rows whose followed column is exactly 1, built with the same column
     * mapping as the bookmarked query. A row that is both followed and bookmarked appears here and
     * in action 28's list, as separate entity instances.
     */
    private fun getFollowedRoutes(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // SQLite does the filtering, so only matching rows reach Kotlin; NULL or 0 in followed
        // leaves the row out.
        val _stmt =
            db.prepare("SELECT * FROM routes WHERE followed = 1");
        // Each call makes a fresh list, so two calls never share or append to the same list.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // All 56 lookups happen before the first step, so a missing column stops the whole
            // call instead of yielding partial routes.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            // followed is still looked up although the WHERE clause fixes its value, because its
            // value is read back into the entity's followed field, which for this query is always
            // true.
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // One entity is produced per stepped row. Rows are not merged or deduplicated, so two
            // rows with the same server_id give two entries.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    // getLong is called only after isNull has reported that the column holds a
                    // value.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // bookmarked may be null, false or true here, since only followed is filtered.
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    // followed was matched against 1 in SQL, so this read gives 1 and maps to true
                    // on every row of this query.
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    // A NULL view_count stays null rather than defaulting to 0, letting callers
                    // tell an unset count from zero views.
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // For example, a row with only activity and looped set gives a
                // CharacteristicsEntity with those two fields filled and the other eight null.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    // A stored looped of 0 gives false, which differs from a NULL looped that
                    // gives null.
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // Metadata is null only in a row whose 25 metadata columns are all NULL, and in
                // that row the nested rating, provider and source application would have been null
                // anyway.
                var _tmpMetadata: MetadataEntity?;
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // A count of 0 with a NULL average still builds RatingEntity(0, null), since
                    // null comes only from both columns being NULL.
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // origin is declared before its parts are decoded and assigned once, after the
                    // provider and source application are known.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // A row with only logo_url set among the provider columns gives
                    // ProviderEntity(null, null, null, null, logo_url's value).
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    // A row with only platform set gives a SourceApplicationEntity whose other
                    // five fields are null.
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    // The provider and source application built just above are nested into the
                    // origin here; nothing else keeps them.
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // All four edges NULL give null bounds; any edge set leads to a BoundsEntity built
                // from all four reads.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // A row with only start longitude -0.12 set gives StartPointEntity(null, -0.12).
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // contains_photos 0 with a NULL URL and count gives MediaSummaryEntity(false,
                // null, null), not null, because one of the three columns was set.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // The entity is complete once added; later rows do not change it.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The statement is released here on every path, including a throw from
            // getColumnIndexOrThrow before the first row.
            _stmt.close()
        }
        // The list is returned only after the statement has been closed.
        return _result
    }

    /**
     * Action 25: returns rows whose owned column is exactly 1. owned belongs to the metadata
     * columns, so for every row returned here metadata and its origin are non-null and the
     * origin's owned flag is true.
     */
    private fun getOwnedRoutes(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // owned = 1 matches only that exact integer. NULL and 0 are left out, and so are other
        // non-zero values that the mapping below would treat as true.
        val _stmt =
            db.prepare("SELECT * FROM routes WHERE owned = 1");
        // The result list starts empty and grows one entity per matching row.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // The lookups run in the same order and over the same 56 names as in the other route
            // queries, so a renamed column makes every one of these queries throw at this stage.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            // owned is read by the metadata block further down rather than beside the other flags
            // at the top of the row, because it belongs to the origin group.
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // The loop ends when step reports no further row; a query with no owned rows returns
            // an empty list at once.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // bookmarked is not filtered here, so an owned route may come out bookmarked true,
                // false or null.
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                // view_count is narrowed to Int like in the other queries; a NULL column stays
                // null.
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // This test runs on every row before metadata and has no effect on the later
                // groups; each top-level group is decided from its own columns only.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // For this query the owned column is never NULL, so this all-NULL test always
                // fails and MetadataEntity is always built.
                var _tmpMetadata: MetadataEntity?;
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // A rating with a stored average of 3.0 and a NULL count gives
                    // RatingEntity(null, 3.0).
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    // owned is 1 on every row returned here, so this flag comes out true.
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // The origin built below is never null and always carries owned = true in this
                    // query.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // An owned route may still have no provider: all five provider columns NULL
                    // give a null provider inside a non-null origin.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    // The source application is decided by its own six columns, whatever the owned
                    // flag says.
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    // created_by, provider, source application and owned go into OriginEntity by
                    // position; created_by may be null even for an owned route.
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Example: north 51.6, east 0.3, south 51.4, west -0.5 give BoundsEntity(51.6,
                // 0.3, 51.4, -0.5), in north, east, south, west order.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // Start and end points are decided separately, so a route can have a start point
                // and a null end point.
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // The end point uses the end_point_latitude and end_point_longitude indexes held
                // under the _1 names.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // The media summary is built when any of its three columns is set.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // Positional construction, as in the other queries; only the WHERE clause differs
                // between them.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The finally closes the statement even when the mapping throws part way through the
            // rows.
            _stmt.close()
        }
        // The returned list holds owned routes only, in the order SQLite produced them.
        return _result
    }

    /**
     * Action 20: returns rows where owned, bookmarked and followed are all exactly 0. A NULL in
     * any of the three makes that comparison unknown in SQL, so such a row is left out even though
     * none of its flags is set to 1.
     */
    private fun getUnsavedRoutes(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // Because every flag must equal 0, no row returned here can also appear in the results of
        // actions 25, 26 or 28.
        val _stmt =
            db.prepare("SELECT * FROM routes WHERE owned = 0 AND bookmarked = 0 AND followed = 0");
        // A new list per call; it stays empty when every row is owned, bookmarked, followed or has
        // a NULL flag.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // The column set matches the other queries, since SELECT * returns the whole table
            // whatever the WHERE clause.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // Each row that passed all three equality tests is mapped in turn.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // bookmarked and followed were matched against 0, so both map to false on every
                // row returned here.
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    // bookmarked_at is read independently of the bookmarked flag, so a row whose
                    // bookmarked is false can still carry a stored timestamp, for example after
                    // action 22 has cleared the flag.
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // Characteristics follow the same all-NULL rule here; the filter on flags does not
                // touch these ten columns.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // owned equals 0 on every row returned here, a non-NULL value, so metadata is
                // always built for this query too.
                var _tmpMetadata: MetadataEntity?;
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    // owned maps to false here, since the query only returns rows whose owned
                    // column is 0.
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // The origin exists on every row of this query and carries owned = false.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // Provider presence is decided by its five columns alone, independent of the
                    // three flags.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    // All six source-application columns NULL give a null source application.
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Bounds follow the all-four-NULL rule.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // Example: start latitude 50.1 and longitude -3.2 give StartPointEntity(50.1,
                // -3.2).
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // End point follows the start-point rule with its own two columns.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // A media summary needs one of its three columns to be set.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // Each entity added here has bookmarked and followed false and an origin with
                // owned false.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The statement is closed before the list is returned or an exception leaves the
            // method.
            _stmt.close()
        }
        // Returns the rows that are neither owned, bookmarked nor followed, in SQLite's order.
        return _result
    }

    /**
     * Action 21: reads every row of routes with no filter and no ORDER BY, so the list holds one
     * entity per row in whatever order SQLite returns them.
     */
    private fun getAllRoutes(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // With no WHERE clause, the list size equals the table's row count at the time the
        // statement runs.
        val _stmt = db.prepare("SELECT * FROM routes");
        // For a large table the whole result is held in memory at once, since every row is mapped
        // before the list is returned.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // The 56 name lookups are the same as in the filtered queries; the mapping below does
            // not depend on which rows were chosen.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // Every row of the table passes through this loop once.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // Every flag combination can occur here, including NULL, because nothing was
                // filtered.
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                // view_count narrows to Int, and NULL stays null.
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // As elsewhere, the characteristics object is null only when all ten columns are
                // NULL.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // With no filter, a row can have all 25 metadata columns NULL, giving null
                // metadata; the filtered owned and unsaved queries never return such a row.
                var _tmpMetadata: MetadataEntity?;
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // Rating is null only when both count and average are NULL.
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    // Without a filter, owned may be NULL here. It then becomes null inside
                    // OriginEntity, and if every other metadata column is NULL too, the whole
                    // metadata is null.
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // When metadata is built, the origin is always built with it.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // Provider is null only when all five of its columns are NULL.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    // Source application is null only when all six of its columns are NULL.
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Bounds are built as soon as any of the four edges holds a value.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // Start point is null only when both its coordinates are NULL.
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // End point is null only when both its coordinates are NULL.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // Media summary is null only when all three of its columns are NULL.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // One entity per table row is added, with no filtering on the Kotlin side either.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The statement is closed in finally whether or not every row mapped.
            _stmt.close()
        }
        // The full table as entities, in result order.
        return _result
    }

    /**
     * Action 27: runs the same unfiltered SELECT as action 21 and maps rows the same way. Each
     * call yields a new list of new entities showing the table as it is at the moment the
     * statement runs; later writes do not change a list already returned.
     */
    private fun getRoutesSnapshot(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // No WHERE and no ORDER BY, so the row order is whatever SQLite produces.
        val _stmt = db.prepare("SELECT * FROM routes");
        // The list is filled and then returned, and nothing keeps a reference to it afterwards.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // Lookups are made once per call, so the cost of resolving names does not grow with
            // the row count.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // The loop runs once per row in the table.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    // A NULL id becomes null; a stored id becomes a Long.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // bookmarked: NULL gives null, 0 gives false, any other value gives true.
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                // followed uses the same mapping as bookmarked.
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    // view_count 42 gives 42; NULL gives null.
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // Characteristics null only when all ten columns are NULL; otherwise built with
                // per-field nulls.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    // looped: 1 gives true, 0 gives false, NULL gives null.
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                // Metadata decided over its 25 columns, nested groups included.
                var _tmpMetadata: MetadataEntity?;
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // RatingEntity(count, average), or null when both are NULL.
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    // owned is decoded for the origin; in this unfiltered query it can be null,
                    // false or true.
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // The origin is always built once metadata exists.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // The provider comes from provider_id, provider_name, legacy_premium_provider,
                    // os_maps_legacy_id and logo_url.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    // The source application comes from application_name, app_version, platform,
                    // os_version, device_model and source_feature.
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    // OriginEntity(created_by, provider, source application, owned).
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Bounds built from north, east, south and west once any is set.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // Start point built from its latitude and longitude once either is set.
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // End point built from its latitude and longitude once either is set.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // Media summary built once any of its three columns is set.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // Each row's entity joins the snapshot list.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The statement is closed before returning, so the snapshot holds no open database
            // resource.
            _stmt.close()
        }
        // The returned snapshot has the same contents as action 21's result for an unchanged
        // table.
        return _result
    }

    /**
     * Action 22: turns every bookmarked = 1 row to 0 in one UPDATE. bookmarked_at and all other
     * columns are left as they were, and rows holding NULL or any other value are not touched.
     */
    private fun clearBookmarks(db: SQLiteConnection) {
        // The WHERE clause limits the write to rows that are currently 1; without it, rows already
        // 0 or NULL would also be rewritten to 0.
        val _stmt =
            db.prepare("UPDATE routes SET bookmarked = 0 WHERE bookmarked = 1");
        try {
            // One step runs the whole UPDATE; the number of changed rows is not read.
            _stmt.step()
        } finally {
            // Released in finally, so a failed UPDATE does not leave the statement open.
            _stmt.close()
        }
    }

    /**
     * Action 23: returns every row sorted by last_opened_at, largest value first. SQLite sorts
     * NULL below any number, so under DESC rows with no last_opened_at come last, and rows sharing
     * a value have no defined order between them.
     */
    private fun getRoutesByLastOpened(db: SQLiteConnection): kotlin.collections.List<RouteMetadataEntity> {
        // The sort happens in SQLite before any row reaches Kotlin; the loop below keeps that
        // order because it only appends.
        val _stmt =
            db.prepare("SELECT * FROM routes ORDER BY last_opened_at DESC");
        // The list order is the sort order; later code can take the first entries as the most
        // recently opened.
        val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
        try {
            // The lookups do not depend on the ORDER BY, since the same columns come back.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
            val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
            val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
            val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
            val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
            val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
            val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
            val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
            val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
            val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
            val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
            val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
            val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
            val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
            val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
            val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
            val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
            val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
            val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
            val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
            val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
            val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
            val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
            val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
            val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
            val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
            val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
            val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
            val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
            val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
            val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
            val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
            val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
            val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
            val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
            val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
            val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
            val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
            val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
            val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
            val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
            // Rows arrive already sorted, largest last_opened_at first.
            while (_stmt.step()) {
                var _tmpId: Long?;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    // The id is not used for ordering, so ids can appear in any order in this
                    // list.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                var _tmpLegacyRouteId: String?;
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                var _tmpServerId: String?;
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                var _tmpOfflineMapId: String?;
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                var _tmpBookmarked: Boolean?;
                val _tmp: Int?;
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // bookmarked is mapped but has no effect on the ordering.
                _tmpBookmarked = _tmp?.let { it != 0 };
                var _tmpFollowed: Boolean?;
                val _tmp_1: Int?;
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 };
                var _tmpBookmarkedAt: Long?;
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                var _tmpCapabilities: String?;
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                // last_opened_at drives the ORDER BY, so the values read here go down from one
                // entity to the next, with null values only at the tail of the list.
                var _tmpLastOpenedAt: Long?;
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    // The raw Long is passed through; the comparison done by SQLite was on this
                    // same stored value.
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                var _tmpViewCount: Int?;
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    // view_count does not affect the order; two routes opened at the same time
                    // keep no view-based order.
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // Characteristics are built with the same all-NULL rule as in the other queries.
                var _tmpCharacteristics: CharacteristicsEntity?;
                if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?;
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?;
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?;
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?;
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?;
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?;
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?;
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?;
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    val _tmpLooped: Boolean?;
                    val _tmp_2: Int?;
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 };
                    _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                }
                var _tmpMetadata: MetadataEntity?;
                // Metadata null only when all 25 of its columns are NULL.
                if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?;
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?;
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?;
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    val _tmpCreatedBy: String?;
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // Rating null only when both count and average are NULL.
                    var _tmpRating: RatingEntity?;
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?;
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?;
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                    }
                    val _tmpOwned: Boolean?;
                    val _tmp_7: Int?;
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    // owned can be null, false or true here, since this query sorts but does not
                    // filter.
                    _tmpOwned = _tmp_7?.let { it != 0 };
                    // The origin is always built once metadata exists.
                    val _tmpOrigin: OriginEntity;
                    var _tmpProvider: ProviderEntity?;
                    // The provider follows the five-column rule.
                    if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?;
                        if (_stmt.isNull(_columnIndexOfId_1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                        }
                        val _tmpName_1: String?;
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                        }
                        val _tmpPremium: Boolean?;
                        val _tmp_3: Int?;
                        if (_stmt.isNull(_columnIndexOfPremium_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                        }
                        _tmpPremium = _tmp_3?.let { it != 0 };
                        val _tmpLegacyId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyId)) {
                            _tmpLegacyId = null
                        } else {
                            _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                        }
                        val _tmpLogoUrl: String?;
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                    }
                    var _tmpSourceApplication: SourceApplicationEntity?;
                    // The source application follows the six-column rule.
                    if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?;
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?;
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?;
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?;
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?;
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?;
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                    }
                    // Positional OriginEntity construction as in the other queries.
                    _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                    var _tmpPremium_1: Boolean?;
                    val _tmp_4: Int?;
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium_1 = _tmp_4?.let { it != 0 };
                    var _tmpSafeDescriptionHtml: Boolean?;
                    val _tmp_5: Int?;
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                    val _tmpSourceRouteId: String?;
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?;
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    _tmpMetadata =
                        MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                }
                // Bounds built once any edge is set.
                var _tmpBounds: BoundsEntity?;
                if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                    _tmpBounds = null
                } else {
                    val _tmpNorth: Double;
                    _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                    val _tmpEast: Double;
                    _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                    val _tmpSouth: Double;
                    _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                    val _tmpWest: Double;
                    _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                    _tmpBounds =
                        BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                }
                // Start point built once either coordinate is set.
                var _tmpStartPoint: StartPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                }
                // End point built once either coordinate is set.
                var _tmpEndPoint: EndPointEntity?;
                if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                    }
                    val _tmpLongitude_1: Double?;
                    if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                }
                // Media summary built once any of its three columns is set.
                var _tmpMedia: MediaSummaryEntity?;
                if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                    _tmpMedia = null
                } else {
                    var _tmpContainsPhotos: Boolean?;
                    val _tmp_6: Int?;
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                    var _tmpPhotoUrl: String?;
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    var _tmpTotalMediaElements: Int?;
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMedia =
                        MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                }
                // Appending keeps the sorted order in the list.
                _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
            }
        } finally {
            // The statement is closed on every path.
            _stmt.close()
        }
        // The list is ordered by last_opened_at, largest first, with null values last.
        return _result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // An id that matches no numbered branch, including a negative one, falls to else, which
        // assumes the input is a SQLiteConnection.
        return when (actionId) {
            // Action 0: turns off singleTop and restoreState on the passed options, leaves
            // saveState and animation as they were, and yields Unit.
            0 -> {
                val options = input as NavigatorOptions
                options.singleTop = false
                options.restoreState = false
                Unit
            }
            // Action 1: configures the passed toast in place, with messageRes set to the
            // get_directions_coordinates_error id and type set to a new ToastType.Error instance,
            // then yields Unit; nothing is returned for the caller to use.
            1 -> {
                val toast = input as Toast
                toast.messageRes = R.string.get_directions_coordinates_error
                toast.type = ToastType.Error()
                Unit
            }
            // Actions 2 to 5 each cast the input to Int and return the result of the matching
            // offset function unchanged; a boxed Integer passes the cast, while null or any other
            // type throws.
            2 -> enterOffset(input as Int)
            3 -> exitOffset(input as Int)
            4 -> popEnterOffset(input as Int)
            5 -> popExitOffset(input as Int)
            // Action 6 hands the transition scope to flyThroughTransition and returns its result.
            6 -> flyThroughTransition(input as AnimatedContentTransitionScope<Int>)
            7 -> {
                // Action 7: casts the input to Parameter.Route and returns the
                // OsEvent.FlyThroughClosed value built from it.
                val route = input as Parameter.Route
                val range = FlyThroughViewModel.VALUE_RANGE
                OsEvent.FlyThroughClosed(route)
            }
            // Action 8: casts the input to Parameter.Route and returns the
            // OsEvent.FlyThroughStarted value built from it.
            8 -> {
                val route = input as Parameter.Route
                OsEvent.FlyThroughStarted(route)
            }
            // Action 9: sets the same two flags to false as action 0, with saveState and animation
            // left alone.
            9 -> {
                val options = input as NavigatorOptions
                options.singleTop = false
                options.restoreState = false
                Unit
            }
            // Action 10 forwards the grid item span scope to fullLineSpan and returns its result.
            10 -> fullLineSpan(input as LazyGridItemSpanScope)
            11 -> resetSearchFilter(input)
            // Action 12: sets singleTop and restoreState to true but, unlike actions 13 and 14,
            // does not set saveState.
            12 -> {
                val options = input as NavigatorOptions
                options.singleTop = true
                options.restoreState = true
                Unit
            }
            13 -> applyRestoreSaveSingleTop(input)
            14 -> applySingleTopRestoreSave(input)
            // Action 15: replaces only the animation with AnimationType.SlideInVertical; the
            // navigation flags stay as the caller set them.
            15 -> {
                val options = input as NavigatorOptions
                options.animation = AnimationType.SlideInVertical
                Unit
            }
            16 -> applyRestoreSingleTop(input)
            17 -> decodeDataItem(input)
            18 -> emptyListForContext(input)
            19 -> mapRouteResponse(input)
            // Actions 20 to 28 cast the input to SQLiteConnection and run one statement on it. The
            // connection is borrowed and not closed here, so the caller keeps ownership of it and
            // of any transaction around the call.
            20 -> getUnsavedRoutes(input as SQLiteConnection)
            21 -> getAllRoutes(input as SQLiteConnection)
            // Actions 22 and 24 write and return Unit; the other database actions return a
            // List<RouteMetadataEntity> typed as Any?.
            22 -> clearBookmarks(input as SQLiteConnection)
            23 -> getRoutesByLastOpened(input as SQLiteConnection)
            24 -> deleteAllRoutes(input as SQLiteConnection)
            25 -> getOwnedRoutes(input as SQLiteConnection)
            26 -> getFollowedRoutes(input as SQLiteConnection)
            27 -> getRoutesSnapshot(input as SQLiteConnection)
            28 -> getBookmarkedRoutes(input as SQLiteConnection)
            else -> {
                // The fallback runs the owned-rows query of action 25 inline, so an unknown id
                // with a SQLiteConnection input yields the owned routes, while any other input
                // type throws at this cast.
                val db = input as SQLiteConnection
                val _stmt =
                    db.prepare("SELECT * FROM routes WHERE owned = 1");
                // A fresh list, returned as the value of this branch.
                val _result: MutableList<RouteMetadataEntity> = ArrayList<RouteMetadataEntity>();
                try {
                    // The 56 lookups mirror those in getOwnedRoutes; a missing column throws here
                    // before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id");
                    val _columnIndexOfLegacyRouteId: Int = getColumnIndexOrThrow(_stmt, "legacy_route_id");
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id");
                    val _columnIndexOfOfflineMapId: Int = getColumnIndexOrThrow(_stmt, "offline_map_id");
                    val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked");
                    val _columnIndexOfFollowed: Int = getColumnIndexOrThrow(_stmt, "followed");
                    val _columnIndexOfBookmarkedAt: Int = getColumnIndexOrThrow(_stmt, "bookmarked_at");
                    val _columnIndexOfCapabilities: Int = getColumnIndexOrThrow(_stmt, "capabilities");
                    val _columnIndexOfLastOpenedAt: Int = getColumnIndexOrThrow(_stmt, "last_opened_at");
                    val _columnIndexOfViewCount: Int = getColumnIndexOrThrow(_stmt, "view_count");
                    val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance");
                    val _columnIndexOfElevationAscent: Int = getColumnIndexOrThrow(_stmt, "elevation_ascent");
                    val _columnIndexOfElevationDescent: Int = getColumnIndexOrThrow(_stmt, "elevation_descent");
                    val _columnIndexOfActivity: Int = getColumnIndexOrThrow(_stmt, "activity");
                    val _columnIndexOfSuitableActivities: Int = getColumnIndexOrThrow(_stmt, "suitable_activities");
                    val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty");
                    val _columnIndexOfFitnessRating: Int = getColumnIndexOrThrow(_stmt, "fitness_rating");
                    val _columnIndexOfSurfaceTypes: Int = getColumnIndexOrThrow(_stmt, "surface_types");
                    val _columnIndexOfPaths: Int = getColumnIndexOrThrow(_stmt, "paths");
                    val _columnIndexOfLooped: Int = getColumnIndexOrThrow(_stmt, "looped");
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name");
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description");
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at");
                    val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at");
                    val _columnIndexOfModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by");
                    val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility");
                    val _columnIndexOfPremium: Int = getColumnIndexOrThrow(_stmt, "premium");
                    val _columnIndexOfSafeDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "safe_description_html");
                    val _columnIndexOfSourceRouteId: Int = getColumnIndexOrThrow(_stmt, "source_route_id");
                    val _columnIndexOfPopularityScore: Int = getColumnIndexOrThrow(_stmt, "popularity_score");
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count");
                    val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "average");
                    val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by");
                    val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned");
                    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "provider_id");
                    val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "provider_name");
                    val _columnIndexOfPremium_1: Int = getColumnIndexOrThrow(_stmt, "legacy_premium_provider");
                    val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "os_maps_legacy_id");
                    val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url");
                    val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name");
                    val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version");
                    val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform");
                    val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version");
                    val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model");
                    val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature");
                    val _columnIndexOfNorth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_north");
                    val _columnIndexOfEast: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_east");
                    val _columnIndexOfSouth: Int = getColumnIndexOrThrow(_stmt, "bounds_latitude_south");
                    val _columnIndexOfWest: Int = getColumnIndexOrThrow(_stmt, "bounds_longitude_west");
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "start_point_latitude");
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "start_point_longitude");
                    val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_latitude");
                    val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "end_point_longitude");
                    val _columnIndexOfContainsPhotos: Int = getColumnIndexOrThrow(_stmt, "contains_photos");
                    val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url");
                    val _columnIndexOfTotalMediaElements: Int = getColumnIndexOrThrow(_stmt, "total_media_elements");
                    // One entity per owned row.
                    while (_stmt.step()) {
                        var _tmpId: Long?;
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getLong(_columnIndexOfId)
                        }
                        var _tmpLegacyRouteId: String?;
                        if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                            _tmpLegacyRouteId = null
                        } else {
                            _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                        }
                        var _tmpServerId: String?;
                        if (_stmt.isNull(_columnIndexOfServerId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                        }
                        var _tmpOfflineMapId: String?;
                        if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                            _tmpOfflineMapId = null
                        } else {
                            _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                        }
                        var _tmpBookmarked: Boolean?;
                        val _tmp: Int?;
                        if (_stmt.isNull(_columnIndexOfBookmarked)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                        }
                        // bookmarked keeps its three-way mapping, since only owned is filtered.
                        _tmpBookmarked = _tmp?.let { it != 0 };
                        var _tmpFollowed: Boolean?;
                        val _tmp_1: Int?;
                        if (_stmt.isNull(_columnIndexOfFollowed)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                        }
                        _tmpFollowed = _tmp_1?.let { it != 0 };
                        var _tmpBookmarkedAt: Long?;
                        if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                            _tmpBookmarkedAt = null
                        } else {
                            _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                        }
                        var _tmpCapabilities: String?;
                        if (_stmt.isNull(_columnIndexOfCapabilities)) {
                            _tmpCapabilities = null
                        } else {
                            _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                        }
                        var _tmpLastOpenedAt: Long?;
                        if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                            _tmpLastOpenedAt = null
                        } else {
                            _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                        }
                        var _tmpViewCount: Int?;
                        if (_stmt.isNull(_columnIndexOfViewCount)) {
                            _tmpViewCount = null
                        } else {
                            // view_count is narrowed from Long to Int.
                            _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                        }
                        // Characteristics null only when all ten of its columns are NULL.
                        var _tmpCharacteristics: CharacteristicsEntity?;
                        if (_stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfElevationAscent) && _stmt.isNull(_columnIndexOfElevationDescent) && _stmt.isNull(_columnIndexOfActivity) && _stmt.isNull(_columnIndexOfSuitableActivities) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfFitnessRating) && _stmt.isNull(_columnIndexOfSurfaceTypes) && _stmt.isNull(_columnIndexOfPaths) && _stmt.isNull(_columnIndexOfLooped)) {
                            _tmpCharacteristics = null
                        } else {
                            val _tmpDistance: Double?;
                            if (_stmt.isNull(_columnIndexOfDistance)) {
                                _tmpDistance = null
                            } else {
                                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                            }
                            val _tmpElevationAscent: Double?;
                            if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                                _tmpElevationAscent = null
                            } else {
                                _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                            }
                            val _tmpElevationDescent: Double?;
                            if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                                _tmpElevationDescent = null
                            } else {
                                _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                            }
                            val _tmpActivity: String?;
                            if (_stmt.isNull(_columnIndexOfActivity)) {
                                _tmpActivity = null
                            } else {
                                _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                            }
                            val _tmpSuitableActivities: String?;
                            if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                                _tmpSuitableActivities = null
                            } else {
                                _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                            }
                            val _tmpDifficulty: String?;
                            if (_stmt.isNull(_columnIndexOfDifficulty)) {
                                _tmpDifficulty = null
                            } else {
                                _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                            }
                            val _tmpFitnessRating: String?;
                            if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                                _tmpFitnessRating = null
                            } else {
                                _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                            }
                            val _tmpSurfaceTypes: String?;
                            if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                                _tmpSurfaceTypes = null
                            } else {
                                _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                            }
                            val _tmpPaths: String?;
                            if (_stmt.isNull(_columnIndexOfPaths)) {
                                _tmpPaths = null
                            } else {
                                _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                            }
                            val _tmpLooped: Boolean?;
                            val _tmp_2: Int?;
                            if (_stmt.isNull(_columnIndexOfLooped)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                            }
                            _tmpLooped = _tmp_2?.let { it != 0 };
                            _tmpCharacteristics = CharacteristicsEntity(_tmpDistance,_tmpElevationAscent,_tmpElevationDescent,_tmpActivity,_tmpSuitableActivities,_tmpDifficulty,_tmpFitnessRating,_tmpSurfaceTypes,_tmpPaths,_tmpLooped)
                        }
                        var _tmpMetadata: MetadataEntity?;
                        // owned is 1 on every row here, so this all-NULL test always fails and
                        // metadata is always built.
                        if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfModifiedAt) && _stmt.isNull(_columnIndexOfModifiedBy) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfPremium) && _stmt.isNull(_columnIndexOfSafeDescriptionHtml) && _stmt.isNull(_columnIndexOfSourceRouteId) && _stmt.isNull(_columnIndexOfPopularityScore) && _stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage) && _stmt.isNull(_columnIndexOfCreatedBy) && _stmt.isNull(_columnIndexOfOwned) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl) && _stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpMetadata = null
                        } else {
                            val _tmpName: String?;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName)
                            }
                            val _tmpDescription: String?;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            }
                            val _tmpCreatedAt: Long?;
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = null
                            } else {
                                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                            }
                            val _tmpModifiedAt: Long?;
                            if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                                _tmpModifiedAt = null
                            } else {
                                _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                            }
                            val _tmpModifiedBy: String?;
                            if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                                _tmpModifiedBy = null
                            } else {
                                _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                            }
                            val _tmpVisibility: String?;
                            if (_stmt.isNull(_columnIndexOfVisibility)) {
                                _tmpVisibility = null
                            } else {
                                _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                            }
                            val _tmpCreatedBy: String?;
                            if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                                _tmpCreatedBy = null
                            } else {
                                _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                            }
                            // Rating null only when both count and average are NULL.
                            var _tmpRating: RatingEntity?;
                            if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                                _tmpRating = null
                            } else {
                                val _tmpCount: Int?;
                                if (_stmt.isNull(_columnIndexOfCount)) {
                                    _tmpCount = null
                                } else {
                                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                                }
                                val _tmpAverage: Double?;
                                if (_stmt.isNull(_columnIndexOfAverage)) {
                                    _tmpAverage = null
                                } else {
                                    _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                                }
                                _tmpRating = RatingEntity(_tmpCount,_tmpAverage)
                            }
                            val _tmpOwned: Boolean?;
                            val _tmp_7: Int?;
                            if (_stmt.isNull(_columnIndexOfOwned)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _stmt.getLong(_columnIndexOfOwned).toInt()
                            }
                            // owned maps to true on every row of this branch.
                            _tmpOwned = _tmp_7?.let { it != 0 };
                            // The origin is always built and carries owned = true.
                            val _tmpOrigin: OriginEntity;
                            var _tmpProvider: ProviderEntity?;
                            // The provider may still be null when all five of its columns are
                            // NULL.
                            if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPremium_1) && _stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLogoUrl)) {
                                _tmpProvider = null
                            } else {
                                val _tmpId_1: String?;
                                if (_stmt.isNull(_columnIndexOfId_1)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                                }
                                val _tmpName_1: String?;
                                if (_stmt.isNull(_columnIndexOfName_1)) {
                                    _tmpName_1 = null
                                } else {
                                    _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                                }
                                val _tmpPremium: Boolean?;
                                val _tmp_3: Int?;
                                if (_stmt.isNull(_columnIndexOfPremium_1)) {
                                    _tmp_3 = null
                                } else {
                                    _tmp_3 = _stmt.getLong(_columnIndexOfPremium_1).toInt()
                                }
                                _tmpPremium = _tmp_3?.let { it != 0 };
                                val _tmpLegacyId: String?;
                                if (_stmt.isNull(_columnIndexOfLegacyId)) {
                                    _tmpLegacyId = null
                                } else {
                                    _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId)
                                }
                                val _tmpLogoUrl: String?;
                                if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                                    _tmpLogoUrl = null
                                } else {
                                    _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                                }
                                _tmpProvider = ProviderEntity(_tmpId_1,_tmpName_1,_tmpPremium,_tmpLegacyId,_tmpLogoUrl)
                            }
                            var _tmpSourceApplication: SourceApplicationEntity?;
                            // The source application may still be null when all six of its columns
                            // are NULL.
                            if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                                _tmpSourceApplication = null
                            } else {
                                val _tmpApplicationName: String?;
                                if (_stmt.isNull(_columnIndexOfApplicationName)) {
                                    _tmpApplicationName = null
                                } else {
                                    _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                                }
                                val _tmpAppVersion: String?;
                                if (_stmt.isNull(_columnIndexOfAppVersion)) {
                                    _tmpAppVersion = null
                                } else {
                                    _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                                }
                                val _tmpPlatform: String?;
                                if (_stmt.isNull(_columnIndexOfPlatform)) {
                                    _tmpPlatform = null
                                } else {
                                    _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                                }
                                val _tmpOsVersion: String?;
                                if (_stmt.isNull(_columnIndexOfOsVersion)) {
                                    _tmpOsVersion = null
                                } else {
                                    _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                                }
                                val _tmpDeviceModel: String?;
                                if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                                    _tmpDeviceModel = null
                                } else {
                                    _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                                }
                                val _tmpSourceFeature: String?;
                                if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                                    _tmpSourceFeature = null
                                } else {
                                    _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                                }
                                _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,_tmpAppVersion,_tmpPlatform,_tmpOsVersion,_tmpDeviceModel,_tmpSourceFeature)
                            }
                            // OriginEntity(created_by, provider, source application, owned =
                            // true).
                            _tmpOrigin = OriginEntity(_tmpCreatedBy,_tmpProvider,_tmpSourceApplication,_tmpOwned)
                            var _tmpPremium_1: Boolean?;
                            val _tmp_4: Int?;
                            if (_stmt.isNull(_columnIndexOfPremium)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfPremium).toInt()
                            }
                            _tmpPremium_1 = _tmp_4?.let { it != 0 };
                            var _tmpSafeDescriptionHtml: Boolean?;
                            val _tmp_5: Int?;
                            if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                            }
                            _tmpSafeDescriptionHtml = _tmp_5?.let { it != 0 };
                            val _tmpSourceRouteId: String?;
                            if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                                _tmpSourceRouteId = null
                            } else {
                                _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                            }
                            val _tmpPopularityScore: Double?;
                            if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                                _tmpPopularityScore = null
                            } else {
                                _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                            }
                            _tmpMetadata =
                                MetadataEntity(_tmpName,_tmpDescription,_tmpCreatedAt,_tmpModifiedAt,_tmpModifiedBy,_tmpRating,_tmpVisibility,_tmpOrigin,_tmpPremium_1,_tmpSafeDescriptionHtml,_tmpSourceRouteId,_tmpPopularityScore)
                        }
                        // Bounds built once any edge is set.
                        var _tmpBounds: BoundsEntity?;
                        if (_stmt.isNull(_columnIndexOfNorth) && _stmt.isNull(_columnIndexOfEast) && _stmt.isNull(_columnIndexOfSouth) && _stmt.isNull(_columnIndexOfWest)) {
                            _tmpBounds = null
                        } else {
                            val _tmpNorth: Double;
                            _tmpNorth = _stmt.getDouble(_columnIndexOfNorth)
                            val _tmpEast: Double;
                            _tmpEast = _stmt.getDouble(_columnIndexOfEast)
                            val _tmpSouth: Double;
                            _tmpSouth = _stmt.getDouble(_columnIndexOfSouth)
                            val _tmpWest: Double;
                            _tmpWest = _stmt.getDouble(_columnIndexOfWest)
                            _tmpBounds =
                                BoundsEntity(_tmpNorth,_tmpEast,_tmpSouth,_tmpWest)
                        }
                        // Start point built once either coordinate is set.
                        var _tmpStartPoint: StartPointEntity?;
                        if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpStartPoint = null
                        } else {
                            val _tmpLatitude: Double?;
                            if (_stmt.isNull(_columnIndexOfLatitude)) {
                                _tmpLatitude = null
                            } else {
                                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                            }
                            val _tmpLongitude: Double?;
                            if (_stmt.isNull(_columnIndexOfLongitude)) {
                                _tmpLongitude = null
                            } else {
                                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                            }
                            _tmpStartPoint = StartPointEntity(_tmpLatitude,_tmpLongitude)
                        }
                        // End point built once either coordinate is set.
                        var _tmpEndPoint: EndPointEntity?;
                        if (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)) {
                            _tmpEndPoint = null
                        } else {
                            val _tmpLatitude_1: Double?;
                            if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                                _tmpLatitude_1 = null
                            } else {
                                _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfLatitude_1)
                            }
                            val _tmpLongitude_1: Double?;
                            if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                                _tmpLongitude_1 = null
                            } else {
                                _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfLongitude_1)
                            }
                            _tmpEndPoint = EndPointEntity(_tmpLatitude_1,_tmpLongitude_1)
                        }
                        // Media summary built once any of its three columns is set.
                        var _tmpMedia: MediaSummaryEntity?;
                        if (_stmt.isNull(_columnIndexOfContainsPhotos) && _stmt.isNull(_columnIndexOfPhotoUrl) && _stmt.isNull(_columnIndexOfTotalMediaElements)) {
                            _tmpMedia = null
                        } else {
                            var _tmpContainsPhotos: Boolean?;
                            val _tmp_6: Int?;
                            if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                            }
                            _tmpContainsPhotos = _tmp_6?.let { it != 0 };
                            var _tmpPhotoUrl: String?;
                            if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                                _tmpPhotoUrl = null
                            } else {
                                _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                            }
                            var _tmpTotalMediaElements: Int?;
                            if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                                _tmpTotalMediaElements = null
                            } else {
                                _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                            }
                            _tmpMedia =
                                MediaSummaryEntity(_tmpContainsPhotos,_tmpPhotoUrl,_tmpTotalMediaElements)
                        }
                        // Entities are appended in SQLite's result order.
                        _result.add(RouteMetadataEntity(_tmpId,_tmpLegacyRouteId,_tmpServerId,_tmpCharacteristics,_tmpMetadata,_tmpBounds,_tmpStartPoint,_tmpEndPoint,_tmpMedia,_tmpOfflineMapId,_tmpBookmarked,_tmpFollowed,_tmpBookmarkedAt,_tmpCapabilities,_tmpLastOpenedAt,_tmpViewCount))
                    }
                } finally {
                    // The statement is closed before the branch yields its list or an exception
                    // leaves invoke.
                    _stmt.close()
                }
                // The filled list is the value of the else branch and so the return value of
                // invoke.
                _result
            }
        }
    }
}
