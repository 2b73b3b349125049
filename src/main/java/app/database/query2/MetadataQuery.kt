/*
 * Runs one prepared SQL statement against a SQLite connection and maps every result row into
 * activity or route metadata entities. A MetadataQuery holds the SQL, its positional arguments and
 * a type code. invoke uses the code to pick one of two loaders, and for routes the code also
 * decides whether arguments are bound as text or as longs. Each loader prepares the statement,
 * binds the arguments, looks up every column position by name once and then steps through all
 * rows, nesting entity groups that are created only when at least one of their columns is
 * non-NULL. The statement is closed in a finally block on every path.
 */
package app.database.query2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import uk.co.norralio.activities.repository.database.model.ActivityMetadataEntity
import uk.co.norralio.activities.repository.database.model.BoundsEntity
import uk.co.norralio.activities.repository.database.model.LegacyEntity
import uk.co.norralio.activities.repository.database.model.characteristics.CharacteristicsEntity
import uk.co.norralio.activities.repository.database.model.metadata.MetadataEntity
import uk.co.norralio.activities.repository.database.model.metadata.OriginEntity
import uk.co.norralio.activities.repository.database.model.metadata.SourceApplicationEntity
import uk.co.norralio.route.repository.database.model.EndPointEntity
import uk.co.norralio.route.repository.database.model.MediaSummaryEntity
import uk.co.norralio.route.repository.database.model.ProviderEntity
import uk.co.norralio.route.repository.database.model.RatingEntity
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity
import uk.co.norralio.route.repository.database.model.StartPointEntity

/**
 * Implements Function1 so an instance can be passed wherever a (SQLiteConnection) -> Any? function
 * is accepted. The three constructor values are read-only, and every invoke prepares a fresh
 * statement from sql, so one instance can be invoked again and returns a new list each time. The
 * elements of bindArgs are bound in list order and must be of the kind the chosen loader expects:
 * Strings for type 0 and 1, Numbers for any other type.
 */
class MetadataQuery(
    val queryType: Int,
    val sql: String,
    val bindArgs: ArrayList<Any?>
) : Function1<SQLiteConnection, Any?> {

    // 0: activities bound by text keys, 1: routes bound by text keys, otherwise routes bound by numeric ids
    override fun invoke(connection: SQLiteConnection): Any? {
        // The static result type is Any?, so callers must cast. Type 0 yields a
        // List<ActivityMetadataEntity> and every other value yields a List<RouteMetadataEntity>.
        // Neither branch returns null, and a query that matches no rows gives an empty list.
        return when (queryType) {
            0 -> loadActivityMetadata(connection)
            // The flag only changes how arguments are bound; the row mapping is the same. For
            // example, queryType 1 with ["r1"] binds "r1" as text to ?1, while queryType 2 or -1
            // with [42] binds 42 as a long through the else branch.
            1 -> loadRouteMetadata(connection, false)
            else -> loadRouteMetadata(connection, true)
        }
    }

    /**
     * Reads every row of sql into an ActivityMetadataEntity. Each entity nests a MetadataEntity
     * (holding OriginEntity, which holds SourceApplicationEntity), a CharacteristicsEntity, a
     * BoundsEntity and a LegacyEntity. The SQL must return every column named below, in any order;
     * columns it returns that are not named here are never read.
     */
    private fun loadActivityMetadata(connection: SQLiteConnection): List<ActivityMetadataEntity> {
        // A new statement is prepared on each call. This method owns it and closes it in the
        // finally block, so no reference to it may outlive the call.
        val statement = connection.prepare(sql)
        try {
            // SQLite parameters are numbered from 1, hence index + 1: ["a", "b"] binds "a" to ?1
            // and "b" to ?2. Each element is cast to String, so a null or non-String element
            // throws before any row is read, and the finally block still closes the statement.
            // Placeholders beyond the size of the list are left unbound, which SQLite treats as
            // NULL.
            bindArgs.forEachIndexed { index, value ->
                statement.bindText(index + 1, value as String)
            }
            // Column positions are resolved by name once before stepping and reused for every row.
            // getColumnIndexOrThrow throws when the result set has no column of that name.
            // Renaming a column in the SQL without changing the string here therefore fails on
            // every call, even for a query that would match no rows.
            val indexId = getColumnIndexOrThrow(statement, "id")
            val indexServerId = getColumnIndexOrThrow(statement, "server_id")
            val indexHasGeometry = getColumnIndexOrThrow(statement, "has_geometry")
            val indexName = getColumnIndexOrThrow(statement, "name")
            val indexDescription = getColumnIndexOrThrow(statement, "description")
            val indexCreatedAt = getColumnIndexOrThrow(statement, "created_at")
            val indexModifiedAt = getColumnIndexOrThrow(statement, "modified_at")
            val indexModifiedBy = getColumnIndexOrThrow(statement, "modified_by")
            val indexCreatedBy = getColumnIndexOrThrow(statement, "created_by")
            val indexApplicationName = getColumnIndexOrThrow(statement, "application_name")
            val indexAppVersion = getColumnIndexOrThrow(statement, "app_version")
            val indexPlatform = getColumnIndexOrThrow(statement, "platform")
            val indexOsVersion = getColumnIndexOrThrow(statement, "os_version")
            val indexDeviceModel = getColumnIndexOrThrow(statement, "device_model")
            val indexSourceFeature = getColumnIndexOrThrow(statement, "source_feature")
            // The characteristics columns include route_server_id and route_local_id. A row whose
            // only non-NULL value among these seven is a route id still gets a
            // CharacteristicsEntity.
            val indexDistance = getColumnIndexOrThrow(statement, "distance")
            val indexDuration = getColumnIndexOrThrow(statement, "duration")
            val indexMovingTime = getColumnIndexOrThrow(statement, "moving_time")
            val indexDate = getColumnIndexOrThrow(statement, "date")
            val indexActivityType = getColumnIndexOrThrow(statement, "activity_type")
            val indexRouteServerId = getColumnIndexOrThrow(statement, "route_server_id")
            val indexRouteLocalId = getColumnIndexOrThrow(statement, "route_local_id")
            // The four bounds columns are handled as a group further down. Unlike the other
            // groups, their values are read without per-column NULL checks.
            val indexBoundsLatitudeNorth =
                getColumnIndexOrThrow(statement, "bounds_latitude_north")
            val indexBoundsLongitudeEast =
                getColumnIndexOrThrow(statement, "bounds_longitude_east")
            val indexBoundsLatitudeSouth =
                getColumnIndexOrThrow(statement, "bounds_latitude_south")
            val indexBoundsLongitudeWest =
                getColumnIndexOrThrow(statement, "bounds_longitude_west")
            // legacy_id and legacy_type form the smallest group. Either one being non-NULL creates
            // a LegacyEntity.
            val indexLegacyId = getColumnIndexOrThrow(statement, "legacy_id")
            val indexLegacyType = getColumnIndexOrThrow(statement, "legacy_type")
            // Items are appended in step order, so the returned list keeps whatever ordering the
            // SQL produces.
            val _result = mutableListOf<ActivityMetadataEntity>()
            // step returns true while a row is available. When there are no rows the loop body
            // never runs and the empty list is returned.
            while (statement.step()) {
                val _item: ActivityMetadataEntity
                // id is nullable in the entity, so a NULL id becomes null and not 0. This matters
                // when rows come from an outer join or a computed column.
                val _tmpId: Long?
                if (statement.isNull(indexId)) {
                    _tmpId = null
                } else {
                    _tmpId = statement.getLong(indexId)
                }
                val _tmpServerId: String?
                if (statement.isNull(indexServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = statement.getText(indexServerId)
                }
                // has_geometry is read without a NULL check into a non-null Boolean, and any
                // non-zero value counts as true: 1 or 5 gives true, 0 gives false. A NULL reads as
                // 0 and so gives false. Narrowing with toInt keeps only the low 32 bits, so
                // 4294967296 becomes 0 and also gives false.
                val _tmpHasGeometry: Boolean
                _tmpHasGeometry = statement.getLong(indexHasGeometry).toInt() != 0
                // The preview group is null only when all twelve of its columns are NULL. These
                // are its own five (name, description, created_at, modified_at, modified_by) plus
                // created_by and the six source columns that feed the nested origin. A single
                // non-NULL column, for example only platform, still produces a MetadataEntity
                // whose other fields are null.
                val _tmpPreview: MetadataEntity?
                if (statement.isNull(indexName) && statement.isNull(indexDescription) && statement.isNull(
                        indexCreatedAt
                    ) && statement.isNull(indexModifiedAt) && statement.isNull(indexModifiedBy) && statement.isNull(
                        indexCreatedBy
                    ) && statement.isNull(indexApplicationName) && statement.isNull(indexAppVersion) && statement.isNull(
                        indexPlatform
                    ) && statement.isNull(indexOsVersion) && statement.isNull(indexDeviceModel) && statement.isNull(
                        indexSourceFeature
                    )
                ) {
                    _tmpPreview = null
                } else {
                    // Groups are built from the inside out: source first, then origin, then the
                    // preview's own fields, because each constructor needs the object built below
                    // it. Origin is null only when created_by and all six source columns are NULL.
                    val _tmpOrigin: OriginEntity?
                    if (statement.isNull(indexCreatedBy) && statement.isNull(indexApplicationName) && statement.isNull(
                            indexAppVersion
                        ) && statement.isNull(indexPlatform) && statement.isNull(indexOsVersion) && statement.isNull(
                            indexDeviceModel
                        ) && statement.isNull(indexSourceFeature)
                    ) {
                        _tmpOrigin = null
                    } else {
                        // Source covers exactly the six application columns. If created_by is set
                        // but all six are NULL, origin is still built and holds a null source.
                        val _tmpSource: SourceApplicationEntity?
                        if (statement.isNull(indexApplicationName) && statement.isNull(indexAppVersion) && statement.isNull(
                                indexPlatform
                            ) && statement.isNull(indexOsVersion) && statement.isNull(indexDeviceModel) && statement.isNull(
                                indexSourceFeature
                            )
                        ) {
                            _tmpSource = null
                        } else {
                            // Each field inside a group keeps its own NULL as null. A group being
                            // present therefore does not mean that all of its fields are filled.
                            val _tmpApplicationName: String?
                            if (statement.isNull(indexApplicationName)) {
                                _tmpApplicationName = null
                            } else {
                                _tmpApplicationName = statement.getText(indexApplicationName)
                            }
                            val _tmpAppVersion: String?
                            if (statement.isNull(indexAppVersion)) {
                                _tmpAppVersion = null
                            } else {
                                _tmpAppVersion = statement.getText(indexAppVersion)
                            }
                            val _tmpPlatform: String?
                            if (statement.isNull(indexPlatform)) {
                                _tmpPlatform = null
                            } else {
                                _tmpPlatform = statement.getText(indexPlatform)
                            }
                            val _tmpOsVersion: String?
                            if (statement.isNull(indexOsVersion)) {
                                _tmpOsVersion = null
                            } else {
                                _tmpOsVersion = statement.getText(indexOsVersion)
                            }
                            val _tmpDeviceModel: String?
                            if (statement.isNull(indexDeviceModel)) {
                                _tmpDeviceModel = null
                            } else {
                                _tmpDeviceModel = statement.getText(indexDeviceModel)
                            }
                            val _tmpSourceFeature: String?
                            if (statement.isNull(indexSourceFeature)) {
                                _tmpSourceFeature = null
                            } else {
                                _tmpSourceFeature = statement.getText(indexSourceFeature)
                            }
                            // The arguments are all String? and are passed by position, so
                            // swapping two of them would still compile but would store each value
                            // in the wrong field. Keep this order in step with the
                            // SourceApplicationEntity constructor.
                            _tmpSource = SourceApplicationEntity(
                                _tmpApplicationName, _tmpAppVersion, _tmpPlatform,
                                _tmpOsVersion, _tmpDeviceModel, _tmpSourceFeature
                            )
                        }
                        // created_by is read only now, after source has been built, so that both
                        // can go into OriginEntity together. The order of reads within a row has
                        // no effect on the values, because each read uses a resolved column index.
                        val _tmpCreatedBy: String?
                        if (statement.isNull(indexCreatedBy)) {
                            _tmpCreatedBy = null
                        } else {
                            _tmpCreatedBy = statement.getText(indexCreatedBy)
                        }
                        _tmpOrigin = OriginEntity(_tmpCreatedBy, _tmpSource)
                    }
                    // The preview's own fields are read only on this branch. When the whole
                    // preview is null, none of its columns is read at all.
                    val _tmpName: String?
                    if (statement.isNull(indexName)) {
                        _tmpName = null
                    } else {
                        _tmpName = statement.getText(indexName)
                    }
                    val _tmpDescription: String?
                    if (statement.isNull(indexDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = statement.getText(indexDescription)
                    }
                    // created_at and modified_at are kept as raw Long values. No unit or time zone
                    // conversion happens here.
                    val _tmpCreatedAt: Long?
                    if (statement.isNull(indexCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = statement.getLong(indexCreatedAt)
                    }
                    val _tmpModifiedAt: Long?
                    if (statement.isNull(indexModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = statement.getLong(indexModifiedAt)
                    }
                    val _tmpModifiedBy: String?
                    if (statement.isNull(indexModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = statement.getText(indexModifiedBy)
                    }
                    // Positional order is name, description, createdAt, modifiedAt, modifiedBy,
                    // origin. Origin may be null here even though the preview itself exists.
                    _tmpPreview = MetadataEntity(
                        _tmpName, _tmpDescription, _tmpCreatedAt, _tmpModifiedAt,
                        _tmpModifiedBy, _tmpOrigin
                    )
                }
                // Characteristics is null only when all seven of distance, duration, moving_time,
                // date, activity_type, route_server_id and route_local_id are NULL.
                val _tmpCharacteristics: CharacteristicsEntity?
                if (statement.isNull(indexDistance) && statement.isNull(indexDuration) && statement.isNull(
                        indexMovingTime
                    ) && statement.isNull(indexDate) && statement.isNull(indexActivityType) && statement.isNull(
                        indexRouteServerId
                    ) && statement.isNull(indexRouteLocalId)
                ) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?
                    if (statement.isNull(indexDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = statement.getDouble(indexDistance)
                    }
                    // duration is read as a Long and narrowed with toInt, which keeps the low 32
                    // bits. A value of 3600 stays 3600, but 4294967396 would become 100.
                    val _tmpDuration: Int?
                    if (statement.isNull(indexDuration)) {
                        _tmpDuration = null
                    } else {
                        _tmpDuration = statement.getLong(indexDuration).toInt()
                    }
                    // moving_time is narrowed in the same way as duration. It stays independent of
                    // duration, and either one can be null while the other is set.
                    val _tmpMovingTime: Int?
                    if (statement.isNull(indexMovingTime)) {
                        _tmpMovingTime = null
                    } else {
                        _tmpMovingTime = statement.getLong(indexMovingTime).toInt()
                    }
                    // date stays a Long, so it is not narrowed like duration and moving_time.
                    val _tmpDate: Long?
                    if (statement.isNull(indexDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = statement.getLong(indexDate)
                    }
                    val _tmpActivityType: String?
                    if (statement.isNull(indexActivityType)) {
                        _tmpActivityType = null
                    } else {
                        _tmpActivityType = statement.getText(indexActivityType)
                    }
                    val _tmpRouteServerId: String?
                    if (statement.isNull(indexRouteServerId)) {
                        _tmpRouteServerId = null
                    } else {
                        _tmpRouteServerId = statement.getText(indexRouteServerId)
                    }
                    // route_local_id is kept as a Long, while route_server_id stays text. The two
                    // are read independently, so either, both or neither may be present.
                    val _tmpRouteLocalId: Long?
                    if (statement.isNull(indexRouteLocalId)) {
                        _tmpRouteLocalId = null
                    } else {
                        _tmpRouteLocalId = statement.getLong(indexRouteLocalId)
                    }
                    _tmpCharacteristics = CharacteristicsEntity(
                        _tmpDistance, _tmpDuration, _tmpMovingTime, _tmpDate, _tmpActivityType,
                        _tmpRouteServerId, _tmpRouteLocalId
                    )
                }
                // Bounds is null only when all four edges are NULL. Otherwise all four are read
                // straight into non-null Doubles. Because SQLite returns 0.0 when a NULL is read
                // as a double, a row with only the north edge set gets 0.0 for the other three
                // edges.
                val _tmpBounds: BoundsEntity?
                if (statement.isNull(indexBoundsLatitudeNorth) && statement.isNull(indexBoundsLongitudeEast) && statement.isNull(
                        indexBoundsLatitudeSouth
                    ) && statement.isNull(indexBoundsLongitudeWest)
                ) {
                    _tmpBounds = null
                } else {
                    val _tmpLatitudeNorth: Double
                    _tmpLatitudeNorth = statement.getDouble(indexBoundsLatitudeNorth)
                    val _tmpLongitudeEast: Double
                    _tmpLongitudeEast = statement.getDouble(indexBoundsLongitudeEast)
                    val _tmpLatitudeSouth: Double
                    _tmpLatitudeSouth = statement.getDouble(indexBoundsLatitudeSouth)
                    val _tmpLongitudeWest: Double
                    _tmpLongitudeWest = statement.getDouble(indexBoundsLongitudeWest)
                    _tmpBounds = BoundsEntity(
                        _tmpLatitudeNorth, _tmpLongitudeEast, _tmpLatitudeSouth,
                        _tmpLongitudeWest
                    )
                }
                // Legacy is null only when both legacy_id and legacy_type are NULL. legacy_id is
                // narrowed to Int with toInt, like duration.
                val _tmpLegacy: LegacyEntity?
                if (statement.isNull(indexLegacyId) && statement.isNull(indexLegacyType)) {
                    _tmpLegacy = null
                } else {
                    val _tmpId_1: Int?
                    if (statement.isNull(indexLegacyId)) {
                        _tmpId_1 = null
                    } else {
                        _tmpId_1 = statement.getLong(indexLegacyId).toInt()
                    }
                    val _tmpType: String?
                    if (statement.isNull(indexLegacyType)) {
                        _tmpType = null
                    } else {
                        _tmpType = statement.getText(indexLegacyType)
                    }
                    _tmpLegacy = LegacyEntity(_tmpId_1, _tmpType)
                }
                // id, serverId and hasGeometry are always taken straight from the row. Each of the
                // four nested groups may be null under the all-NULL rules above, and the
                // constructor receives them by position.
                _item = ActivityMetadataEntity(
                    _tmpId, _tmpServerId, _tmpHasGeometry, _tmpPreview,
                    _tmpCharacteristics, _tmpBounds, _tmpLegacy
                )
                _result.add(_item)
            }
            // This return sits inside try, so the close in finally runs after the list is
            // complete. The entities hold values already read out of the row, so they stay usable
            // after the statement is closed.
            return _result
        } finally {
            // Runs after a normal return and after any exception from binding, from the column
            // lookup or from mapping a row.
            statement.close()
        }
    }

    /**
     * Reads every row into a RouteMetadataEntity. Each entity nests characteristics, a preview
     * (holding rating and an origin with provider and source), bounds, start and end points and a
     * media summary. bindLongs only selects how bindArgs are bound; the column mapping is the same
     * in both modes.
     */
    private fun loadRouteMetadata(connection: SQLiteConnection, bindLongs: Boolean): List<RouteMetadataEntity> {
        val statement = connection.prepare(sql)
        try {
            // With bindLongs, each element is cast to Number and converted by toLong: an Int 7
            // binds 7 and a Double 3.9 binds 3. Without it, each element must be a String. The
            // flag is fixed for the whole call, so a mixed list throws at its first element of the
            // wrong kind.
            bindArgs.forEachIndexed { index, value ->
                if (bindLongs) {
                    statement.bindLong(index + 1, (value as Number).toLong())
                } else {
                    statement.bindText(index + 1, value as String)
                }
            }
            // Every lookup runs once before the loop and throws if the result set lacks that name.
            // A query returning no rows still needs all of these columns.
            val indexId = getColumnIndexOrThrow(statement, "id")
            val indexLegacyRouteId = getColumnIndexOrThrow(statement, "legacy_route_id")
            val indexServerId = getColumnIndexOrThrow(statement, "server_id")
            val indexOfflineMapId = getColumnIndexOrThrow(statement, "offline_map_id")
            val indexBookmarked = getColumnIndexOrThrow(statement, "bookmarked")
            val indexFollowed = getColumnIndexOrThrow(statement, "followed")
            val indexBookmarkedAt = getColumnIndexOrThrow(statement, "bookmarked_at")
            val indexCapabilities = getColumnIndexOrThrow(statement, "capabilities")
            val indexLastOpenedAt = getColumnIndexOrThrow(statement, "last_opened_at")
            val indexViewCount = getColumnIndexOrThrow(statement, "view_count")
            val indexDistance = getColumnIndexOrThrow(statement, "distance")
            val indexElevationAscent = getColumnIndexOrThrow(statement, "elevation_ascent")
            val indexElevationDescent = getColumnIndexOrThrow(statement, "elevation_descent")
            val indexActivity = getColumnIndexOrThrow(statement, "activity")
            val indexSuitableActivities = getColumnIndexOrThrow(statement, "suitable_activities")
            val indexDifficulty = getColumnIndexOrThrow(statement, "difficulty")
            val indexFitnessRating = getColumnIndexOrThrow(statement, "fitness_rating")
            val indexSurfaceTypes = getColumnIndexOrThrow(statement, "surface_types")
            val indexPaths = getColumnIndexOrThrow(statement, "paths")
            val indexLooped = getColumnIndexOrThrow(statement, "looped")
            val indexName = getColumnIndexOrThrow(statement, "name")
            val indexDescription = getColumnIndexOrThrow(statement, "description")
            val indexCreatedAt = getColumnIndexOrThrow(statement, "created_at")
            val indexModifiedAt = getColumnIndexOrThrow(statement, "modified_at")
            val indexModifiedBy = getColumnIndexOrThrow(statement, "modified_by")
            val indexVisibility = getColumnIndexOrThrow(statement, "visibility")
            val indexPremium = getColumnIndexOrThrow(statement, "premium")
            val indexSafeDescriptionHtml = getColumnIndexOrThrow(statement, "safe_description_html")
            val indexSourceRouteId = getColumnIndexOrThrow(statement, "source_route_id")
            val indexPopularityScore = getColumnIndexOrThrow(statement, "popularity_score")
            val indexCount = getColumnIndexOrThrow(statement, "count")
            val indexAverage = getColumnIndexOrThrow(statement, "average")
            val indexCreatedBy = getColumnIndexOrThrow(statement, "created_by")
            val indexOwned = getColumnIndexOrThrow(statement, "owned")
            val indexProviderId = getColumnIndexOrThrow(statement, "provider_id")
            val indexProviderName = getColumnIndexOrThrow(statement, "provider_name")
            val indexLegacyPremiumProvider =
                getColumnIndexOrThrow(statement, "legacy_premium_provider")
            // The variable name does not match the column it resolves. Only the string passed here
            // has to match the SQL.
            val indexCyriLorLegacyId = getColumnIndexOrThrow(statement, "os_maps_legacy_id")
            val indexLogoUrl = getColumnIndexOrThrow(statement, "logo_url")
            val indexApplicationName = getColumnIndexOrThrow(statement, "application_name")
            val indexAppVersion = getColumnIndexOrThrow(statement, "app_version")
            val indexPlatform = getColumnIndexOrThrow(statement, "platform")
            val indexOsVersion = getColumnIndexOrThrow(statement, "os_version")
            val indexDeviceModel = getColumnIndexOrThrow(statement, "device_model")
            val indexSourceFeature = getColumnIndexOrThrow(statement, "source_feature")
            val indexBoundsLatitudeNorth =
                getColumnIndexOrThrow(statement, "bounds_latitude_north")
            val indexBoundsLongitudeEast = getColumnIndexOrThrow(statement, "bounds_longitude_east")
            val indexBoundsLatitudeSouth = getColumnIndexOrThrow(statement, "bounds_latitude_south")
            val indexBoundsLongitudeWest = getColumnIndexOrThrow(statement, "bounds_longitude_west")
            val indexStartPointLatitude = getColumnIndexOrThrow(statement, "start_point_latitude")
            val indexStartPointLongitude = getColumnIndexOrThrow(statement, "start_point_longitude")
            val indexEndPointLatitude = getColumnIndexOrThrow(statement, "end_point_latitude")
            val indexEndPointLongitude = getColumnIndexOrThrow(statement, "end_point_longitude")
            val indexContainsPhotos = getColumnIndexOrThrow(statement, "contains_photos")
            val indexPhotoUrl = getColumnIndexOrThrow(statement, "photo_url")
            val indexTotalMediaElements = getColumnIndexOrThrow(statement, "total_media_elements")
            // As in the activity loader, rows are appended in step order, and an empty result
            // gives an empty list.
            val _result = mutableListOf<RouteMetadataEntity>()
            while (statement.step()) {
                val _item: RouteMetadataEntity
                // The flat route fields from id to view_count are read outside any group, so each
                // is simply null when its column is NULL.
                val _tmpId: Long?
                if (statement.isNull(indexId)) {
                    _tmpId = null
                } else {
                    _tmpId = statement.getLong(indexId)
                }
                val _tmpLegacyRouteId: String?
                if (statement.isNull(indexLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = statement.getText(indexLegacyRouteId)
                }
                val _tmpServerId: String?
                if (statement.isNull(indexServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = statement.getText(indexServerId)
                }
                val _tmpOfflineMapId: String?
                if (statement.isNull(indexOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = statement.getText(indexOfflineMapId)
                }
                // Nullable flags are read through an Int. NULL stays null, 0 becomes false and any
                // other value becomes true, so 1 or -1 both give true. This keeps an unknown value
                // apart from false, unlike has_geometry in the activity loader.
                val _tmpBookmarked: Boolean?
                val _tmp: Int?
                if (statement.isNull(indexBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = statement.getLong(indexBookmarked).toInt()
                }
                _tmpBookmarked = _tmp?.let { it != 0 }
                // followed follows the same three-way rule as bookmarked: NULL gives null, 0 gives
                // false and anything else gives true.
                val _tmpFollowed: Boolean?
                val _tmp_1: Int?
                if (statement.isNull(indexFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = statement.getLong(indexFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 }
                // bookmarked_at is kept as a raw Long and is not tied to the bookmarked flag.
                // Either one can be set without the other.
                val _tmpBookmarkedAt: Long?
                if (statement.isNull(indexBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = statement.getLong(indexBookmarkedAt)
                }
                // capabilities is kept as raw text; it is not split or parsed here.
                val _tmpCapabilities: String?
                if (statement.isNull(indexCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = statement.getText(indexCapabilities)
                }
                val _tmpLastOpenedAt: Long?
                if (statement.isNull(indexLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = statement.getLong(indexLastOpenedAt)
                }
                // view_count is narrowed to Int with toInt, so only the low 32 bits of the stored
                // value are kept.
                val _tmpViewCount: Int?
                if (statement.isNull(indexViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = statement.getLong(indexViewCount).toInt()
                }
                // The route package has its own CharacteristicsEntity, so the name is fully
                // qualified here. The simple name refers to the imported activity type. This group
                // is null only when all ten columns from distance to looped are NULL.
                val _tmpCharacteristics: uk.co.norralio.route.repository.database.model.CharacteristicsEntity?
                if (statement.isNull(indexDistance) && statement.isNull(indexElevationAscent) && statement.isNull(
                        indexElevationDescent
                    ) && statement.isNull(indexActivity) && statement.isNull(indexSuitableActivities) && statement.isNull(
                        indexDifficulty
                    ) && statement.isNull(indexFitnessRating) && statement.isNull(indexSurfaceTypes) && statement.isNull(
                        indexPaths
                    ) && statement.isNull(indexLooped)
                ) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?
                    if (statement.isNull(indexDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = statement.getDouble(indexDistance)
                    }
                    val _tmpElevationAscent: Double?
                    if (statement.isNull(indexElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = statement.getDouble(indexElevationAscent)
                    }
                    val _tmpElevationDescent: Double?
                    if (statement.isNull(indexElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = statement.getDouble(indexElevationDescent)
                    }
                    val _tmpActivity: String?
                    if (statement.isNull(indexActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = statement.getText(indexActivity)
                    }
                    // suitable_activities, surface_types and paths stay raw strings. Any structure
                    // they hold is left for other code to interpret.
                    val _tmpSuitableActivities: String?
                    if (statement.isNull(indexSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = statement.getText(indexSuitableActivities)
                    }
                    val _tmpDifficulty: String?
                    if (statement.isNull(indexDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = statement.getText(indexDifficulty)
                    }
                    val _tmpFitnessRating: String?
                    if (statement.isNull(indexFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = statement.getText(indexFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?
                    if (statement.isNull(indexSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = statement.getText(indexSurfaceTypes)
                    }
                    val _tmpPaths: String?
                    if (statement.isNull(indexPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = statement.getText(indexPaths)
                    }
                    // looped uses the same nullable flag rule as bookmarked. A group holding only
                    // looped = 0 still creates a CharacteristicsEntity with looped false.
                    val _tmpLooped: Boolean?
                    val _tmp_2: Int?
                    if (statement.isNull(indexLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = statement.getLong(indexLooped).toInt()
                    }
                    _tmpLooped = _tmp_2?.let { it != 0 }
                    // The ten arguments are positional and follow the column order above. Several
                    // are String?, so a swap would compile without error.
                    _tmpCharacteristics = uk.co.norralio.route.repository.database.model.CharacteristicsEntity(
                        _tmpDistance, _tmpElevationAscent,
                        _tmpElevationDescent, _tmpActivity, _tmpSuitableActivities, _tmpDifficulty,
                        _tmpFitnessRating, _tmpSurfaceTypes, _tmpPaths, _tmpLooped
                    )
                }
                // The route preview is null only when every column it nests is NULL: its own ten
                // fields, count and average, created_by, owned, the five provider columns and the
                // six source columns, 25 in all. Any one of them, even logo_url alone, produces a
                // MetadataEntity and with it an OriginEntity.
                val _tmpPreview: uk.co.norralio.route.repository.database.model.MetadataEntity?
                if (statement.isNull(indexName) && statement.isNull(indexDescription) && statement.isNull(
                        indexCreatedAt
                    ) && statement.isNull(indexModifiedAt) && statement.isNull(indexModifiedBy) && statement.isNull(
                        indexVisibility
                    ) && statement.isNull(indexPremium) && statement.isNull(indexSafeDescriptionHtml) && statement.isNull(
                        indexSourceRouteId
                    ) && statement.isNull(indexPopularityScore) && statement.isNull(indexCount) && statement.isNull(
                        indexAverage
                    ) && statement.isNull(indexCreatedBy) && statement.isNull(indexOwned) && statement.isNull(
                        indexProviderId
                    ) && statement.isNull(indexProviderName) && statement.isNull(indexLegacyPremiumProvider) && statement.isNull(
                        indexCyriLorLegacyId
                    ) && statement.isNull(indexLogoUrl) && statement.isNull(indexApplicationName) && statement.isNull(
                        indexAppVersion
                    ) && statement.isNull(indexPlatform) && statement.isNull(indexOsVersion) && statement.isNull(
                        indexDeviceModel
                    ) && statement.isNull(indexSourceFeature)
                ) {
                    _tmpPreview = null
                } else {
                    // Unlike the activity loader, the preview's own fields are read here before
                    // its nested groups. Only the constructor calls need their arguments ready
                    // first.
                    val _tmpName: String?
                    if (statement.isNull(indexName)) {
                        _tmpName = null
                    } else {
                        _tmpName = statement.getText(indexName)
                    }
                    val _tmpDescription: String?
                    if (statement.isNull(indexDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = statement.getText(indexDescription)
                    }
                    val _tmpCreatedAt: Long?
                    if (statement.isNull(indexCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = statement.getLong(indexCreatedAt)
                    }
                    val _tmpModifiedAt: Long?
                    if (statement.isNull(indexModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = statement.getLong(indexModifiedAt)
                    }
                    val _tmpModifiedBy: String?
                    if (statement.isNull(indexModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = statement.getText(indexModifiedBy)
                    }
                    val _tmpVisibility: String?
                    if (statement.isNull(indexVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = statement.getText(indexVisibility)
                    }
                    // premium is a nullable flag: NULL gives null, 0 gives false, any other value
                    // gives true.
                    val _tmpPremium: Boolean?
                    val _tmp_3: Int?
                    if (statement.isNull(indexPremium)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = statement.getLong(indexPremium).toInt()
                    }
                    _tmpPremium = _tmp_3?.let { it != 0 }
                    // safe_description_html is read as a flag through the same Int rule, not as
                    // HTML text.
                    val _tmpSafeDescriptionHtml: Boolean?
                    val _tmp_4: Int?
                    if (statement.isNull(indexSafeDescriptionHtml)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = statement.getLong(indexSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_4?.let { it != 0 }
                    val _tmpSourceRouteId: String?
                    if (statement.isNull(indexSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = statement.getText(indexSourceRouteId)
                    }
                    // popularity_score is read as a Double and stays nullable.
                    val _tmpPopularityScore: Double?
                    if (statement.isNull(indexPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = statement.getDouble(indexPopularityScore)
                    }
                    // Rating is null only when count and average are both NULL. When it exists,
                    // count is narrowed to Int and either field may still be null.
                    val _tmpRating: RatingEntity?
                    if (statement.isNull(indexCount) && statement.isNull(indexAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?
                        if (statement.isNull(indexCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = statement.getLong(indexCount).toInt()
                        }
                        val _tmpAverage: Double?
                        if (statement.isNull(indexAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = statement.getDouble(indexAverage)
                        }
                        _tmpRating = RatingEntity(_tmpCount, _tmpAverage)
                    }
                    // Unlike in the activity loader, origin is non-nullable here. Whenever a
                    // preview exists an OriginEntity is built, even if everything it holds is
                    // absent: a row with only name set gets an origin of (null, null, null, null).
                    val _tmpOrigin: uk.co.norralio.route.repository.database.model.OriginEntity
                    val _tmpCreatedBy: String?
                    if (statement.isNull(indexCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = statement.getText(indexCreatedBy)
                    }
                    // Provider is null only when all five provider columns are NULL. For example,
                    // a row with only logo_url set yields a ProviderEntity whose other four fields
                    // are null.
                    val _tmpProvider: ProviderEntity?
                    if (statement.isNull(indexProviderId) && statement.isNull(indexProviderName) && statement.isNull(
                            indexLegacyPremiumProvider
                        )
                        && statement.isNull(indexCyriLorLegacyId) && statement.isNull(indexLogoUrl)
                    ) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?
                        if (statement.isNull(indexProviderId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = statement.getText(indexProviderId)
                        }
                        val _tmpName_1: String?
                        if (statement.isNull(indexProviderName)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = statement.getText(indexProviderName)
                        }
                        // legacy_premium_provider follows the nullable flag rule, so 0 gives false
                        // and NULL gives null.
                        val _tmpIsLegacyPremiumProvider: Boolean?
                        val _tmp_5: Int?
                        if (statement.isNull(indexLegacyPremiumProvider)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = statement.getLong(indexLegacyPremiumProvider).toInt()
                        }
                        _tmpIsLegacyPremiumProvider = _tmp_5?.let { it != 0 }
                        val _tmpCyriLorLegacyId: String?
                        if (statement.isNull(indexCyriLorLegacyId)) {
                            _tmpCyriLorLegacyId = null
                        } else {
                            _tmpCyriLorLegacyId = statement.getText(indexCyriLorLegacyId)
                        }
                        val _tmpLogoUrl: String?
                        if (statement.isNull(indexLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = statement.getText(indexLogoUrl)
                        }
                        _tmpProvider =
                            ProviderEntity(
                                _tmpId_1,
                                _tmpName_1,
                                _tmpIsLegacyPremiumProvider,
                                _tmpCyriLorLegacyId,
                                _tmpLogoUrl
                            )
                    }
                    // The route package's own SourceApplicationEntity is used, so the type is
                    // fully qualified. Its null rule covers the same six columns as in the
                    // activity loader.
                    val _tmpSource: uk.co.norralio.route.repository.database.model.SourceApplicationEntity?
                    if (statement.isNull(indexApplicationName) && statement.isNull(indexAppVersion) && statement.isNull(
                            indexPlatform
                        )
                        && statement.isNull(indexOsVersion) && statement.isNull(indexDeviceModel) && statement.isNull(
                            indexSourceFeature
                        )
                    ) {
                        _tmpSource = null
                    } else {
                        val _tmpApplicationName: String?
                        if (statement.isNull(indexApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = statement.getText(indexApplicationName)
                        }
                        val _tmpAppVersion: String?
                        if (statement.isNull(indexAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = statement.getText(indexAppVersion)
                        }
                        val _tmpPlatform: String?
                        if (statement.isNull(indexPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = statement.getText(indexPlatform)
                        }
                        val _tmpOsVersion: String?
                        if (statement.isNull(indexOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = statement.getText(indexOsVersion)
                        }
                        val _tmpDeviceModel: String?
                        if (statement.isNull(indexDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = statement.getText(indexDeviceModel)
                        }
                        val _tmpSourceFeature: String?
                        if (statement.isNull(indexSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = statement.getText(indexSourceFeature)
                        }
                        _tmpSource =
                            uk.co.norralio.route.repository.database.model.SourceApplicationEntity(
                                _tmpApplicationName,
                                _tmpAppVersion,
                                _tmpPlatform,
                                _tmpOsVersion,
                                _tmpDeviceModel,
                                _tmpSourceFeature
                            )
                    }
                    // owned is read after provider and source but belongs to origin. It is not
                    // part of the provider or source null checks, so owned alone does not create
                    // either of those groups.
                    val _tmpOwned: Boolean?
                    val _tmp_6: Int?
                    if (statement.isNull(indexOwned)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = statement.getLong(indexOwned).toInt()
                    }
                    _tmpOwned = _tmp_6?.let { it != 0 }
                    // Positional order is createdBy, provider, source, owned. Provider and source
                    // may be null while the origin itself always exists.
                    _tmpOrigin = uk.co.norralio.route.repository.database.model.OriginEntity(
                        _tmpCreatedBy, _tmpProvider, _tmpSource, _tmpOwned
                    )
                    // The arguments go by position, and their order differs from the column lookup
                    // order: rating and visibility come before origin, and premium,
                    // safeDescriptionHtml, sourceRouteId and popularityScore come after it. Change
                    // this order only together with the constructor of the route MetadataEntity.
                    _tmpPreview =
                        uk.co.norralio.route.repository.database.model.MetadataEntity(
                            _tmpName, _tmpDescription, _tmpCreatedAt, _tmpModifiedAt,
                            _tmpModifiedBy, _tmpRating, _tmpVisibility,
                            _tmpOrigin,
                            _tmpPremium, _tmpSafeDescriptionHtml, _tmpSourceRouteId,
                            _tmpPopularityScore
                        )
                }
                // Bounds uses the same rule as in the activity loader. If any edge is non-NULL,
                // all four are read as non-null Doubles, and a NULL edge reads as 0.0.
                val _tmpBounds: uk.co.norralio.route.repository.database.model.BoundsEntity?
                if (statement.isNull(indexBoundsLatitudeNorth) && statement.isNull(indexBoundsLongitudeEast) && statement.isNull(
                        indexBoundsLatitudeSouth
                    ) && statement.isNull(indexBoundsLongitudeWest)
                ) {
                    _tmpBounds = null
                } else {
                    val _tmpLatitudeNorth: Double
                    _tmpLatitudeNorth = statement.getDouble(indexBoundsLatitudeNorth)
                    val _tmpLongitudeEast: Double
                    _tmpLongitudeEast = statement.getDouble(indexBoundsLongitudeEast)
                    val _tmpLatitudeSouth: Double
                    _tmpLatitudeSouth = statement.getDouble(indexBoundsLatitudeSouth)
                    val _tmpLongitudeWest: Double
                    _tmpLongitudeWest = statement.getDouble(indexBoundsLongitudeWest)
                    _tmpBounds = uk.co.norralio.route.repository.database.model.BoundsEntity(
                        _tmpLatitudeNorth, _tmpLongitudeEast,
                        _tmpLatitudeSouth, _tmpLongitudeWest
                    )
                }
                // Unlike bounds, the start point keeps each coordinate nullable. A row with only a
                // latitude set gets a StartPointEntity with that latitude and a null longitude.
                val _tmpStartPoint: StartPointEntity?
                if (statement.isNull(indexStartPointLatitude) && statement.isNull(indexStartPointLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?
                    if (statement.isNull(indexStartPointLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = statement.getDouble(indexStartPointLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (statement.isNull(indexStartPointLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = statement.getDouble(indexStartPointLongitude)
                    }
                    _tmpStartPoint = StartPointEntity(_tmpLatitude, _tmpLongitude)
                }
                // The end point mirrors the start point and is independent of it, so a route can
                // have one without the other.
                val _tmpEndPoint: EndPointEntity?
                if (statement.isNull(indexEndPointLatitude) && statement.isNull(indexEndPointLongitude)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?
                    if (statement.isNull(indexEndPointLatitude)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = statement.getDouble(indexEndPointLatitude)
                    }
                    val _tmpLongitude_1: Double?
                    if (statement.isNull(indexEndPointLongitude)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = statement.getDouble(indexEndPointLongitude)
                    }
                    _tmpEndPoint = EndPointEntity(_tmpLatitude_1, _tmpLongitude_1)
                }
                // The media summary is null only when contains_photos, photo_url and
                // total_media_elements are all NULL.
                val _tmpMediaSummary: MediaSummaryEntity?
                if (statement.isNull(indexContainsPhotos) && statement.isNull(indexPhotoUrl) && statement.isNull(
                        indexTotalMediaElements
                    )
                ) {
                    _tmpMediaSummary = null
                } else {
                    // contains_photos follows the nullable flag rule and need not agree with
                    // photo_url: a false flag and a set URL are both kept as read.
                    val _tmpContainsPhotos: Boolean?
                    val _tmp_7: Int?
                    if (statement.isNull(indexContainsPhotos)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = statement.getLong(indexContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_7?.let { it != 0 }
                    val _tmpPhotoUrl: String?
                    if (statement.isNull(indexPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = statement.getText(indexPhotoUrl)
                    }
                    // total_media_elements is narrowed to Int with toInt in the same way as
                    // view_count.
                    val _tmpTotalMediaElements: Int?
                    if (statement.isNull(indexTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        _tmpTotalMediaElements = statement.getLong(indexTotalMediaElements).toInt()
                    }
                    _tmpMediaSummary =
                        MediaSummaryEntity(
                            _tmpContainsPhotos,
                            _tmpPhotoUrl,
                            _tmpTotalMediaElements
                        )
                }
                // The arguments go by position. Characteristics comes before preview, and the flat
                // fields from offlineMapId onward follow the nested groups, so this order differs
                // from the column lookup order above. Reorder these only together with the
                // RouteMetadataEntity constructor.
                _item = RouteMetadataEntity(
                    _tmpId, _tmpLegacyRouteId, _tmpServerId, _tmpCharacteristics,
                    _tmpPreview, _tmpBounds, _tmpStartPoint, _tmpEndPoint, _tmpMediaSummary,
                    _tmpOfflineMapId, _tmpBookmarked, _tmpFollowed, _tmpBookmarkedAt, _tmpCapabilities,
                    _tmpLastOpenedAt, _tmpViewCount
                )
                _result.add(_item)
            }
            // As in the activity loader, the return happens inside try, so the statement is closed
            // once the list is fully built.
            return _result
        } finally {
            // Releases the statement on every path out of this method, including exceptions thrown
            // by a cast while binding.
            statement.close()
        }
    }
}
