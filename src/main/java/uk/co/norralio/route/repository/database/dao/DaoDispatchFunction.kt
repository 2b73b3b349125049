/*
 * Implements one Function1 whose invoke runs one of several fixed behaviours chosen by caseId:
 * reads from and a delete on an androidx.sqlite connection, navigation-graph registrations, a
 * semantics property write, a query for text-processing activities, and getters that walk a track
 * model. Each branch casts the single argument to the type it expects, so a caller has to pair
 * each caseId with a matching argument or the cast throws ClassCastException. The database
 * branches prepare a statement, step it and close it in a finally block, so the statement is
 * released whether reading succeeds or throws. The navigation branches return Unit after
 * registering destinations on the given NavGraphBuilder. Cases 10 and 11 and the fallback branch
 * step down a chain: a track to its segments, a segment to its points, and a point to its
 * coordinates.
 */
package uk.co.norralio.route.repository.database.dao

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.`ComposableSingletons$RoutesNavigationKt`
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.`ComposableSingletons$SavedNavigationKt`
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.`ComposableSingletons$SupportNavigationKt`
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.`ComposableSingletons$TipsNavigationKt`
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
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

// Shared function object; the work it does is selected by [caseId].
class DaoDispatchFunction(
    val caseId: Int,
) : Function1<Any, Any?> {
    /**
     * Runs the branch for this instance's caseId against p0 and returns what that branch yields.
     * The result is a Long, a list of entities, a Pair, a list of activities, track data, or Unit
     * for branches that act only by side effect. Nothing is cached between calls, so a statement
     * is prepared again on every call.
     */
    override fun invoke(p0: Any): Any? {
        // Ids 0 to 11 are matched exactly; any other value, including a negative one, falls
        // through to the TrackPoint branch at the end.
        return when (caseId) {
            0 -> {
                // The caller supplies an open connection; this branch neither opens nor closes it.
                val _connection = p0 as SQLiteConnection
                // An aggregate with no GROUP BY always yields one row, even when the table is
                // empty. In that case max(id) is NULL, so the value returned is whatever getLong
                // gives for a NULL column.
                val _stmtResult = _connection.prepare("SELECT max(id) FROM routes")
                try {
                    // step() returns true when a row is available. The 0L branch therefore covers
                    // only a step that yields no row at all.
                    if (_stmtResult.step()) {
                        _stmtResult.getLong(0)
                    } else {
                        0L
                    }
                } finally {
                    // Closing in finally releases the prepared statement even if step or getLong
                    // throws, and the exception still propagates to the caller.
                    _stmtResult.close()
                }
            }

            1 -> {
                val _connection = p0 as SQLiteConnection
                // Only rows whose bookmarked column equals exactly 1 match. A row storing another
                // nonzero value is left out here, even though the boolean mapping below would read
                // that value as true.
                val _stmtResult = _connection.prepare("SELECT * FROM routes WHERE bookmarked = 1")
                try {
                    // All 56 column indices are looked up once, before the row loop, so the loop
                    // does no name lookups. Room's getColumnIndexOrThrow throws when the result
                    // has no column of that name, so renaming a column in the table breaks this
                    // query at this point, before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmtResult, "id")
                    val _columnIndexOfLegacyRouteId = getColumnIndexOrThrow(_stmtResult, "legacy_route_id")
                    val _columnIndexOfServerId = getColumnIndexOrThrow(_stmtResult, "server_id")
                    val _columnIndexOfOfflineMapId = getColumnIndexOrThrow(_stmtResult, "offline_map_id")
                    val _columnIndexOfBookmarked = getColumnIndexOrThrow(_stmtResult, "bookmarked")
                    val _columnIndexOfFollowed = getColumnIndexOrThrow(_stmtResult, "followed")
                    val _columnIndexOfBookmarkedAt = getColumnIndexOrThrow(_stmtResult, "bookmarked_at")
                    val _columnIndexOfCapabilities = getColumnIndexOrThrow(_stmtResult, "capabilities")
                    val _columnIndexOfLastOpenedAt = getColumnIndexOrThrow(_stmtResult, "last_opened_at")
                    val _columnIndexOfViewCount = getColumnIndexOrThrow(_stmtResult, "view_count")
                    val _columnIndexOfDistance = getColumnIndexOrThrow(_stmtResult, "distance")
                    val _columnIndexOfElevationAscent = getColumnIndexOrThrow(_stmtResult, "elevation_ascent")
                    val _columnIndexOfElevationDescent = getColumnIndexOrThrow(_stmtResult, "elevation_descent")
                    val _columnIndexOfActivity = getColumnIndexOrThrow(_stmtResult, "activity")
                    val _columnIndexOfSuitableActivities = getColumnIndexOrThrow(_stmtResult, "suitable_activities")
                    val _columnIndexOfDifficulty = getColumnIndexOrThrow(_stmtResult, "difficulty")
                    val _columnIndexOfFitnessRating = getColumnIndexOrThrow(_stmtResult, "fitness_rating")
                    val _columnIndexOfSurfaceTypes = getColumnIndexOrThrow(_stmtResult, "surface_types")
                    val _columnIndexOfPaths = getColumnIndexOrThrow(_stmtResult, "paths")
                    val _columnIndexOfLooped = getColumnIndexOrThrow(_stmtResult, "looped")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmtResult, "name")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmtResult, "description")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmtResult, "created_at")
                    val _columnIndexOfModifiedAt = getColumnIndexOrThrow(_stmtResult, "modified_at")
                    val _columnIndexOfModifiedBy = getColumnIndexOrThrow(_stmtResult, "modified_by")
                    val _columnIndexOfVisibility = getColumnIndexOrThrow(_stmtResult, "visibility")
                    val _columnIndexOfPremium = getColumnIndexOrThrow(_stmtResult, "premium")
                    val _columnIndexOfSafeDescriptionHtml = getColumnIndexOrThrow(_stmtResult, "safe_description_html")
                    val _columnIndexOfSourceRouteId = getColumnIndexOrThrow(_stmtResult, "source_route_id")
                    val _columnIndexOfPopularityScore = getColumnIndexOrThrow(_stmtResult, "popularity_score")
                    // The rating's count and average are stored under the bare column names count
                    // and average, with no rating_ prefix, so they must not collide with any other
                    // column in routes.
                    val _columnIndexOfRatingCount = getColumnIndexOrThrow(_stmtResult, "count")
                    val _columnIndexOfRatingAverage = getColumnIndexOrThrow(_stmtResult, "average")
                    val _columnIndexOfCreatedBy = getColumnIndexOrThrow(_stmtResult, "created_by")
                    val _columnIndexOfOwned = getColumnIndexOrThrow(_stmtResult, "owned")
                    val _columnIndexOfProviderId = getColumnIndexOrThrow(_stmtResult, "provider_id")
                    val _columnIndexOfProviderName = getColumnIndexOrThrow(_stmtResult, "provider_name")
                    val _columnIndexOfLegacyPremiumProvider = getColumnIndexOrThrow(_stmtResult, "legacy_premium_provider")
                    val _columnIndexOfCyriLorLegacyId = getColumnIndexOrThrow(_stmtResult, "os_maps_legacy_id")
                    val _columnIndexOfLogoUrl = getColumnIndexOrThrow(_stmtResult, "logo_url")
                    val _columnIndexOfApplicationName = getColumnIndexOrThrow(_stmtResult, "application_name")
                    val _columnIndexOfAppVersion = getColumnIndexOrThrow(_stmtResult, "app_version")
                    val _columnIndexOfPlatform = getColumnIndexOrThrow(_stmtResult, "platform")
                    val _columnIndexOfOsVersion = getColumnIndexOrThrow(_stmtResult, "os_version")
                    val _columnIndexOfDeviceModel = getColumnIndexOrThrow(_stmtResult, "device_model")
                    val _columnIndexOfSourceFeature = getColumnIndexOrThrow(_stmtResult, "source_feature")
                    // The four bounds columns are resolved here but read only after a null check
                    // on all four together, further down.
                    val _columnIndexOfNorth = getColumnIndexOrThrow(_stmtResult, "bounds_latitude_north")
                    val _columnIndexOfEast = getColumnIndexOrThrow(_stmtResult, "bounds_longitude_east")
                    val _columnIndexOfSouth = getColumnIndexOrThrow(_stmtResult, "bounds_latitude_south")
                    val _columnIndexOfWest = getColumnIndexOrThrow(_stmtResult, "bounds_longitude_west")
                    // Start and end points have the same field names, so the end-point indices
                    // carry the _1 suffix. Swapping them would silently exchange start and end.
                    val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmtResult, "start_point_latitude")
                    val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmtResult, "start_point_longitude")
                    val _columnIndexOfLatitude_1 = getColumnIndexOrThrow(_stmtResult, "end_point_latitude")
                    val _columnIndexOfLongitude_1 = getColumnIndexOrThrow(_stmtResult, "end_point_longitude")
                    val _columnIndexOfContainsPhotos = getColumnIndexOrThrow(_stmtResult, "contains_photos")
                    val _columnIndexOfPhotoUrl = getColumnIndexOrThrow(_stmtResult, "photo_url")
                    val _columnIndexOfTotalMediaCount = getColumnIndexOrThrow(_stmtResult, "total_media_elements")
                    // The list starts empty and is returned as is when no row matches, so the
                    // caller gets an empty list rather than null.
                    val _result = ArrayList<RouteMetadataEntity>()
                    // Each step() moves to the next matching row and returns false after the last
                    // one, which ends the loop.
                    while (_stmtResult.step()) {
                        val _item: RouteMetadataEntity
                        // Every top-level scalar follows the same pattern: it is null when the
                        // column is SQL NULL, and otherwise read with the getter for its type.
                        val _tmpId: Long?
                        if (_stmtResult.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmtResult.getLong(_columnIndexOfId)
                        }
                        val _tmpLegacyRouteId: String?
                        if (_stmtResult.isNull(_columnIndexOfLegacyRouteId)) {
                            _tmpLegacyRouteId = null
                        } else {
                            _tmpLegacyRouteId = _stmtResult.getText(_columnIndexOfLegacyRouteId)
                        }
                        val _tmpServerId: String?
                        if (_stmtResult.isNull(_columnIndexOfServerId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = _stmtResult.getText(_columnIndexOfServerId)
                        }
                        val _tmpOfflineMapId: String?
                        if (_stmtResult.isNull(_columnIndexOfOfflineMapId)) {
                            _tmpOfflineMapId = null
                        } else {
                            _tmpOfflineMapId = _stmtResult.getText(_columnIndexOfOfflineMapId)
                        }
                        // Booleans are stored as integers and read in two steps: a nullable Int
                        // first, then a comparison with zero.
                        val _tmpBookmarked: Boolean?
                        val _tmp: Int?
                        if (_stmtResult.isNull(_columnIndexOfBookmarked)) {
                            _tmp = null
                        } else {
                            // getLong(...).toInt() keeps only the low 32 bits. For a flag that is
                            // harmless, because the result is only compared with zero, although a
                            // value such as 4294967296 truncates to 0 and would read as false.
                            _tmp = _stmtResult.getLong(_columnIndexOfBookmarked).toInt()
                        }
                        // A nonzero value maps to true, 0 to false and NULL to null. For example,
                        // a stored 1 gives true, 0 gives false, and a stored 5 also gives true.
                        _tmpBookmarked = _tmp?.let { it != 0 }
                        val _tmpFollowed: Boolean?
                        val _tmp_1: Int?
                        if (_stmtResult.isNull(_columnIndexOfFollowed)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmtResult.getLong(_columnIndexOfFollowed).toInt()
                        }
                        // The followed flag uses the same mapping: any nonzero value is true, 0 is
                        // false, and NULL stays null.
                        _tmpFollowed = _tmp_1?.let { it != 0 }
                        val _tmpBookmarkedAt: Long?
                        if (_stmtResult.isNull(_columnIndexOfBookmarkedAt)) {
                            _tmpBookmarkedAt = null
                        } else {
                            _tmpBookmarkedAt = _stmtResult.getLong(_columnIndexOfBookmarkedAt)
                        }
                        val _tmpCapabilities: String?
                        if (_stmtResult.isNull(_columnIndexOfCapabilities)) {
                            _tmpCapabilities = null
                        } else {
                            _tmpCapabilities = _stmtResult.getText(_columnIndexOfCapabilities)
                        }
                        val _tmpLastOpenedAt: Long?
                        if (_stmtResult.isNull(_columnIndexOfLastOpenedAt)) {
                            _tmpLastOpenedAt = null
                        } else {
                            _tmpLastOpenedAt = _stmtResult.getLong(_columnIndexOfLastOpenedAt)
                        }
                        // The view count is read as a Long and narrowed to Int. A stored
                        // 3000000000 would wrap to a negative number, because toInt keeps only the
                        // low 32 bits.
                        val _tmpViewCount: Int?
                        if (_stmtResult.isNull(_columnIndexOfViewCount)) {
                            _tmpViewCount = null
                        } else {
                            _tmpViewCount = _stmtResult.getLong(_columnIndexOfViewCount).toInt()
                        }
                        // The embedded characteristics group is null only when all ten of its
                        // columns are NULL. If any single column is set, an entity is built with
                        // that value and nulls for the rest; for example, a row with only distance
                        // 12.5 gives CharacteristicsEntity(12.5, null, …, null).
                        val _tmpCharacteristics: CharacteristicsEntity?
                        if (_stmtResult.isNull(_columnIndexOfDistance) &&
                            _stmtResult.isNull(_columnIndexOfElevationAscent) &&
                            _stmtResult.isNull(_columnIndexOfElevationDescent) &&
                            _stmtResult.isNull(_columnIndexOfActivity) &&
                            _stmtResult.isNull(_columnIndexOfSuitableActivities) &&
                            _stmtResult.isNull(_columnIndexOfDifficulty) &&
                            _stmtResult.isNull(_columnIndexOfFitnessRating) &&
                            _stmtResult.isNull(_columnIndexOfSurfaceTypes) &&
                            _stmtResult.isNull(_columnIndexOfPaths) &&
                            _stmtResult.isNull(_columnIndexOfLooped)) {
                            _tmpCharacteristics = null
                        } else {
                            val _tmpDistance: Double?
                            if (_stmtResult.isNull(_columnIndexOfDistance)) {
                                _tmpDistance = null
                            } else {
                                _tmpDistance = _stmtResult.getDouble(_columnIndexOfDistance)
                            }
                            val _tmpElevationAscent: Double?
                            if (_stmtResult.isNull(_columnIndexOfElevationAscent)) {
                                _tmpElevationAscent = null
                            } else {
                                _tmpElevationAscent = _stmtResult.getDouble(_columnIndexOfElevationAscent)
                            }
                            val _tmpElevationDescent: Double?
                            if (_stmtResult.isNull(_columnIndexOfElevationDescent)) {
                                _tmpElevationDescent = null
                            } else {
                                _tmpElevationDescent = _stmtResult.getDouble(_columnIndexOfElevationDescent)
                            }
                            val _tmpActivity: String?
                            if (_stmtResult.isNull(_columnIndexOfActivity)) {
                                _tmpActivity = null
                            } else {
                                _tmpActivity = _stmtResult.getText(_columnIndexOfActivity)
                            }
                            val _tmpSuitableActivities: String?
                            if (_stmtResult.isNull(_columnIndexOfSuitableActivities)) {
                                _tmpSuitableActivities = null
                            } else {
                                _tmpSuitableActivities = _stmtResult.getText(_columnIndexOfSuitableActivities)
                            }
                            val _tmpDifficulty: String?
                            if (_stmtResult.isNull(_columnIndexOfDifficulty)) {
                                _tmpDifficulty = null
                            } else {
                                _tmpDifficulty = _stmtResult.getText(_columnIndexOfDifficulty)
                            }
                            val _tmpFitnessRating: String?
                            if (_stmtResult.isNull(_columnIndexOfFitnessRating)) {
                                _tmpFitnessRating = null
                            } else {
                                _tmpFitnessRating = _stmtResult.getText(_columnIndexOfFitnessRating)
                            }
                            val _tmpSurfaceTypes: String?
                            if (_stmtResult.isNull(_columnIndexOfSurfaceTypes)) {
                                _tmpSurfaceTypes = null
                            } else {
                                _tmpSurfaceTypes = _stmtResult.getText(_columnIndexOfSurfaceTypes)
                            }
                            val _tmpPaths: String?
                            if (_stmtResult.isNull(_columnIndexOfPaths)) {
                                _tmpPaths = null
                            } else {
                                _tmpPaths = _stmtResult.getText(_columnIndexOfPaths)
                            }
                            val _tmpLooped: Boolean?
                            val _tmp_2: Int?
                            if (_stmtResult.isNull(_columnIndexOfLooped)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmtResult.getLong(_columnIndexOfLooped).toInt()
                            }
                            _tmpLooped = _tmp_2?.let { it != 0 }
                            // The arguments are positional and several share the type String?, so
                            // the order here must follow the constructor exactly. Reordering the
                            // constructor's parameters would compile but put values in the wrong
                            // fields.
                            _tmpCharacteristics =
                                CharacteristicsEntity(_tmpDistance, _tmpElevationAscent, _tmpElevationDescent, _tmpActivity, _tmpSuitableActivities, _tmpDifficulty, _tmpFitnessRating, _tmpSurfaceTypes, _tmpPaths, _tmpLooped)
                        }
                        // The metadata group spans 25 columns: its own fields plus those of the
                        // nested rating, provider and source-application groups. It becomes null
                        // only when every one of them is NULL, so a row with just a provider name
                        // set still produces a MetadataEntity.
                        val _tmpMetadata: MetadataEntity?
                        if (_stmtResult.isNull(_columnIndexOfName) &&
                            _stmtResult.isNull(_columnIndexOfDescription) &&
                            _stmtResult.isNull(_columnIndexOfCreatedAt) &&
                            _stmtResult.isNull(_columnIndexOfModifiedAt) &&
                            _stmtResult.isNull(_columnIndexOfModifiedBy) &&
                            _stmtResult.isNull(_columnIndexOfVisibility) &&
                            _stmtResult.isNull(_columnIndexOfPremium) &&
                            _stmtResult.isNull(_columnIndexOfSafeDescriptionHtml) &&
                            _stmtResult.isNull(_columnIndexOfSourceRouteId) &&
                            _stmtResult.isNull(_columnIndexOfPopularityScore) &&
                            _stmtResult.isNull(_columnIndexOfRatingCount) &&
                            _stmtResult.isNull(_columnIndexOfRatingAverage) &&
                            _stmtResult.isNull(_columnIndexOfCreatedBy) &&
                            _stmtResult.isNull(_columnIndexOfOwned) &&
                            _stmtResult.isNull(_columnIndexOfProviderId) &&
                            _stmtResult.isNull(_columnIndexOfProviderName) &&
                            _stmtResult.isNull(_columnIndexOfLegacyPremiumProvider) &&
                            _stmtResult.isNull(_columnIndexOfCyriLorLegacyId) &&
                            _stmtResult.isNull(_columnIndexOfLogoUrl) &&
                            _stmtResult.isNull(_columnIndexOfApplicationName) &&
                            _stmtResult.isNull(_columnIndexOfAppVersion) &&
                            _stmtResult.isNull(_columnIndexOfPlatform) &&
                            _stmtResult.isNull(_columnIndexOfOsVersion) &&
                            _stmtResult.isNull(_columnIndexOfDeviceModel) &&
                            _stmtResult.isNull(_columnIndexOfSourceFeature)) {
                            _tmpMetadata = null
                        } else {
                            val _tmpName: String?
                            if (_stmtResult.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _stmtResult.getText(_columnIndexOfName)
                            }
                            val _tmpDescription: String?
                            if (_stmtResult.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _stmtResult.getText(_columnIndexOfDescription)
                            }
                            val _tmpCreatedAt: Long?
                            if (_stmtResult.isNull(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = null
                            } else {
                                _tmpCreatedAt = _stmtResult.getLong(_columnIndexOfCreatedAt)
                            }
                            val _tmpModifiedAt: Long?
                            if (_stmtResult.isNull(_columnIndexOfModifiedAt)) {
                                _tmpModifiedAt = null
                            } else {
                                _tmpModifiedAt = _stmtResult.getLong(_columnIndexOfModifiedAt)
                            }
                            val _tmpModifiedBy: String?
                            if (_stmtResult.isNull(_columnIndexOfModifiedBy)) {
                                _tmpModifiedBy = null
                            } else {
                                _tmpModifiedBy = _stmtResult.getText(_columnIndexOfModifiedBy)
                            }
                            val _tmpVisibility: String?
                            if (_stmtResult.isNull(_columnIndexOfVisibility)) {
                                _tmpVisibility = null
                            } else {
                                _tmpVisibility = _stmtResult.getText(_columnIndexOfVisibility)
                            }
                            val _tmpPremium: Boolean?
                            val _tmp_3: Int?
                            if (_stmtResult.isNull(_columnIndexOfPremium)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _stmtResult.getLong(_columnIndexOfPremium).toInt()
                            }
                            // The premium flag is stored as an integer: nonzero gives true, 0
                            // gives false and NULL gives null.
                            _tmpPremium = _tmp_3?.let { it != 0 }
                            val _tmpSafeDescriptionHtml: Boolean?
                            val _tmp_4: Int?
                            if (_stmtResult.isNull(_columnIndexOfSafeDescriptionHtml)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmtResult.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                            }
                            // safe_description_html is read as a Boolean flag, using the same
                            // integer rule as the other flags.
                            _tmpSafeDescriptionHtml = _tmp_4?.let { it != 0 }
                            val _tmpSourceRouteId: String?
                            if (_stmtResult.isNull(_columnIndexOfSourceRouteId)) {
                                _tmpSourceRouteId = null
                            } else {
                                _tmpSourceRouteId = _stmtResult.getText(_columnIndexOfSourceRouteId)
                            }
                            val _tmpPopularityScore: Double?
                            if (_stmtResult.isNull(_columnIndexOfPopularityScore)) {
                                _tmpPopularityScore = null
                            } else {
                                _tmpPopularityScore = _stmtResult.getDouble(_columnIndexOfPopularityScore)
                            }
                            // The rating is null only when both count and average are NULL. With a
                            // count of 7 and a NULL average, the result is RatingEntity(7, null).
                            val _tmpRating: RatingEntity?
                            if (_stmtResult.isNull(_columnIndexOfRatingCount) && _stmtResult.isNull(_columnIndexOfRatingAverage)) {
                                _tmpRating = null
                            } else {
                                val _tmpCount: Int?
                                if (_stmtResult.isNull(_columnIndexOfRatingCount)) {
                                    _tmpCount = null
                                } else {
                                    _tmpCount = _stmtResult.getLong(_columnIndexOfRatingCount).toInt()
                                }
                                val _tmpAverage: Double?
                                if (_stmtResult.isNull(_columnIndexOfRatingAverage)) {
                                    _tmpAverage = null
                                } else {
                                    _tmpAverage = _stmtResult.getDouble(_columnIndexOfRatingAverage)
                                }
                                _tmpRating = RatingEntity(_tmpCount, _tmpAverage)
                            }
                            val _tmpCreatedBy: String?
                            if (_stmtResult.isNull(_columnIndexOfCreatedBy)) {
                                _tmpCreatedBy = null
                            } else {
                                _tmpCreatedBy = _stmtResult.getText(_columnIndexOfCreatedBy)
                            }
                            // The owned flag is read here but feeds OriginEntity, not
                            // MetadataEntity directly.
                            val _tmpOwned: Boolean?
                            val _tmp_5: Int?
                            if (_stmtResult.isNull(_columnIndexOfOwned)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _stmtResult.getLong(_columnIndexOfOwned).toInt()
                            }
                            _tmpOwned = _tmp_5?.let { it != 0 }
                            // The provider is null only when all five provider columns are NULL.
                            // The provider's id and name are read into the _1 variables so that
                            // they do not clash with the route's own id and name.
                            val _tmpProvider: ProviderEntity?
                            if (_stmtResult.isNull(_columnIndexOfProviderId) &&
                                _stmtResult.isNull(_columnIndexOfProviderName) &&
                                _stmtResult.isNull(_columnIndexOfLegacyPremiumProvider) &&
                                _stmtResult.isNull(_columnIndexOfCyriLorLegacyId) &&
                                _stmtResult.isNull(_columnIndexOfLogoUrl)) {
                                _tmpProvider = null
                            } else {
                                val _tmpId_1: String?
                                if (_stmtResult.isNull(_columnIndexOfProviderId)) {
                                    _tmpId_1 = null
                                } else {
                                    _tmpId_1 = _stmtResult.getText(_columnIndexOfProviderId)
                                }
                                val _tmpName_1: String?
                                if (_stmtResult.isNull(_columnIndexOfProviderName)) {
                                    _tmpName_1 = null
                                } else {
                                    _tmpName_1 = _stmtResult.getText(_columnIndexOfProviderName)
                                }
                                val _tmpLegacyPremiumProvider: Boolean?
                                val _tmp_6: Int?
                                if (_stmtResult.isNull(_columnIndexOfLegacyPremiumProvider)) {
                                    _tmp_6 = null
                                } else {
                                    _tmp_6 = _stmtResult.getLong(_columnIndexOfLegacyPremiumProvider)
                                        .toInt()
                                }
                                _tmpLegacyPremiumProvider = _tmp_6?.let { it != 0 }
                                val _tmpCyriLorLegacyId: String?
                                if (_stmtResult.isNull(_columnIndexOfCyriLorLegacyId)) {
                                    _tmpCyriLorLegacyId = null
                                } else {
                                    _tmpCyriLorLegacyId = _stmtResult.getText(_columnIndexOfCyriLorLegacyId)
                                }
                                val _tmpLogoUrl: String?
                                if (_stmtResult.isNull(_columnIndexOfLogoUrl)) {
                                    _tmpLogoUrl = null
                                } else {
                                    _tmpLogoUrl = _stmtResult.getText(_columnIndexOfLogoUrl)
                                }
                                _tmpProvider = ProviderEntity(_tmpId_1, _tmpName_1, _tmpLegacyPremiumProvider, _tmpCyriLorLegacyId, _tmpLogoUrl)
                            }
                            // The source application is null only when all six of its columns are
                            // NULL. Otherwise each field is read on its own and may still be null.
                            val _tmpSourceApplication: SourceApplicationEntity?
                            if (_stmtResult.isNull(_columnIndexOfApplicationName) &&
                                _stmtResult.isNull(_columnIndexOfAppVersion) &&
                                _stmtResult.isNull(_columnIndexOfPlatform) &&
                                _stmtResult.isNull(_columnIndexOfOsVersion) &&
                                _stmtResult.isNull(_columnIndexOfDeviceModel) &&
                                _stmtResult.isNull(_columnIndexOfSourceFeature)) {
                                _tmpSourceApplication = null
                            } else {
                                val _tmpApplicationName: String?
                                if (_stmtResult.isNull(_columnIndexOfApplicationName)) {
                                    _tmpApplicationName = null
                                } else {
                                    _tmpApplicationName = _stmtResult.getText(_columnIndexOfApplicationName)
                                }
                                val _tmpAppVersion: String?
                                if (_stmtResult.isNull(_columnIndexOfAppVersion)) {
                                    _tmpAppVersion = null
                                } else {
                                    _tmpAppVersion = _stmtResult.getText(_columnIndexOfAppVersion)
                                }
                                val _tmpPlatform: String?
                                if (_stmtResult.isNull(_columnIndexOfPlatform)) {
                                    _tmpPlatform = null
                                } else {
                                    _tmpPlatform = _stmtResult.getText(_columnIndexOfPlatform)
                                }
                                val _tmpOsVersion: String?
                                if (_stmtResult.isNull(_columnIndexOfOsVersion)) {
                                    _tmpOsVersion = null
                                } else {
                                    _tmpOsVersion = _stmtResult.getText(_columnIndexOfOsVersion)
                                }
                                val _tmpDeviceModel: String?
                                if (_stmtResult.isNull(_columnIndexOfDeviceModel)) {
                                    _tmpDeviceModel = null
                                } else {
                                    _tmpDeviceModel = _stmtResult.getText(_columnIndexOfDeviceModel)
                                }
                                val _tmpSourceFeature: String?
                                if (_stmtResult.isNull(_columnIndexOfSourceFeature)) {
                                    _tmpSourceFeature = null
                                } else {
                                    _tmpSourceFeature = _stmtResult.getText(_columnIndexOfSourceFeature)
                                }
                                _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName, _tmpAppVersion, _tmpPlatform, _tmpOsVersion, _tmpDeviceModel, _tmpSourceFeature)
                            }
                            // OriginEntity has no all-null check of its own. Whenever the metadata
                            // group is non-null, an origin is always built, even if createdBy,
                            // owned, provider and source application are all null.
                            val _tmpOrigin: OriginEntity
                            _tmpOrigin = OriginEntity(_tmpCreatedBy, _tmpProvider, _tmpSourceApplication, _tmpOwned)
                            // The argument order here differs from the column order; for example,
                            // rating comes between modifiedBy and visibility. The call therefore
                            // has to track the constructor, not the query.
                            _tmpMetadata =
                                MetadataEntity(_tmpName, _tmpDescription, _tmpCreatedAt, _tmpModifiedAt, _tmpModifiedBy, _tmpRating, _tmpVisibility, _tmpOrigin, _tmpPremium, _tmpSafeDescriptionHtml, _tmpSourceRouteId, _tmpPopularityScore)
                        }
                        // The bounds are null only when all four edge columns are NULL.
                        val _tmpBounds: BoundsEntity?
                        if (_stmtResult.isNull(_columnIndexOfNorth) &&
                            _stmtResult.isNull(_columnIndexOfEast) &&
                            _stmtResult.isNull(_columnIndexOfSouth) &&
                            _stmtResult.isNull(_columnIndexOfWest)) {
                            _tmpBounds = null
                        } else {
                            // BoundsEntity takes non-null doubles, so once any edge is set, each
                            // of the four columns is read with getDouble and no per-column null
                            // check.
                            val _tmpNorth: Double
                            _tmpNorth = _stmtResult.getDouble(_columnIndexOfNorth)
                            val _tmpEast: Double
                            _tmpEast = _stmtResult.getDouble(_columnIndexOfEast)
                            val _tmpSouth: Double
                            _tmpSouth = _stmtResult.getDouble(_columnIndexOfSouth)
                            val _tmpWest: Double
                            _tmpWest = _stmtResult.getDouble(_columnIndexOfWest)
                            _tmpBounds = BoundsEntity(_tmpNorth, _tmpEast, _tmpSouth, _tmpWest)
                        }
                        // The start point is null only when both latitude and longitude are NULL.
                        // If only one is set, the entity is built with the other left null.
                        val _tmpStartPoint: StartPointEntity?
                        if (_stmtResult.isNull(_columnIndexOfLatitude) && _stmtResult.isNull(_columnIndexOfLongitude)) {
                            _tmpStartPoint = null
                        } else {
                            val _tmpLatitude: Double?
                            if (_stmtResult.isNull(_columnIndexOfLatitude)) {
                                _tmpLatitude = null
                            } else {
                                _tmpLatitude = _stmtResult.getDouble(_columnIndexOfLatitude)
                            }
                            val _tmpLongitude: Double?
                            if (_stmtResult.isNull(_columnIndexOfLongitude)) {
                                _tmpLongitude = null
                            } else {
                                _tmpLongitude = _stmtResult.getDouble(_columnIndexOfLongitude)
                            }
                            _tmpStartPoint = StartPointEntity(_tmpLatitude, _tmpLongitude)
                        }
                        // The end point follows the same rule as the start point but uses the _1
                        // indices, which are resolved from the end_point_* columns.
                        val _tmpEndPoint: EndPointEntity?
                        if (_stmtResult.isNull(_columnIndexOfLatitude_1) && _stmtResult.isNull(_columnIndexOfLongitude_1)) {
                            _tmpEndPoint = null
                        } else {
                            val _tmpLatitude_1: Double?
                            if (_stmtResult.isNull(_columnIndexOfLatitude_1)) {
                                _tmpLatitude_1 = null
                            } else {
                                _tmpLatitude_1 = _stmtResult.getDouble(_columnIndexOfLatitude_1)
                            }
                            val _tmpLongitude_1: Double?
                            if (_stmtResult.isNull(_columnIndexOfLongitude_1)) {
                                _tmpLongitude_1 = null
                            } else {
                                _tmpLongitude_1 = _stmtResult.getDouble(_columnIndexOfLongitude_1)
                            }
                            _tmpEndPoint = EndPointEntity(_tmpLatitude_1, _tmpLongitude_1)
                        }
                        // The media summary is null only when contains_photos, photo_url and
                        // total_media_elements are all NULL.
                        val _tmpMediaSummary: MediaSummaryEntity?
                        if (_stmtResult.isNull(_columnIndexOfContainsPhotos) &&
                            _stmtResult.isNull(_columnIndexOfPhotoUrl) &&
                            _stmtResult.isNull(_columnIndexOfTotalMediaCount)) {
                            _tmpMediaSummary = null
                        } else {
                            val _tmpContainsPhotos: Boolean?
                            val _tmp_7: Int?
                            if (_stmtResult.isNull(_columnIndexOfContainsPhotos)) {
                                _tmp_7 = null
                            } else {
                                // contains_photos is stored as an integer and mapped to a Boolean
                                // below, with the same nonzero-is-true rule.
                                _tmp_7 = _stmtResult.getLong(_columnIndexOfContainsPhotos).toInt()
                            }
                            _tmpContainsPhotos = _tmp_7?.let { it != 0 }
                            val _tmpPhotoUrl: String?
                            if (_stmtResult.isNull(_columnIndexOfPhotoUrl)) {
                                _tmpPhotoUrl = null
                            } else {
                                _tmpPhotoUrl = _stmtResult.getText(_columnIndexOfPhotoUrl)
                            }
                            val _tmpTotalMediaCount: Int?
                            if (_stmtResult.isNull(_columnIndexOfTotalMediaCount)) {
                                _tmpTotalMediaCount = null
                            } else {
                                // total_media_elements is narrowed from Long to Int, with the same
                                // 32-bit truncation as the other counts.
                                _tmpTotalMediaCount = _stmtResult.getLong(_columnIndexOfTotalMediaCount).toInt()
                            }
                            _tmpMediaSummary = MediaSummaryEntity(_tmpContainsPhotos, _tmpPhotoUrl, _tmpTotalMediaCount)
                        }
                        // The embedded groups come between serverId and offlineMapId in this
                        // positional call, so the constructor order, not the column order, decides
                        // where each value goes.
                        _item = RouteMetadataEntity(_tmpId, _tmpLegacyRouteId, _tmpServerId, _tmpCharacteristics, _tmpMetadata, _tmpBounds, _tmpStartPoint, _tmpEndPoint, _tmpMediaSummary, _tmpOfflineMapId, _tmpBookmarked,
                            _tmpFollowed, _tmpBookmarkedAt, _tmpCapabilities,
                            _tmpLastOpenedAt, _tmpViewCount)
                        // Rows are appended in the order SQLite returns them. The query has no
                        // ORDER BY, so that order is not fixed by this code.
                        _result.add(_item)
                    }
                    // The list is the value of the try block, so it is returned after the finally
                    // block closes the statement.
                    _result
                } finally {
                    // The statement is closed here whether mapping finishes or throws part way,
                    // for example from a missing column.
                    _stmtResult.close()
                }
            }

            2 -> {
                // Each RouteMetadata is turned into a pair of its serverId and itself. serverId's
                // nullability is whatever RouteMetadata declares, and duplicates are passed
                // through unchanged.
                val route = p0 as RouteMetadata
                // Pair keeps the route object itself, so the pair shares the same instance rather
                // than holding a separate one.
                Pair(route.serverId, route)
            }

            3 -> {
                // The builder comes from the caller's navigation-graph block; registrations happen
                // in the order the branches run.
                val builder = p0 as NavGraphBuilder
                // Registers the Routes destination by its class, with its own type map and deep
                // links. All four transitions are null, which in Navigation Compose means the
                // NavHost's default transitions apply.
                builder.composable(
                    RoutesDestination.Routes::class,
                    typeMap = RoutesDestination.Routes.typeMap,
                    deepLinks = RoutesDestination.Routes.deepLinks,
                    enterTransition = null,
                    exitTransition = null,
                    popEnterTransition = null,
                    popExitTransition = null,
                    content = `ComposableSingletons$RoutesNavigationKt`.lambda_1
                )
                // Unit is returned because the registration acts only on the builder.
                Unit
            }

            4 -> {
                val _connection = p0 as SQLiteConnection
                // This deletes every row in pins. There is no WHERE clause, so the table is left
                // empty.
                val _stmtResult = _connection.prepare("DELETE FROM pins")
                try {
                    // A single step() runs the DELETE. The boolean it returns is discarded, since
                    // a DELETE yields no result rows.
                    _stmtResult.step()
                } finally {
                    // The statement is closed even if the delete throws, so a failed delete does
                    // not leave it open.
                    _stmtResult.close()
                }
                Unit
            }

            5 -> {
                val builder = p0 as NavGraphBuilder
                // Registers the Saved destination by class, with its own type map and deep links.
                // The null transitions defer to the NavHost defaults, as in the Routes branch.
                builder.composable(
                    SavedDestination.Saved::class,
                    typeMap = SavedDestination.Saved.typeMap,
                    deepLinks = SavedDestination.Saved.deepLinks,
                    enterTransition = null,
                    exitTransition = null,
                    popEnterTransition = null,
                    popExitTransition = null,
                    content = `ComposableSingletons$SavedNavigationKt`.lambda_1
                )
                Unit
            }

            6 -> {
                // The argument is the receiver of a semantics block; this branch only writes one
                // entry on it.
                val receiver = p0 as SemanticsPropertyReceiver
                receiver[SemanticsProperties.e] = Unit
                // Unit is returned because the write above is the whole effect.
                Unit
            }

            7 -> {
                val builder = p0 as NavGraphBuilder
                // animationType is fixed here, and the when blocks below choose between the
                // horizontal and vertical builders from it. Because each when has no else branch,
                // adding a value to AnimationType would require a new branch in each of them.
                val animationType: AnimationType = AnimationType.SlideInHorizontal
                when (animationType) {
                    // Registers About with an empty type map and no deep links, showing content
                    // lambda_1.
                    AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SupportDestination.About>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_1
                    )
                    AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SupportDestination.About>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_1
                    )
                }
                when (animationType) {
                    // Registers Support next, with lambda_2. The three destinations are added in
                    // the order About, Support, MapLegends.
                    AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SupportDestination.Support>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_2
                    )
                    AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SupportDestination.Support>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_2
                    )
                }
                when (animationType) {
                    // MapLegends is the only one of the three support destinations registered with
                    // deep links, taken from its own declaration.
                    AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<SupportDestination.MapLegends>(
                        typeMap = emptyMap(),
                        deepLinks = SupportDestination.MapLegends.deepLinks,
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_3
                    )
                    AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<SupportDestination.MapLegends>(
                        typeMap = emptyMap(),
                        deepLinks = SupportDestination.MapLegends.deepLinks,
                        content = `ComposableSingletons$SupportNavigationKt`.lambda_3
                    )
                }
                Unit
            }

            8 -> {
                // The context supplies both the PackageManager and this app's package name for the
                // filter below.
                val context = p0 as Context
                // Text-processing activities this app may start: its own, or exported ones it holds the permission for.
                context.packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0
                ).filter {
                    // An activity passes if it belongs to this app, whatever its export or
                    // permission settings. Otherwise it must be exported and must either need no
                    // permission or need one this app has been granted. For example, an exported
                    // activity guarded by a permission the app lacks is dropped.
                    it.activityInfo.packageName == context.packageName
                    || (it.activityInfo.exported
                    && (it.activityInfo.permission == null
                    || context.checkSelfPermission(
                        it.activityInfo.permission,
                    ) == PackageManager.PERMISSION_GRANTED))
                }
            }

            9 -> {
                val builder = p0 as NavGraphBuilder
                // This branch uses the same fixed choice as the support branch, so the horizontal
                // builder registers the tips list.
                val animationType: AnimationType = AnimationType.SlideInHorizontal
                when (animationType) {
                    // Registers the tips list with an empty type map and no deep links, showing
                    // lambda_1 of the tips singletons.
                    AnimationType.SlideInHorizontal -> builder.horizontallyAnimatedComposable<TipsDestination.List>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$TipsNavigationKt`.lambda_1
                    )
                    AnimationType.SlideInVertical -> builder.verticallyAnimatedComposable<TipsDestination.List>(
                        typeMap = emptyMap(),
                        deepLinks = emptyList(),
                        content = `ComposableSingletons$TipsNavigationKt`.lambda_1
                    )
                }
                Unit
            }

            10 -> {
                // Each track yields its list of segments, the first step of the track, segment,
                // point, coordinates chain.
                val model = p0 as TrackModel
                model.trackSegments
            }

            11 -> {
                // Each segment yields its track points, the step between the segment and
                // coordinate levels.
                val model = p0 as TrackSegmentModel
                model.trackPoints
            }

            else -> {
                // Every caseId not matched above lands here. A caseId such as 12 or -1 therefore
                // casts its argument to TrackPoint and throws ClassCastException if the argument
                // is anything else.
                val point = p0 as TrackPoint
                // Returns the point's coordinates, the last step of the track, segment, point
                // chain.
                point.coordinates
            }
        }
    }
}
