/*
 * Routes one untyped argument to one of many small actions, chosen by an integer fixed at
 * construction. This lets one function type stand in for map setup, navigation graph registration,
 * preference cleanup, drawing and database access. Each call to invoke casts the argument to the
 * type its branch expects and returns what that branch yields, which is often Unit. Selectors 11
 * and 12 share the private queryActivities helper, which reads every row of the activities table
 * into nested entity objects. The class holds no state beyond the selector, so calls can come in
 * any order and be repeated.
 */
package pl.solnobex.maps.compose.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.compose.lines.polylineAnnotationGroup
import pl.solnobex.maps.compose.source.geoJsonSource
import pl.solnobex.maps.line.Line
import pl.solnobex.maps.style.provider.MapProvider
import timber.log.Timber
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.activities.repository.database.model.ActivityMetadataEntity
import uk.co.norralio.activities.repository.database.model.BoundsEntity
import uk.co.norralio.activities.repository.database.model.LegacyEntity
import uk.co.norralio.activities.repository.database.model.characteristics.CharacteristicsEntity
import uk.co.norralio.activities.repository.database.model.metadata.MetadataEntity
import uk.co.norralio.activities.repository.database.model.metadata.OriginEntity
import uk.co.norralio.activities.repository.database.model.metadata.SourceApplicationEntity
import uk.co.norralio.map.compose.osMapScaffold
import uk.co.norralio.map.converter.MapProvidersConverter
import uk.co.norralio.material.component.tab.osSegmentedTabSize
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.model.Insets
import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.downloadMapComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.redeemComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.reportComposable
import uk.co.norralio.cyrilor.app.feature.tooltip.provider.TooltipDataStoreProviderImpl
import uk.co.norralio.preferences.datastore.DataStorePreferences

/**
 * Single-argument function whose behaviour is picked by [selector].
 */
class ComposeActionDispatcher(
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    /**
     * The selector is checked again on every call, and any value outside 0 to 28 falls to else and
     * returns Unit. In branches that cast, an argument of the wrong type, or a null one, makes the
     * cast throw before any work is done. Callers must therefore pair each selector with the
     * matching argument type. The return type is Any? because the branches mix map components,
     * lists, coordinates, Booleans and Unit.
     */
    override fun invoke(p1: Any?) = when (selector) {
        0 -> {
            // Selector 0 needs a MapManager and returns whatever mapComponent builds from it.
            val mapManager = p1 as MapManager
            mapManager.mapComponent()
        }

        1 -> {
            // Selector 1 needs a Line and returns the polyline annotation group made from it.
            val line = p1 as Line
            line.polylineAnnotationGroup()
        }

        2 -> {
            // Selector 2 hands a GeoJsonSourceState to the geoJsonSource extension and returns
            // that result.
            val sourceState = p1 as GeoJsonSourceState
            sourceState.geoJsonSource()
        }

        3 -> {
            // Selector 3 registers two offline destinations on the same builder, in this order.
            // The branch's value is the result of the second registration.
            val navGraphBuilder = p1 as NavGraphBuilder
            // DownloadMap passes its own typeMap along with its deep links, so Navigation can
            // decode its route arguments of custom types.
            navGraphBuilder.composable<OfflineDestination.DownloadMap>(
                typeMap = OfflineDestination.DownloadMap.typeMap,
                deepLinks = OfflineDestination.DownloadMap.deepLinks,
                content = downloadMapComposable,
            )
            // Redeem passes only deep links, so its typeMap is left at the library default.
            navGraphBuilder.composable<OfflineDestination.Redeem>(
                deepLinks = OfflineDestination.Redeem.deepLinks,
                content = redeemComposable,
            )
        }

        // Selector 4 makes the preferences the outer receiver and the tooltip provider object the
        // inner one. Each remove call below can then reach both the store and the key constants.
        4 -> with(p1 as DataStorePreferences) {
            with(TooltipDataStoreProviderImpl) {
                // The three keys are removed one after another, each in its own call.
                remove(routeOptionsKey)
                remove(createRouteKey)
                remove(snapToPathKey)
            }
            // Unit is returned explicitly, so the branch value does not depend on what remove
            // returns.
            Unit
        }

        // Selectors 5 to 9 all set clearBackStack to true on the given NavigatorOptions. An
        // assignment is not an expression in Kotlin, so each of these branches yields Unit.
        5 -> { (p1 as NavigatorOptions).clearBackStack = true }
        6 -> { (p1 as NavigatorOptions).clearBackStack = true }
        7 -> { (p1 as NavigatorOptions).clearBackStack = true }
        8 -> { (p1 as NavigatorOptions).clearBackStack = true }
        9 -> { (p1 as NavigatorOptions).clearBackStack = true }
        // Selector 10 empties the activities table. The DELETE has no WHERE clause, so one step
        // removes every row, and use closes the statement even if step throws.
        10 -> {
            (p1 as SQLiteConnection).prepare(
                "DELETE FROM activities",
            ).use { stmt -> stmt.step() }
            // The branch returns Unit instead of step's Boolean.
            Unit
        }
        // Selectors 11 and 12 both read the whole table through queryActivities and return the
        // resulting list.
        11 -> queryActivities(p1 as SQLiteConnection)
        12 -> queryActivities(p1 as SQLiteConnection)
        13 -> {
            val navGraphBuilder = p1 as NavGraphBuilder
            // Selector 13 registers the report destination with its typeMap and no deep links.
            navGraphBuilder.composable<ReportDestination.Report>(
                typeMap = ReportDestination.Report.typeMap,
                content = reportComposable,
            )
        }
        // Selector 14 returns the segment's trackPoints property without changing the segment.
        14 -> (p1 as TrackSegment).trackPoints
        // Selector 15 returns the point's coordinates property.
        15 -> (p1 as TrackPoint).coordinates
        // Selector 16 ignores its argument, passes a fixed message to Timber.a and returns that
        // call's result.
        16 -> Timber.a("FOP: Registration success!")
        // Selector 17 builds the map scaffold from the given Insets and returns it.
        17 -> (p1 as Insets).osMapScaffold()
        // Selector 18 converts a MapProvider through MapProvidersConverter and returns the
        // converted value.
        18 -> MapProvidersConverter.convert(p1 as MapProvider)
        // Selector 19 draws into the DrawScope it is given, so it must run during a draw pass. All
        // of its geometry comes from the scope's size.
        19 -> with(p1 as DrawScope) {
            // Worked example for a 200 by 200 canvas: overlayTop = 150, radius = 100 and diameter
            // = 200.
            val overlayTop = size.height * 0.75F
            val radius = size.width / 2
            // The diameter equals the width, so the clip below spans the full canvas width and the
            // circle fits it exactly from side to side.
            val diameter = 2 * radius
            // Half-transparent circle, shown only below the top of the overlay
            clipRect(
                left = 0F,
                top = overlayTop,
                right = diameter,
                bottom = diameter,
                clipOp = ClipOp.Intersect
            ) {
                // The circle is centred at (radius, radius), so it touches the left, right and top
                // edges of a square whose side is the width. In the 200 by 200 example only the
                // band from y = 150 to y = 200 survives the clip, which leaves a cap at the bottom
                // of the circle. Nothing shows whenever 0.75 times the height reaches the width.
                // For example, a 200 wide and 300 high canvas gives a clip top of 225, which is
                // past its bottom of 200.
                drawCircle(
                    color = Color.b(0.5F, Color.b_2),
                    radius = radius,
                    center = Offset(radius, radius)
                )
            }
        }
        // Selectors 20, 21 and 23 to 26 return Unit without reading their argument, so any
        // argument is accepted, null included.
        20 -> Unit
        21 -> Unit
        22 -> {
            // The tab constant is read but its value is not used
            osSegmentedTabSize
            Unit
        }
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> Unit
        // Selector 27 expects a Pair whose first element is a Toast and returns that toast's id.
        // The second element is never read, and a first element that is not a Toast makes the cast
        // throw.
        27 -> ((p1 as Pair<*, *>).first as Toast).id
        // Selector 28 returns true for any argument.
        28 -> true
        else -> Unit
    }


    /**
     * Reads every row of the activities table and maps each row to an ActivityMetadataEntity with
     * its nested metadata, characteristics, bounds and legacy parts. The query has no ORDER BY, so
     * rows arrive in whatever order SQLite returns them. An empty table gives an empty list. Only
     * the statement created here is closed, and the connection stays with the caller.
     */
    private fun queryActivities(connection: SQLiteConnection): List<ActivityMetadataEntity> {
        // SELECT * makes column positions depend on the table layout, which is why every index
        // below is looked up by name.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM activities")
        try {
            // Each index is resolved once, before the loop. getColumnIndexOrThrow throws if a name
            // is missing from the result, and the finally block still closes the statement in that
            // case.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
            val _columnIndexOfHasGeometry: Int = getColumnIndexOrThrow(_stmt, "has_geometry")
            val _columnIndexOfMetadataName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfMetadataDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfMetadataCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfMetadataModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfMetadataModifiedBy: Int = getColumnIndexOrThrow(_stmt, "modified_by")
            val _columnIndexOfOriginCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
            val _columnIndexOfOriginSourceAppApplicationName: Int =
                getColumnIndexOrThrow(_stmt, "application_name")
            val _columnIndexOfOriginSourceAppAppVersion: Int =
                getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfOriginSourceAppPlatform: Int =
                getColumnIndexOrThrow(_stmt, "platform")
            val _columnIndexOfOriginSourceAppOsVersion: Int =
                getColumnIndexOrThrow(_stmt, "os_version")
            val _columnIndexOfOriginSourceAppDeviceModel: Int =
                getColumnIndexOrThrow(_stmt, "device_model")
            val _columnIndexOfOriginSourceAppSourceFeature: Int =
                getColumnIndexOrThrow(_stmt, "source_feature")
            val _columnIndexOfCharacteristicsDistance: Int =
                getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfCharacteristicsDuration: Int =
                getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfCharacteristicsMovingTime: Int =
                getColumnIndexOrThrow(_stmt, "moving_time")
            val _columnIndexOfCharacteristicsDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfCharacteristicsActivityType: Int =
                getColumnIndexOrThrow(_stmt, "activity_type")
            val _columnIndexOfCharacteristicsRouteServerId: Int =
                getColumnIndexOrThrow(_stmt, "route_server_id")
            val _columnIndexOfCharacteristicsRouteLocalId: Int =
                getColumnIndexOrThrow(_stmt, "route_local_id")
            val _columnIndexOfBoundsNorth: Int =
                getColumnIndexOrThrow(_stmt, "bounds_latitude_north")
            val _columnIndexOfBoundsEast: Int =
                getColumnIndexOrThrow(_stmt, "bounds_longitude_east")
            val _columnIndexOfBoundsSouth: Int =
                getColumnIndexOrThrow(_stmt, "bounds_latitude_south")
            val _columnIndexOfBoundsWest: Int =
                getColumnIndexOrThrow(_stmt, "bounds_longitude_west")
            val _columnIndexOfLegacyId: Int = getColumnIndexOrThrow(_stmt, "legacy_id")
            val _columnIndexOfLegacyType: Int = getColumnIndexOrThrow(_stmt, "legacy_type")
            // Rows are added in the order step delivers them.
            val _result: MutableList<ActivityMetadataEntity> = mutableListOf()
            // step returns true while a row is available and false after the last one. The loop
            // therefore runs once per row and zero times for an empty table.
            while (_stmt.step()) {
                val _item: ActivityMetadataEntity
                // Nullable columns all follow one pattern: check isNull first, then call the typed
                // getter only for a non-null value. SQL NULL thus becomes Kotlin null.
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                // server_id is read as text, and a NULL value leaves the entity's server id null.
                val _tmpServerId: String?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                val _tmpHasGeometry: Boolean
                // has_geometry is read as an integer into a non-nullable field, and any nonzero
                // value counts as true. For example, 1 or 2 gives true and 0 gives false.
                val _tmp: Int = _stmt.getLong(_columnIndexOfHasGeometry).toInt()
                _tmpHasGeometry = _tmp != 0
                // The metadata object is null only when all twelve of its columns are NULL: its
                // five own columns and the seven of the origin nested inside it. A single non-null
                // column anywhere produces a MetadataEntity whose other fields are null. For
                // example, a row with only created_by set still gets metadata.
                val _tmpMetadata: MetadataEntity?
                if (
                    _stmt.isNull(_columnIndexOfMetadataName) &&
                    _stmt.isNull(_columnIndexOfMetadataDescription) &&
                    _stmt.isNull(_columnIndexOfMetadataCreatedAt) &&
                    _stmt.isNull(_columnIndexOfMetadataModifiedAt) &&
                    _stmt.isNull(_columnIndexOfMetadataModifiedBy) &&
                    _stmt.isNull(_columnIndexOfOriginCreatedBy) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppApplicationName) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppAppVersion) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppPlatform) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppOsVersion) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppDeviceModel) &&
                    _stmt.isNull(_columnIndexOfOriginSourceAppSourceFeature)
                ) {
                    _tmpMetadata = null
                } else {
                    val _tmpMetadata_name: String?
                    if (_stmt.isNull(_columnIndexOfMetadataName)) {
                        _tmpMetadata_name = null
                    } else {
                        _tmpMetadata_name = _stmt.getText(_columnIndexOfMetadataName)
                    }
                    val _tmpMetadata_description: String?
                    if (_stmt.isNull(_columnIndexOfMetadataDescription)) {
                        _tmpMetadata_description = null
                    } else {
                        _tmpMetadata_description = _stmt.getText(_columnIndexOfMetadataDescription)
                    }
                    // Timestamps are kept as the raw Long stored in the column, with no unit
                    // conversion here.
                    val _tmpMetadata_createdAt: Long?
                    if (_stmt.isNull(_columnIndexOfMetadataCreatedAt)) {
                        _tmpMetadata_createdAt = null
                    } else {
                        _tmpMetadata_createdAt = _stmt.getLong(_columnIndexOfMetadataCreatedAt)
                    }
                    val _tmpMetadata_modifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfMetadataModifiedAt)) {
                        _tmpMetadata_modifiedAt = null
                    } else {
                        _tmpMetadata_modifiedAt = _stmt.getLong(_columnIndexOfMetadataModifiedAt)
                    }
                    val _tmpMetadata_modifiedBy: String?
                    if (_stmt.isNull(_columnIndexOfMetadataModifiedBy)) {
                        _tmpMetadata_modifiedBy = null
                    } else {
                        _tmpMetadata_modifiedBy = _stmt.getText(_columnIndexOfMetadataModifiedBy)
                    }
                    // The origin uses the same all-NULL rule over its seven columns, created_by
                    // plus the six source application columns. In the created_by-only example, the
                    // origin is built with its creator set.
                    val _tmpMetadata_origin: OriginEntity?
                    if (
                        _stmt.isNull(_columnIndexOfOriginCreatedBy) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppApplicationName) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppAppVersion) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppPlatform) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppOsVersion) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppDeviceModel) &&
                        _stmt.isNull(_columnIndexOfOriginSourceAppSourceFeature)
                    ) {
                        _tmpMetadata_origin = null
                    } else {
                        val _tmpMetadata_origin_createdBy: String?
                        if (_stmt.isNull(_columnIndexOfOriginCreatedBy)) {
                            _tmpMetadata_origin_createdBy = null
                        } else {
                            _tmpMetadata_origin_createdBy = _stmt.getText(_columnIndexOfOriginCreatedBy)
                        }
                        // The source application is null when its six columns are all NULL. In the
                        // created_by-only example it therefore stays null while the origin above
                        // it does not.
                        val _tmpMetadata_origin_sourceApp: SourceApplicationEntity?
                        if (
                            _stmt.isNull(_columnIndexOfOriginSourceAppApplicationName) &&
                            _stmt.isNull(_columnIndexOfOriginSourceAppAppVersion) &&
                            _stmt.isNull(_columnIndexOfOriginSourceAppPlatform) &&
                            _stmt.isNull(_columnIndexOfOriginSourceAppOsVersion) &&
                            _stmt.isNull(_columnIndexOfOriginSourceAppDeviceModel) &&
                            _stmt.isNull(_columnIndexOfOriginSourceAppSourceFeature)
                        ) {
                            _tmpMetadata_origin_sourceApp = null
                        } else {
                            val _tmpMetadata_origin_sourceApp__object_application_name: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppApplicationName)) {
                                _tmpMetadata_origin_sourceApp__object_application_name = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_application_name =
                                    _stmt.getText(_columnIndexOfOriginSourceAppApplicationName)
                            }
                            val _tmpMetadata_origin_sourceApp__object_app_version: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppAppVersion)) {
                                _tmpMetadata_origin_sourceApp__object_app_version = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_app_version =
                                    _stmt.getText(_columnIndexOfOriginSourceAppAppVersion)
                            }
                            val _tmpMetadata_origin_sourceApp__object_platform: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppPlatform)) {
                                _tmpMetadata_origin_sourceApp__object_platform = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_platform =
                                    _stmt.getText(_columnIndexOfOriginSourceAppPlatform)
                            }
                            val _tmpMetadata_origin_sourceApp__object_os_version: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppOsVersion)) {
                                _tmpMetadata_origin_sourceApp__object_os_version = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_os_version =
                                    _stmt.getText(_columnIndexOfOriginSourceAppOsVersion)
                            }
                            val _tmpMetadata_origin_sourceApp__object_device: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppDeviceModel)) {
                                _tmpMetadata_origin_sourceApp__object_device = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_device =
                                    _stmt.getText(_columnIndexOfOriginSourceAppDeviceModel)
                            }
                            val _tmpMetadata_origin_sourceApp__object_source_feature: String?
                            if (_stmt.isNull(_columnIndexOfOriginSourceAppSourceFeature)) {
                                _tmpMetadata_origin_sourceApp__object_source_feature = null
                            } else {
                                _tmpMetadata_origin_sourceApp__object_source_feature =
                                    _stmt.getText(_columnIndexOfOriginSourceAppSourceFeature)
                            }
                            // Arguments are passed by position, so their order must stay
                            // application name, app version, platform, OS version, device model,
                            // source feature.
                            _tmpMetadata_origin_sourceApp =
                                SourceApplicationEntity(
                                    _tmpMetadata_origin_sourceApp__object_application_name,
                                    _tmpMetadata_origin_sourceApp__object_app_version,
                                    _tmpMetadata_origin_sourceApp__object_platform,
                                    _tmpMetadata_origin_sourceApp__object_os_version,
                                    _tmpMetadata_origin_sourceApp__object_device,
                                    _tmpMetadata_origin_sourceApp__object_source_feature,
                                )
                        }
                        // OriginEntity receives the creator first, then the source application,
                        // which may be null.
                        _tmpMetadata_origin =
                            OriginEntity(
                                _tmpMetadata_origin_createdBy,
                                _tmpMetadata_origin_sourceApp,
                            )
                    }
                    // MetadataEntity takes its five scalar values, then the origin, which may be
                    // null, all by position.
                    _tmpMetadata =
                        MetadataEntity(
                            _tmpMetadata_name,
                            _tmpMetadata_description,
                            _tmpMetadata_createdAt,
                            _tmpMetadata_modifiedAt,
                            _tmpMetadata_modifiedBy,
                            _tmpMetadata_origin,
                        )
                }
                // Characteristics are null only when all seven of their columns are NULL. A row
                // with only activity_type set still yields an entity, with the other six fields
                // null.
                val _tmpCharacteristics: CharacteristicsEntity?
                if (
                    _stmt.isNull(_columnIndexOfCharacteristicsDistance) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsDuration) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsMovingTime) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsDate) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsActivityType) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsRouteServerId) &&
                    _stmt.isNull(_columnIndexOfCharacteristicsRouteLocalId)
                ) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpCharacteristics_distance: Double?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsDistance)) {
                        _tmpCharacteristics_distance = null
                    } else {
                        // distance is read as a Double, so any fraction is kept.
                        _tmpCharacteristics_distance = _stmt.getDouble(_columnIndexOfCharacteristicsDistance)
                    }
                    val _tmpCharacteristics_duration: Int?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsDuration)) {
                        _tmpCharacteristics_duration = null
                    } else {
                        // duration is read as a 64-bit integer and narrowed with toInt, which
                        // keeps only the low 32 bits. For example, 3000000000 becomes -1294967296,
                        // while any value within Int range passes through unchanged.
                        _tmpCharacteristics_duration =
                            _stmt.getLong(_columnIndexOfCharacteristicsDuration).toInt()
                    }
                    val _tmpCharacteristics_movingTime: Int?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsMovingTime)) {
                        _tmpCharacteristics_movingTime = null
                    } else {
                        // moving_time is narrowed in the same way as duration, with the same wrap
                        // for values beyond Int range.
                        _tmpCharacteristics_movingTime =
                            _stmt.getLong(_columnIndexOfCharacteristicsMovingTime).toInt()
                    }
                    val _tmpCharacteristics_date: Long?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsDate)) {
                        _tmpCharacteristics_date = null
                    } else {
                        _tmpCharacteristics_date = _stmt.getLong(_columnIndexOfCharacteristicsDate)
                    }
                    val _tmpCharacteristics_activity_type: String?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsActivityType)) {
                        _tmpCharacteristics_activity_type = null
                    } else {
                        _tmpCharacteristics_activity_type =
                            _stmt.getText(_columnIndexOfCharacteristicsActivityType)
                    }
                    val _tmpCharacteristics_route_server_id: String?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsRouteServerId)) {
                        _tmpCharacteristics_route_server_id = null
                    } else {
                        _tmpCharacteristics_route_server_id =
                            _stmt.getText(_columnIndexOfCharacteristicsRouteServerId)
                    }
                    // route_local_id stays a Long, unlike duration and moving_time.
                    val _tmpCharacteristics_routeLocalId: Long?
                    if (_stmt.isNull(_columnIndexOfCharacteristicsRouteLocalId)) {
                        _tmpCharacteristics_routeLocalId = null
                    } else {
                        _tmpCharacteristics_routeLocalId =
                            _stmt.getLong(_columnIndexOfCharacteristicsRouteLocalId)
                    }
                    // Positional order: distance, duration, moving time, date, activity type,
                    // route server id, route local id.
                    _tmpCharacteristics =
                        CharacteristicsEntity(
                            _tmpCharacteristics_distance,
                            _tmpCharacteristics_duration,
                            _tmpCharacteristics_movingTime,
                            _tmpCharacteristics_date,
                            _tmpCharacteristics_activity_type,
                            _tmpCharacteristics_route_server_id,
                            _tmpCharacteristics_routeLocalId,
                        )
                }
                // Bounds are null only when all four edges are NULL. Once any edge is present, all
                // four are read as non-nullable Doubles, so a BoundsEntity built here never holds
                // a null edge.
                val _tmpAreaBounds: BoundsEntity?
                if (
                    _stmt.isNull(_columnIndexOfBoundsNorth) &&
                    _stmt.isNull(_columnIndexOfBoundsEast) &&
                    _stmt.isNull(_columnIndexOfBoundsSouth) &&
                    _stmt.isNull(_columnIndexOfBoundsWest)
                ) {
                    _tmpAreaBounds = null
                } else {
                    val _tmpAreaBounds_northLatitude: Double
                    _tmpAreaBounds_northLatitude = _stmt.getDouble(_columnIndexOfBoundsNorth)
                    val _tmpAreaBounds_eastLongitude: Double
                    _tmpAreaBounds_eastLongitude = _stmt.getDouble(_columnIndexOfBoundsEast)
                    val _tmpAreaBounds_southLatitude: Double
                    _tmpAreaBounds_southLatitude = _stmt.getDouble(_columnIndexOfBoundsSouth)
                    val _tmpAreaBounds_westLongitude: Double
                    _tmpAreaBounds_westLongitude = _stmt.getDouble(_columnIndexOfBoundsWest)
                    // The edges are passed as north, east, south, west, which is the order the
                    // constructor receives them in.
                    _tmpAreaBounds =
                        BoundsEntity(
                            _tmpAreaBounds_northLatitude,
                            _tmpAreaBounds_eastLongitude,
                            _tmpAreaBounds_southLatitude,
                            _tmpAreaBounds_westLongitude,
                        )
                }
                // The legacy part is null only when both legacy_id and legacy_type are NULL.
                // Either one alone gives a LegacyEntity with the other field null.
                val _tmpLegacy: LegacyEntity?
                if (_stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLegacyType)) {
                    _tmpLegacy = null
                } else {
                    val _tmpLegacy_id: Int?
                    if (_stmt.isNull(_columnIndexOfLegacyId)) {
                        _tmpLegacy_id = null
                    } else {
                        // legacy_id is narrowed with toInt like duration, so only the low 32 bits
                        // of the stored value survive.
                        _tmpLegacy_id = _stmt.getLong(_columnIndexOfLegacyId).toInt()
                    }
                    val _tmpLegacy_type: String?
                    if (_stmt.isNull(_columnIndexOfLegacyType)) {
                        _tmpLegacy_type = null
                    } else {
                        _tmpLegacy_type = _stmt.getText(_columnIndexOfLegacyType)
                    }
                    _tmpLegacy =
                        LegacyEntity(
                            _tmpLegacy_id,
                            _tmpLegacy_type,
                        )
                }
                // The top-level entity combines id, server id, the geometry flag and the four
                // optional nested parts. Each part was built on its own from the same row.
                _item =
                    ActivityMetadataEntity(
                        _tmpId,
                        _tmpServerId,
                        _tmpHasGeometry,
                        _tmpMetadata,
                        _tmpCharacteristics,
                        _tmpAreaBounds,
                        _tmpLegacy,
                    )
                _result.add(_item)
            }
            // The return value is computed before finally runs, so the statement is closed after
            // the last row is read and before the caller receives the list.
            return _result
        } finally {
            // Closing in finally releases the statement on every exit path, including a missing
            // column or a throw from any getter.
            _stmt.close()
        }
    }
}
