/*
 * Bundles many small operations into one Function1, choosing the operation by the integer kind and
 * feeding each one the same captured Long. Kinds 0, 1, 4, 5 and 10 work on a Compose drawing or
 * semantics scope passed in as the argument. Kinds 2, 3 and 6 hand the Long to helper calls or
 * return it directly. Every other kind runs one SQL statement on an SQLiteConnection with the Long
 * bound as the row id: it either changes a row or maps one activities or routes row into nested
 * entity objects. Three private loaders, plus an inline copy of the activity read in kind 7, build
 * each nested group only when at least one of its columns is non-NULL, and every database branch
 * prepares, binds, steps and closes its own statement, so calls share no state beyond the two
 * constructor values.
 */
package app.database.query

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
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

class ModelBoundLambda(
    @JvmField val entityId: Long,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Runs the branch chosen by kind and returns its result: Unit for the drawing, semantics and
     * write branches, a Boolean for kind 16, the raw Long for kind 6, a nullable entity for kinds
     * 7, 9, 12 and 14, and the helper's return value for kinds 2, 3 and 4. Each branch except kind
     * 6 first casts p with an unchecked as, so a null or mismatched argument throws a cast
     * exception before any drawing or SQL happens, and no statement is prepared in that case.
     */
    override fun invoke(p: Any?): Any? {
        // kind selects which operation runs with the captured value
        when (kind) {
            // Kind 0 draws the node's own content first and then paints a two-stop brush over it.
            // The captured Long becomes the colour at stop 1.0, and Color.i gives the colour at
            // stop 0.0.
            0 -> {
                // The cast requires a ContentDrawScope; any other scope type throws here, before
                // anything is drawn.
                val scope = p as ContentDrawScope
                // drawContent has to come before the brush call: drawing in the reverse order
                // would put the brush underneath the content instead of over it.
                scope.drawContent()
                // Color(ULong) takes packed colour bits as they are, so entityId.toULong() keeps
                // the same 64-bit pattern instead of converting a number; a negative Long keeps
                // its bits and is not clamped.
                val colorStops =
                    arrayOf(
                        0.0f to Color(Color.i.toULong()),
                        1.0f to Color(entityId.toULong()),
                    )
                // The brush built from colorStops is drawn on the same scope that just drew the
                // content. The other literal arguments are passed through unchanged.
                DrawScope.f0(scope, Brush.Companion.f(colorStops, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
                // Callers of kind 0 get Unit back; the drawing itself is the effect.
                return kotlin.Unit
            }

            // Kind 1 uses the same draw order as kind 0 but three stops: the captured colour sits
            // at both ends, 0.0 and 1.0, and Color.i sits at the midpoint 0.5, which makes the
            // gradient symmetric about its middle.
            1 -> {
                val scope = p as ContentDrawScope
                scope.drawContent()
                // Offsets run 0.0, 0.5, 1.0 in that order. A new stop belongs between its
                // neighbours so the list stays ascending.
                val colorStops =
                    arrayOf(
                        0.0f to Color(entityId.toULong()),
                        0.5f to Color(Color.i.toULong()),
                        1.0f to Color(entityId.toULong()),
                    )
                // The drawing call matches kind 0; only the stop list differs between the two
                // branches.
                DrawScope.f0(scope, Brush.Companion.f(colorStops, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
                return kotlin.Unit
            }

            // Kind 2 casts p to h from the imported requests framework package and passes it,
            // together with the captured Long, to b.b. That call's return value is returned
            // unchanged.
            2 -> {
                return com.braze.requests.framework.b.b(entityId, p as com.braze.requests.framework.h)
            }

            // Kind 3 has the same shape as kind 2, with the argument types swapped: p must be the
            // framework's b type, and the helper called is g.b.
            3 -> {
                return com.braze.requests.framework.g.b(entityId, p as com.braze.requests.framework.b)
            }

            // Kind 4 builds a cached drawing from the scope's size. The captured Long is used only
            // for the colour filter created below.
            4 -> {
                // Only a CacheDrawScope is accepted; a plain DrawScope or ContentDrawScope fails
                // this cast.
                val scope = p as CacheDrawScope
                val handleSize = AndroidCursorHandle_androidKt.a
                // radius is half the current width, so a 48 px wide scope gives a radius of 24 px.
                // The same radius is used for both the bitmap and the final object, which keeps
                // the two consistent.
                val radius = scope.size.width / 2.0f
                // The bitmap is requested from the scope at the computed radius and then handed on
                // together with that radius.
                val imageBitmap: ImageBitmap = AndroidSelectionHandles_androidKt.d(scope, radius)
                // The captured Long is the only input to the colour filter, so two instances that
                // differ only in entityId produce different filters.
                val colorFilter: BlendModeColorFilter = ColorFilter.Companion.a(entityId)
                // scope.b receives an object built from the radius, the bitmap and the filter.
                // Whatever scope.b returns becomes the branch result, so kind 4 does not return
                // Unit.
                return scope.b(androidx.compose.foundation.gestures.l_2(radius, imageBitmap, colorFilter, 2))
            }

            // Kind 5 records selection-handle info on the semantics receiver and returns Unit.
            5 -> {
                val it = p as SemanticsPropertyReceiver
                // The info names Handle.Cursor, anchor Middle and visible true, with the captured
                // Long as its second constructor argument. Only that argument changes between
                // instances.
                it.set(SelectionHandlesKt.c, SelectionHandleInfo(Handle.Cursor, entityId, SelectionHandleAnchor.Middle, true))
                return kotlin.Unit
            }

            // Kind 6 returns the captured Long itself, boxed as Any?. p is not read or cast here,
            // so even a null argument is accepted.
            6 -> {
                return entityId
            }

            // Kind 7 reads one activities row inline, following the same steps as loadActivity,
            // which kind 9 calls. Both kinds return equal results only as long as the two mappings
            // stay in step, so a change to the activities columns has to be made in both places.
            7 -> {
                // Requires an open SQLiteConnection; the statement below lives only for this call.
                val _connection = p as SQLiteConnection
                // SELECT * puts every column in the result, and the column positions are then
                // looked up by name rather than assumed.
                val _stmt = _connection.prepare("SELECT * FROM activities WHERE id = ?")
                // The try block covers every step after prepare, so the finally closes the
                // statement on a normal return, on a missing row, and on any exception thrown by a
                // read.
                try {
                    var _argIndex = 1
                    // Statement parameters are 1-based, so index 1 binds the single placeholder in
                    // WHERE id = ?. With entityId 42 the query matches the row whose id is 42, if
                    // there is one.
                    _stmt.bindLong(_argIndex, entityId)
                    // getColumnIndexOrThrow throws when the result lacks the named column. In that
                    // case the method stops before stepping, and the finally still closes the
                    // statement.
                    val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfHasGeometry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_geometry")
                    val _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_at")
                    val _columnIndexOfModifiedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_by")
                    val _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by")
                    val _columnIndexOfApplicationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "application_name")
                    val _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_version")
                    val _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform")
                    val _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_version")
                    val _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_model")
                    val _columnIndexOfSourceFeature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_feature")
                    val _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance")
                    val _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration")
                    val _columnIndexOfMovingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moving_time")
                    val _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfActivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_type")
                    val _columnIndexOfRouteServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route_server_id")
                    val _columnIndexOfRouteLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route_local_id")
                    // The four bounds columns are resolved like the others. Their positions are
                    // used only if at least one of them turns out to be non-NULL.
                    val _columnIndexOfBoundsLatitudeNorth =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bounds_latitude_north")
                    val _columnIndexOfBoundsLongitudeEast =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bounds_longitude_east")
                    val _columnIndexOfBoundsLatitudeSouth =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bounds_latitude_south")
                    val _columnIndexOfBoundsLongitudeWest =
                        SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bounds_longitude_west")
                    // The two legacy columns are resolved here and later decide together whether
                    // the legacy pin exists.
                    val _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id")
                    val _columnIndexOfLegacyType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_type")
                    // step moves to the first result row and returns false when there is none,
                    // which leaves _result null. Only one step is taken, so at most one row is
                    // mapped even if several rows matched.
                    val _result: ActivityMetadataEntity?
                    if (_stmt.step()) {
                        // id is nullable in the entity, so its NULL check comes before the typed
                        // read. The same pattern follows for server_id.
                        val _tmpId: Long?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getLong(_columnIndexOfId)
                        }
                        val _tmpServerId: String?
                        if (_stmt.isNull(_columnIndexOfServerId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                        }
                        // has_geometry is read without a NULL check, unlike the neighbouring
                        // columns, and is turned straight into a non-null Boolean.
                        val _tmpHasGeometry: Boolean
                        // Any value that is non-zero after toInt() counts as true: 1 and 7 both
                        // give true, and 0 gives false.
                        val _tmp = _stmt.getLong(_columnIndexOfHasGeometry).toInt()
                        _tmpHasGeometry = _tmp != 0
                        // The metadata group is null only when all twelve of its columns,
                        // including every origin and source-application column, are NULL. A single
                        // non-NULL column, such as description alone, still produces a
                        // MetadataEntity whose other fields are null.
                        val _tmpMetadata: MetadataEntity?
                        if (
                            _stmt.isNull(_columnIndexOfName) &&
                            _stmt.isNull(_columnIndexOfDescription) &&
                            _stmt.isNull(_columnIndexOfCreatedAt) &&
                            _stmt.isNull(_columnIndexOfModifiedAt) &&
                            _stmt.isNull(_columnIndexOfModifiedBy) &&
                            _stmt.isNull(_columnIndexOfCreatedBy) &&
                            _stmt.isNull(_columnIndexOfApplicationName) &&
                            _stmt.isNull(_columnIndexOfAppVersion) &&
                            _stmt.isNull(_columnIndexOfPlatform) &&
                            _stmt.isNull(_columnIndexOfOsVersion) &&
                            _stmt.isNull(_columnIndexOfDeviceModel) &&
                            _stmt.isNull(_columnIndexOfSourceFeature)
                        ) {
                            // Reached only when every one of the twelve columns is NULL; the
                            // nested origin is not built at all then.
                            _tmpMetadata = null
                        } else {
                            // Each field below has its own NULL check, because a partly filled
                            // group needs null for its missing columns rather than a default
                            // value.
                            val _tmpName: String?
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName)
                            }
                            val _tmpDescription: String?
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            }
                            // created_at and modified_at are copied as raw Long values; no unit
                            // conversion happens in this mapping.
                            val _tmpCreatedAt: Long?
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = null
                            } else {
                                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                            }
                            val _tmpModifiedAt: Long?
                            if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                                _tmpModifiedAt = null
                            } else {
                                _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                            }
                            val _tmpModifiedBy: String?
                            if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                                _tmpModifiedBy = null
                            } else {
                                _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                            }
                            // origin applies the all-NULL test again to its seven columns,
                            // created_by plus the six source-application ones. A row with only
                            // name set therefore gets metadata with origin null.
                            val _tmpOrigin: OriginEntity?
                            if (
                                _stmt.isNull(_columnIndexOfCreatedBy) &&
                                _stmt.isNull(_columnIndexOfApplicationName) &&
                                _stmt.isNull(_columnIndexOfAppVersion) &&
                                _stmt.isNull(_columnIndexOfPlatform) &&
                                _stmt.isNull(_columnIndexOfOsVersion) &&
                                _stmt.isNull(_columnIndexOfDeviceModel) &&
                                _stmt.isNull(_columnIndexOfSourceFeature)
                            ) {
                                // origin stays null even when name or the timestamps are present,
                                // because its test looks only at its own columns.
                                _tmpOrigin = null
                            } else {
                                // created_by is the only origin field outside the
                                // source-application group, so it alone can make origin non-null
                                // while sourceApplication stays null.
                                val _tmpCreatedBy: String?
                                if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                                    _tmpCreatedBy = null
                                } else {
                                    _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                                }
                                // sourceApplication is null when all six application columns are
                                // NULL. For example, created_by set on its own gives an
                                // OriginEntity with createdBy filled and sourceApplication null.
                                val _tmpSourceApplication: SourceApplicationEntity?
                                if (
                                    _stmt.isNull(_columnIndexOfApplicationName) &&
                                    _stmt.isNull(_columnIndexOfAppVersion) &&
                                    _stmt.isNull(_columnIndexOfPlatform) &&
                                    _stmt.isNull(_columnIndexOfOsVersion) &&
                                    _stmt.isNull(_columnIndexOfDeviceModel) &&
                                    _stmt.isNull(_columnIndexOfSourceFeature)
                                ) {
                                    // Reached when every application column is NULL; created_by is
                                    // unaffected by this branch.
                                    _tmpSourceApplication = null
                                } else {
                                    // Each of the six text columns is copied as is. One non-NULL
                                    // value, such as platform alone, still builds the whole object
                                    // with the other five fields null.
                                    val _tmpApplicationName: String?
                                    if (_stmt.isNull(_columnIndexOfApplicationName)) {
                                        _tmpApplicationName = null
                                    } else {
                                        _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                                    }
                                    val _tmpAppVersion: String?
                                    if (_stmt.isNull(_columnIndexOfAppVersion)) {
                                        _tmpAppVersion = null
                                    } else {
                                        _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                                    }
                                    val _tmpPlatform: String?
                                    if (_stmt.isNull(_columnIndexOfPlatform)) {
                                        _tmpPlatform = null
                                    } else {
                                        _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                                    }
                                    val _tmpOsVersion: String?
                                    if (_stmt.isNull(_columnIndexOfOsVersion)) {
                                        _tmpOsVersion = null
                                    } else {
                                        _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                                    }
                                    val _tmpDeviceModel: String?
                                    if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                                        _tmpDeviceModel = null
                                    } else {
                                        _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                                    }
                                    val _tmpSourceFeature: String?
                                    if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                                        _tmpSourceFeature = null
                                    } else {
                                        _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                                    }
                                    // The object is built from the six values read just above,
                                    // whatever mix of nulls they contain.
                                    _tmpSourceApplication =
                                        SourceApplicationEntity(
                                            applicationName = _tmpApplicationName,
                                            appVersion = _tmpAppVersion,
                                            platform = _tmpPlatform,
                                            osVersion = _tmpOsVersion,
                                            deviceModel = _tmpDeviceModel,
                                            sourceFeature = _tmpSourceFeature,
                                        )
                                }
                                // origin joins createdBy with the nested application object.
                                // Either part may be null, but not both, because the enclosing
                                // check has already excluded that case.
                                _tmpOrigin = OriginEntity(createdBy = _tmpCreatedBy, sourceApplication = _tmpSourceApplication)
                            }
                            // MetadataEntity gets the five plain fields plus origin. Its presence
                            // depends on the wider twelve-column test made above.
                            _tmpMetadata =
                                MetadataEntity(
                                    name = _tmpName,
                                    description = _tmpDescription,
                                    createdAt = _tmpCreatedAt,
                                    modifiedAt = _tmpModifiedAt,
                                    modifiedBy = _tmpModifiedBy,
                                    origin = _tmpOrigin,
                                )
                        }
                        // characteristics follows the same all-NULL rule over seven columns:
                        // distance, duration, moving_time, date, activity_type, route_server_id
                        // and route_local_id.
                        val _tmpCharacteristics: CharacteristicsEntity?
                        if (
                            _stmt.isNull(_columnIndexOfDistance) &&
                            _stmt.isNull(_columnIndexOfDuration) &&
                            _stmt.isNull(_columnIndexOfMovingTime) &&
                            _stmt.isNull(_columnIndexOfDate) &&
                            _stmt.isNull(_columnIndexOfActivityType) &&
                            _stmt.isNull(_columnIndexOfRouteServerId) &&
                            _stmt.isNull(_columnIndexOfRouteLocalId)
                        ) {
                            // With all seven columns NULL, the activity has no characteristics
                            // object, not an object full of nulls.
                            _tmpCharacteristics = null
                        } else {
                            // distance is read as a Double, so a stored integer such as 5000 comes
                            // back as 5000.0.
                            val _tmpDistance: Double?
                            if (_stmt.isNull(_columnIndexOfDistance)) {
                                _tmpDistance = null
                            } else {
                                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                            }
                            // duration is stored as a whole number but held as Int in the entity.
                            val _tmpDuration: Int?
                            if (_stmt.isNull(_columnIndexOfDuration)) {
                                _tmpDuration = null
                            } else {
                                // toInt() keeps only the low 32 bits: 3600 stays 3600, but
                                // 4294967297 becomes 1.
                                _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                            }
                            val _tmpMovingTime: Int?
                            if (_stmt.isNull(_columnIndexOfMovingTime)) {
                                _tmpMovingTime = null
                            } else {
                                // moving_time is narrowed the same way as duration, so values of
                                // 2147483648 and above do not keep their size.
                                _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime).toInt()
                            }
                            // date stays a Long and is not narrowed, unlike duration and
                            // moving_time.
                            val _tmpDate: Long?
                            if (_stmt.isNull(_columnIndexOfDate)) {
                                _tmpDate = null
                            } else {
                                _tmpDate = _stmt.getLong(_columnIndexOfDate)
                            }
                            val _tmpActivityType: String?
                            if (_stmt.isNull(_columnIndexOfActivityType)) {
                                _tmpActivityType = null
                            } else {
                                _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
                            }
                            val _tmpRouteServerId: String?
                            if (_stmt.isNull(_columnIndexOfRouteServerId)) {
                                _tmpRouteServerId = null
                            } else {
                                _tmpRouteServerId = _stmt.getText(_columnIndexOfRouteServerId)
                            }
                            // route_local_id keeps the full Long range, while route_server_id
                            // beside it is read as text.
                            val _tmpRouteLocalId: Long?
                            if (_stmt.isNull(_columnIndexOfRouteLocalId)) {
                                _tmpRouteLocalId = null
                            } else {
                                _tmpRouteLocalId = _stmt.getLong(_columnIndexOfRouteLocalId)
                            }
                            // All seven fields are passed in, each null or holding the value read
                            // above.
                            _tmpCharacteristics =
                                CharacteristicsEntity(
                                    distance = _tmpDistance,
                                    duration = _tmpDuration,
                                    movingTime = _tmpMovingTime,
                                    date = _tmpDate,
                                    activityType = _tmpActivityType,
                                    routeServerId = _tmpRouteServerId,
                                    routeLocalId = _tmpRouteLocalId,
                                )
                        }
                        // bounds are null only when all four edges are NULL. Otherwise each edge
                        // is read straight into a non-null Double, without a per-column NULL
                        // check.
                        val _tmpBounds: BoundsEntity?
                        if (
                            _stmt.isNull(_columnIndexOfBoundsLatitudeNorth) &&
                            _stmt.isNull(_columnIndexOfBoundsLongitudeEast) &&
                            _stmt.isNull(_columnIndexOfBoundsLatitudeSouth) &&
                            _stmt.isNull(_columnIndexOfBoundsLongitudeWest)
                        ) {
                            _tmpBounds = null
                        } else {
                            // The four reads below go directly to getDouble in north, east, south,
                            // west order; the order of the reads does not change the result.
                            val _tmpLatitudeNorth: Double
                            _tmpLatitudeNorth = _stmt.getDouble(_columnIndexOfBoundsLatitudeNorth)
                            val _tmpLongitudeEast: Double
                            _tmpLongitudeEast = _stmt.getDouble(_columnIndexOfBoundsLongitudeEast)
                            val _tmpLatitudeSouth: Double
                            _tmpLatitudeSouth = _stmt.getDouble(_columnIndexOfBoundsLatitudeSouth)
                            val _tmpLongitudeWest: Double
                            _tmpLongitudeWest = _stmt.getDouble(_columnIndexOfBoundsLongitudeWest)
                            // The constructor receives the edges by name, so the order of the
                            // reads above need not match the order of its parameters.
                            _tmpBounds =
                                BoundsEntity(
                                    latitudeNorth = _tmpLatitudeNorth,
                                    longitudeEast = _tmpLongitudeEast,
                                    latitudeSouth = _tmpLatitudeSouth,
                                    longitudeWest = _tmpLongitudeWest,
                                )
                        }
                        // The legacy pin is null when legacy_id and legacy_type are both NULL;
                        // either one alone is enough to build it.
                        val _tmpLegacyPin: LegacyEntity?
                        if (_stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLegacyType)) {
                            _tmpLegacyPin = null
                        } else {
                            // legacy_id is narrowed to Int, in the same way as duration.
                            val _tmpId_1: Int?
                            if (_stmt.isNull(_columnIndexOfLegacyId)) {
                                _tmpId_1 = null
                            } else {
                                // A legacy_id of 12 gives 12; only values beyond the Int range
                                // lose their high bits.
                                _tmpId_1 = _stmt.getLong(_columnIndexOfLegacyId).toInt()
                            }
                            val _tmpType: String?
                            if (_stmt.isNull(_columnIndexOfLegacyType)) {
                                _tmpType = null
                            } else {
                                _tmpType = _stmt.getText(_columnIndexOfLegacyType)
                            }
                            // With, for example, legacy_type set and legacy_id NULL, the result is
                            // LegacyEntity(id = null, type = that text).
                            _tmpLegacyPin = LegacyEntity(id = _tmpId_1, type = _tmpType)
                        }
                        // The top-level entity is built even when every nested group is null; only
                        // a missing row makes the result null.
                        _result =
                            ActivityMetadataEntity(
                                id = _tmpId,
                                serverId = _tmpServerId,
                                hasGeometry = _tmpHasGeometry,
                                metadata = _tmpMetadata,
                                characteristics = _tmpCharacteristics,
                                bounds = _tmpBounds,
                                legacyPin = _tmpLegacyPin,
                            )
                    } else {
                        // No matching row, for example an id already removed by kind 8, gives null
                        // rather than an exception.
                        _result = null
                    }
                    // Returning inside the try still runs the finally, so the statement is closed
                    // before the caller sees the entity.
                    return _result
                } finally {
                    // close runs on every exit path of this branch.
                    _stmt.close()
                }
            }

            // Kind 8 deletes the activities row with the captured id. A missing id changes nothing
            // and raises no error.
            8 -> {
                val _connection = p as SQLiteConnection
                // The DELETE takes one placeholder, bound below in the same way as the reads.
                val _stmt = _connection.prepare("DELETE FROM activities WHERE id = ?")
                try {
                    var _argIndex = 1
                    // The captured Long is the only value bound; the table and column are fixed in
                    // the SQL.
                    _stmt.bindLong(_argIndex, entityId)
                    // step executes the DELETE. Its Boolean result is not used, because a write
                    // produces no rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned only after the finally has run, so an exception from step
                // reaches the caller instead of this return value.
                return kotlin.Unit
            }

            // Kind 9 returns the same kind of result as kind 7, but through loadActivity.
            9 -> {
                // The untyped argument is passed on unchanged; loadActivity does the cast itself.
                return loadActivity(p)
            }

            // Kind 10 draws the content and then one more draw call over it, with the captured
            // Long as that call's second argument.
            10 -> {
                val scope = p as ContentDrawScope
                // Drawing the content first keeps the following call's output on top of it.
                scope.drawContent()
                // The remaining literal arguments pass through unchanged; only the second argument
                // varies between instances.
                DrawScope.x0(scope, entityId, 0L, 0L, 0.0f, null, null, 0, 126)
                return kotlin.Unit
            }

            // Kind 11 clears both bookmark columns in one statement: bookmarked becomes 0 and
            // bookmarked_at becomes NULL. A kind 16 read afterwards returns false, and loadRoute
            // reports bookmarked as false and bookmarkedAt as null.
            11 -> {
                val _connection = p as SQLiteConnection
                // Both columns change in the same UPDATE, so a reader never sees bookmarked
                // cleared while bookmarked_at is still set.
                val _stmt = _connection.prepare("UPDATE routes SET bookmarked = 0, bookmarked_at = null WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    // step applies the UPDATE. An id with no matching row updates nothing and does
                    // not throw.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return kotlin.Unit
            }

            // Kinds 12 and 14 run the same query and the same mapping, through loadRoute and
            // loadRouteDetails respectively.
            12 -> {
                // The result is a nullable RouteMetadataEntity, boxed as Any?.
                return loadRoute(p)
            }

            // Kind 13 sets legacy_route_id to NULL and leaves every other column alone. loadRoute
            // then reports legacyRouteId as null, with the rest of the route unchanged.
            13 -> {
                val _connection = p as SQLiteConnection
                // Only legacy_route_id is written; the provider's legacy columns are not touched
                // by this statement.
                val _stmt = _connection.prepare("UPDATE routes SET legacy_route_id = NULL WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return kotlin.Unit
            }

            // Kind 14 delegates to loadRouteDetails, which maps the route exactly as kind 12 does.
            14 -> {
                return loadRouteDetails(p)
            }

            // Kind 15 deletes the routes row with the captured id, after which loadRoute and
            // loadRouteDetails return null for that id.
            15 -> {
                val _connection = p as SQLiteConnection
                // Only the routes table is touched; rows of other tables that share the id value
                // are not deleted here.
                val _stmt = _connection.prepare("DELETE FROM routes WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return kotlin.Unit
            }

            // Kind 16 reports whether a route is bookmarked, reading only that one column.
            16 -> {
                val _connection = p as SQLiteConnection
                // Because the SELECT names a single column, the result is read by position 0 with
                // no name lookup.
                val _stmt = _connection.prepare("SELECT bookmarked FROM routes WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    // _result is a plain Boolean, never null, unlike loadRoute's nullable
                    // bookmarked.
                    val _result: Boolean
                    // If step finds no row, the branch below sets false.
                    if (_stmt.step()) {
                        // A stored 1 gives true; any value that is non-zero after toInt() does the
                        // same.
                        val _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        // A missing route gives false, the same as a stored 0, so this kind cannot
                        // tell a deleted route from one that is simply not bookmarked.
                        _result = false
                    }
                    // The finally closes the statement before the Boolean reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Kind 17 clears offline_map_id only. loadRoute afterwards reports offlineMapId as
            // null.
            17 -> {
                val _connection = p as SQLiteConnection
                // The WHERE clause binds the captured id as in the other writes; no other column
                // changes.
                val _stmt = _connection.prepare("UPDATE routes SET offline_map_id = NULL WHERE id = ? ")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return kotlin.Unit
            }

            else -> {
                // Every kind not matched above, including negative values and values past 17 such
                // as 18 or 100, lands here and deletes the pins row with the captured id. A new
                // kind therefore needs its own branch above this fallback, or calls using it will
                // run this DELETE.
                val _connection = p as SQLiteConnection
                // The pins table is the only one this fallback writes to.
                val _stmt = _connection.prepare("DELETE FROM pins WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, entityId)
                    // step runs the DELETE; an id with no pins row leaves the table as it was.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned once the statement has been closed.
                return kotlin.Unit
            }
        }
    }

    /**
     * Maps the activities row whose id equals entityId into an ActivityMetadataEntity, or returns
     * null when no row matches. It prepares, binds, looks up columns by name, steps once and
     * closes in a finally, exactly as kind 7 does inline, so the two return equal entities for the
     * same row.
     */
    private fun loadActivity(p: Any?): ActivityMetadataEntity? {
        // p has to be an SQLiteConnection; a null or different argument throws here, before
        // prepare.
        val _connection = p as SQLiteConnection
        // The statement belongs to this call alone and is closed in the finally below.
        val _stmt = _connection.prepare("SELECT * FROM activities WHERE id = ?")
        try {
            var _argIndex = 1
            // Index 1 binds the single id placeholder. An entityId of 7 selects id 7, and a
            // negative value simply matches no row unless such an id exists.
            _stmt.bindLong(_argIndex, entityId)
            // Every column index is fetched before stepping. A renamed or dropped column makes
            // this throw, with no partial entity returned.
            val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_id")
            val _columnIndexOfHasGeometry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_geometry")
            val _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfModifiedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_by")
            val _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by")
            val _columnIndexOfApplicationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "application_name")
            val _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform")
            val _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_version")
            val _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_model")
            val _columnIndexOfSourceFeature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_feature")
            val _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfMovingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moving_time")
            val _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfActivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_type")
            val _columnIndexOfRouteServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route_server_id")
            val _columnIndexOfRouteLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route_local_id")
            // The four bounds indices are looked up now but used only when the bounds group is
            // non-NULL.
            val _columnIndexOfBoundsLatitudeNorth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_north",
                )
            val _columnIndexOfBoundsLongitudeEast =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_east",
                )
            val _columnIndexOfBoundsLatitudeSouth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_south",
                )
            val _columnIndexOfBoundsLongitudeWest =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_west",
                )
            // legacy_id and legacy_type together decide whether the legacy pin is built.
            val _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id")
            val _columnIndexOfLegacyType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_type")
            // _result is assigned exactly once, either the mapped entity or null.
            val _result: ActivityMetadataEntity?
            if (_stmt.step()) {
                // Nullable id and server_id are read behind their own NULL checks.
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                val _tmpServerId: String?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                // has_geometry has no NULL check and is always turned into a Boolean.
                val _tmpHasGeometry: Boolean
                // The column value is narrowed and compared with zero, so 2 reads as true and 0 as
                // false.
                val _tmp = _stmt.getLong(_columnIndexOfHasGeometry).toInt()
                _tmpHasGeometry = _tmp != 0
                // Twelve columns decide the metadata group. With all of them NULL it is null;
                // with, say, only modified_by set it becomes a MetadataEntity with modifiedBy
                // filled and origin null.
                val _tmpMetadata: MetadataEntity?
                if (_stmt.isNull(_columnIndexOfName) &&
                    _stmt.isNull(_columnIndexOfDescription) &&
                    _stmt.isNull(_columnIndexOfCreatedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedBy) &&
                    _stmt.isNull(_columnIndexOfCreatedBy) &&
                    _stmt.isNull(_columnIndexOfApplicationName) &&
                    _stmt.isNull(_columnIndexOfAppVersion) &&
                    _stmt.isNull(_columnIndexOfPlatform) &&
                    _stmt.isNull(_columnIndexOfOsVersion) &&
                    _stmt.isNull(_columnIndexOfDeviceModel) &&
                    _stmt.isNull(_columnIndexOfSourceFeature)
                ) {
                    // All twelve metadata columns are NULL here, so no origin or application
                    // object is created either.
                    _tmpMetadata = null
                } else {
                    // Name and description are text and keep null for NULL columns.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    // The timestamps are copied as raw Long values, with no unit conversion.
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    // Origin is tested on its own seven columns, independent of the name,
                    // description and timestamps checked above.
                    val _tmpOrigin: OriginEntity?
                    if (_stmt.isNull(_columnIndexOfCreatedBy) &&
                        _stmt.isNull(_columnIndexOfApplicationName) &&
                        _stmt.isNull(_columnIndexOfAppVersion) &&
                        _stmt.isNull(_columnIndexOfPlatform) &&
                        _stmt.isNull(_columnIndexOfOsVersion) &&
                        _stmt.isNull(_columnIndexOfDeviceModel) &&
                        _stmt.isNull(_columnIndexOfSourceFeature)
                    ) {
                        // A row with metadata text but no origin columns ends here with origin
                        // null.
                        _tmpOrigin = null
                    } else {
                        // created_by alone can make origin non-null.
                        val _tmpCreatedBy: String?
                        if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                            _tmpCreatedBy = null
                        } else {
                            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        }
                        // The six application columns decide whether sourceApplication exists. For
                        // example, app_version set with the other five NULL still builds it,
                        // holding appVersion only.
                        val _tmpSourceApplication: SourceApplicationEntity?
                        if (_stmt.isNull(_columnIndexOfApplicationName) &&
                            _stmt.isNull(_columnIndexOfAppVersion) &&
                            _stmt.isNull(_columnIndexOfPlatform) &&
                            _stmt.isNull(_columnIndexOfOsVersion) &&
                            _stmt.isNull(_columnIndexOfDeviceModel) &&
                            _stmt.isNull(_columnIndexOfSourceFeature)
                        ) {
                            // With all six application columns NULL, origin may still carry
                            // createdBy.
                            _tmpSourceApplication = null
                        } else {
                            val _tmpApplicationName: String?
                            if (_stmt.isNull(_columnIndexOfApplicationName)) {
                                _tmpApplicationName = null
                            } else {
                                _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                            }
                            val _tmpAppVersion: String?
                            if (_stmt.isNull(_columnIndexOfAppVersion)) {
                                _tmpAppVersion = null
                            } else {
                                _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                            }
                            val _tmpPlatform: String?
                            if (_stmt.isNull(_columnIndexOfPlatform)) {
                                _tmpPlatform = null
                            } else {
                                _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                            }
                            val _tmpOsVersion: String?
                            if (_stmt.isNull(_columnIndexOfOsVersion)) {
                                _tmpOsVersion = null
                            } else {
                                _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                            }
                            val _tmpDeviceModel: String?
                            if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                                _tmpDeviceModel = null
                            } else {
                                _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                            }
                            val _tmpSourceFeature: String?
                            if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                                _tmpSourceFeature = null
                            } else {
                                _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                            }
                            // The six fields are passed through as read, each null or text.
                            _tmpSourceApplication =
                                SourceApplicationEntity(
                                    applicationName = _tmpApplicationName,
                                    appVersion = _tmpAppVersion,
                                    platform = _tmpPlatform,
                                    osVersion = _tmpOsVersion,
                                    deviceModel = _tmpDeviceModel,
                                    sourceFeature = _tmpSourceFeature,
                                )
                        }
                        // origin combines createdBy and sourceApplication; the enclosing check
                        // guarantees that at least one of them is non-null.
                        _tmpOrigin = OriginEntity(createdBy = _tmpCreatedBy, sourceApplication = _tmpSourceApplication)
                    }
                    // The metadata object wraps the plain fields and the possibly null origin.
                    _tmpMetadata =
                        MetadataEntity(
                            name = _tmpName,
                            description = _tmpDescription,
                            createdAt = _tmpCreatedAt,
                            modifiedAt = _tmpModifiedAt,
                            modifiedBy = _tmpModifiedBy,
                            origin = _tmpOrigin,
                        )
                }
                // The characteristics group uses the same all-NULL rule over its seven columns.
                val _tmpCharacteristics: CharacteristicsEntity?
                if (_stmt.isNull(_columnIndexOfDistance) &&
                    _stmt.isNull(_columnIndexOfDuration) &&
                    _stmt.isNull(_columnIndexOfMovingTime) &&
                    _stmt.isNull(_columnIndexOfDate) &&
                    _stmt.isNull(_columnIndexOfActivityType) &&
                    _stmt.isNull(_columnIndexOfRouteServerId) &&
                    _stmt.isNull(_columnIndexOfRouteLocalId)
                ) {
                    // Without distance, duration, moving time, date, type or either route id,
                    // characteristics is null.
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    // duration is narrowed from Long to Int. For example, 86400 stays 86400, since
                    // only values beyond the Int range change.
                    val _tmpDuration: Int?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDuration = null
                    } else {
                        // toInt() keeps the low 32 bits, so 4294967296 becomes 0.
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    }
                    val _tmpMovingTime: Int?
                    if (_stmt.isNull(_columnIndexOfMovingTime)) {
                        _tmpMovingTime = null
                    } else {
                        // moving_time follows the same narrowing as duration.
                        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime).toInt()
                    }
                    val _tmpDate: Long?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        // date is kept as a full Long.
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    }
                    val _tmpActivityType: String?
                    if (_stmt.isNull(_columnIndexOfActivityType)) {
                        _tmpActivityType = null
                    } else {
                        _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
                    }
                    val _tmpRouteServerId: String?
                    if (_stmt.isNull(_columnIndexOfRouteServerId)) {
                        _tmpRouteServerId = null
                    } else {
                        _tmpRouteServerId = _stmt.getText(_columnIndexOfRouteServerId)
                    }
                    // route_local_id stays a Long, while route_server_id above is read as text.
                    val _tmpRouteLocalId: Long?
                    if (_stmt.isNull(_columnIndexOfRouteLocalId)) {
                        _tmpRouteLocalId = null
                    } else {
                        _tmpRouteLocalId = _stmt.getLong(_columnIndexOfRouteLocalId)
                    }
                    _tmpCharacteristics =
                        CharacteristicsEntity(
                            distance = _tmpDistance,
                            duration = _tmpDuration,
                            movingTime = _tmpMovingTime,
                            date = _tmpDate,
                            activityType = _tmpActivityType,
                            routeServerId = _tmpRouteServerId,
                            routeLocalId = _tmpRouteLocalId,
                        )
                }
                // Bounds are null only when all four edge columns are NULL.
                val _tmpBounds: BoundsEntity?
                if (_stmt.isNull(_columnIndexOfBoundsLatitudeNorth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeEast) &&
                    _stmt.isNull(_columnIndexOfBoundsLatitudeSouth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeWest)
                ) {
                    _tmpBounds = null
                } else {
                    // Once the group is present, each edge is read directly as a non-null Double,
                    // without a per-edge check.
                    val _tmpLatitudeNorth: Double
                    _tmpLatitudeNorth = _stmt.getDouble(_columnIndexOfBoundsLatitudeNorth)
                    val _tmpLongitudeEast: Double
                    _tmpLongitudeEast = _stmt.getDouble(_columnIndexOfBoundsLongitudeEast)
                    val _tmpLatitudeSouth: Double
                    _tmpLatitudeSouth = _stmt.getDouble(_columnIndexOfBoundsLatitudeSouth)
                    val _tmpLongitudeWest: Double
                    _tmpLongitudeWest = _stmt.getDouble(_columnIndexOfBoundsLongitudeWest)
                    // The four edges go into BoundsEntity by name.
                    _tmpBounds =
                        BoundsEntity(
                            latitudeNorth = _tmpLatitudeNorth,
                            longitudeEast = _tmpLongitudeEast,
                            latitudeSouth = _tmpLatitudeSouth,
                            longitudeWest = _tmpLongitudeWest,
                        )
                }
                // The legacy pin needs at least one of legacy_id and legacy_type to be non-NULL.
                val _tmpLegacyPin: LegacyEntity?
                if (_stmt.isNull(_columnIndexOfLegacyId) && _stmt.isNull(_columnIndexOfLegacyType)) {
                    _tmpLegacyPin = null
                } else {
                    val _tmpId_1: Int?
                    if (_stmt.isNull(_columnIndexOfLegacyId)) {
                        _tmpId_1 = null
                    } else {
                        // legacy_id is narrowed to Int; 305 stays 305.
                        _tmpId_1 = _stmt.getLong(_columnIndexOfLegacyId).toInt()
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfLegacyType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfLegacyType)
                    }
                    // The pin is built with whichever of its two fields are present.
                    _tmpLegacyPin = LegacyEntity(id = _tmpId_1, type = _tmpType)
                }
                // The entity is returned even if metadata, characteristics, bounds and the legacy
                // pin are all null.
                _result =
                    ActivityMetadataEntity(
                        id = _tmpId,
                        serverId = _tmpServerId,
                        hasGeometry = _tmpHasGeometry,
                        metadata = _tmpMetadata,
                        characteristics = _tmpCharacteristics,
                        bounds = _tmpBounds,
                        legacyPin = _tmpLegacyPin,
                    )
            } else {
                // No row means null, not an empty entity.
                _result = null
            }
            // The finally runs before this value reaches invoke.
            return _result
        } finally {
            // close runs whether mapping succeeded, threw, or found no row.
            _stmt.close()
        }
    }

    /**
     * Maps the routes row whose id equals entityId into a RouteMetadataEntity with nested
     * characteristics, metadata, bounds, start and end points and media summary, or returns null
     * when no row matches. Each nested group is null only when all of its columns are NULL, except
     * the origin inside metadata, which is always built once metadata exists.
     */
    private fun loadRoute(p: Any?): RouteMetadataEntity? {
        // A null or non-connection argument throws at this cast.
        val _connection = p as SQLiteConnection
        // SELECT * returns every routes column; the positions are then resolved by name.
        val _stmt = _connection.prepare("SELECT * FROM routes WHERE id = ?")
        try {
            var _argIndex = 1
            // The captured Long fills the single placeholder at index 1.
            _stmt.bindLong(_argIndex, entityId)
            // Each lookup throws when its column is missing from the result, so a schema change
            // that drops one of these columns stops the read before any row is mapped.
            val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
            // legacy_route_id is read as text here; kind 13 is what sets it to NULL.
            val _columnIndexOfLegacyRouteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_route_id")
            val _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_id")
            val _columnIndexOfOfflineMapId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_map_id")
            val _columnIndexOfBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarked")
            val _columnIndexOfFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followed")
            val _columnIndexOfBookmarkedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarked_at")
            // capabilities is kept as raw text and is not parsed in this method.
            val _columnIndexOfCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capabilities")
            val _columnIndexOfLastOpenedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_opened_at")
            // view_count is narrowed to Int when it is read below.
            val _columnIndexOfViewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "view_count")
            val _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfElevationAscent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation_ascent")
            val _columnIndexOfElevationDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation_descent")
            // activity and suitable_activities are separate columns, each read as one string.
            val _columnIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity")
            val _columnIndexOfSuitableActivities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suitable_activities")
            val _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty")
            val _columnIndexOfFitnessRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fitness_rating")
            val _columnIndexOfSurfaceTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surface_types")
            val _columnIndexOfPaths = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paths")
            val _columnIndexOfLooped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "looped")
            val _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfModifiedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_by")
            val _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfPremium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "premium")
            // This column is read below as a number and mapped to a nullable Boolean, not as HTML
            // text.
            val _columnIndexOfSafeDescriptionHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safe_description_html")
            val _columnIndexOfSourceRouteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_route_id")
            val _columnIndexOfPopularityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "popularity_score")
            val _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count")
            val _columnIndexOfAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "average")
            val _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by")
            val _columnIndexOfOwned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owned")
            val _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider_id")
            val _columnIndexOfProviderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider_name")
            val _columnIndexOfLegacyPremiumProvider =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "legacy_premium_provider",
                )
            // The column resolved here feeds ProviderEntity.ofsrmId below.
            val _columnIndexOfCyriLorLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_maps_legacy_id")
            val _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo_url")
            val _columnIndexOfApplicationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "application_name")
            val _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform")
            val _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_version")
            val _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_model")
            val _columnIndexOfSourceFeature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_feature")
            val _columnIndexOfBoundsLatitudeNorth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_north",
                )
            val _columnIndexOfBoundsLongitudeEast =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_east",
                )
            val _columnIndexOfBoundsLatitudeSouth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_south",
                )
            val _columnIndexOfBoundsLongitudeWest =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_west",
                )
            // Start and end coordinates each use two columns, and each pair decides on its own
            // whether its point exists.
            val _columnIndexOfStartPointLatitude =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "start_point_latitude",
                )
            val _columnIndexOfStartPointLongitude =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "start_point_longitude",
                )
            // The end point columns are resolved the same way as the start point columns.
            val _columnIndexOfEndPointLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_point_latitude")
            val _columnIndexOfEndPointLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_point_longitude")
            val _columnIndexOfContainsPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contains_photos")
            val _columnIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_url")
            // The three media columns decide together whether a media summary is built.
            val _columnIndexOfTotalMediaElements =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "total_media_elements",
                )
            // _result is null when step finds no row for the id.
            val _result: RouteMetadataEntity?
            if (_stmt.step()) {
                // The top-level fields are read one by one, each behind its own NULL check.
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                // A NULL legacy_route_id, for example after kind 13, becomes null.
                val _tmpLegacyRouteId: String?
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                val _tmpServerId: String?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                // offline_map_id is null after kind 17 has run for this id.
                val _tmpOfflineMapId: String?
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // Booleans here stay nullable: NULL maps to null, 0 to false, and any other value
                // to true.
                val _tmpBookmarked: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // let runs only when _tmp is non-null, so a NULL column gives null rather than
                // false.
                _tmpBookmarked = _tmp?.let { it != 0 }
                val _tmpFollowed: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                // followed uses the same three-way mapping as bookmarked.
                _tmpFollowed = _tmp_1?.let { it != 0 }
                // After kind 11, bookmarked reads as false and bookmarkedAt as null.
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                // The capabilities text is kept exactly as stored.
                val _tmpCapabilities: String?
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                val _tmpLastOpenedAt: Long?
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                // view_count is narrowed to Int; 150 stays 150.
                val _tmpViewCount: Int?
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    // Only the low 32 bits survive toInt(), so stored counts beyond the Int range
                    // do not keep their value.
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // The route package has its own CharacteristicsEntity and the activities one is
                // imported by its short name, so the route types are written with their full
                // package.
                val _tmpCharacteristics: uk.co.norralio.route.repository.database.model.CharacteristicsEntity?
                if (_stmt.isNull(_columnIndexOfDistance) &&
                    _stmt.isNull(_columnIndexOfElevationAscent) &&
                    _stmt.isNull(_columnIndexOfElevationDescent) &&
                    _stmt.isNull(_columnIndexOfActivity) &&
                    _stmt.isNull(_columnIndexOfSuitableActivities) &&
                    _stmt.isNull(_columnIndexOfDifficulty) &&
                    _stmt.isNull(_columnIndexOfFitnessRating) &&
                    _stmt.isNull(_columnIndexOfSurfaceTypes) &&
                    _stmt.isNull(_columnIndexOfPaths) &&
                    _stmt.isNull(_columnIndexOfLooped)
                ) {
                    // All ten characteristics columns are NULL, so characteristics is null.
                    _tmpCharacteristics = null
                } else {
                    // Distance and both elevation values are Doubles, so a stored 120 reads as
                    // 120.0.
                    val _tmpDistance: Double?
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    // looped is a nullable Boolean decoded from a number, like bookmarked.
                    val _tmpLooped: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    // A stored 0 gives false and a NULL gives null, so an unknown loop stays
                    // distinct from a known non-loop.
                    _tmpLooped = _tmp_2?.let { it != 0 }
                    // The ten values go into the route CharacteristicsEntity by name.
                    _tmpCharacteristics =
                        uk.co.norralio.route.repository.database.model.CharacteristicsEntity(
                            distance = _tmpDistance,
                            elevationAscent = _tmpElevationAscent,
                            elevationDescent = _tmpElevationDescent,
                            activity = _tmpActivity,
                            suitableActivities = _tmpSuitableActivities,
                            difficulty = _tmpDifficulty,
                            fitnessRating = _tmpFitnessRating,
                            surfaceTypes = _tmpSurfaceTypes,
                            paths = _tmpPaths,
                            looped = _tmpLooped,
                        )
                }
                // Route metadata depends on twenty-five columns, covering its own fields plus
                // rating, origin, provider and source application. A row with only provider_name
                // set still yields metadata, whose origin holds a provider with only its name.
                val _tmpMetadata: uk.co.norralio.route.repository.database.model.MetadataEntity?
                if (_stmt.isNull(_columnIndexOfName) &&
                    _stmt.isNull(_columnIndexOfDescription) &&
                    _stmt.isNull(_columnIndexOfCreatedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedBy) &&
                    _stmt.isNull(_columnIndexOfVisibility) &&
                    _stmt.isNull(_columnIndexOfPremium) &&
                    _stmt.isNull(_columnIndexOfSafeDescriptionHtml) &&
                    _stmt.isNull(_columnIndexOfSourceRouteId) &&
                    _stmt.isNull(_columnIndexOfPopularityScore) &&
                    _stmt.isNull(_columnIndexOfCount) &&
                    _stmt.isNull(_columnIndexOfAverage) &&
                    _stmt.isNull(_columnIndexOfCreatedBy) &&
                    _stmt.isNull(_columnIndexOfOwned) &&
                    _stmt.isNull(_columnIndexOfProviderId) &&
                    _stmt.isNull(_columnIndexOfProviderName) &&
                    _stmt.isNull(_columnIndexOfLegacyPremiumProvider) &&
                    _stmt.isNull(_columnIndexOfCyriLorLegacyId) &&
                    _stmt.isNull(_columnIndexOfLogoUrl) &&
                    _stmt.isNull(_columnIndexOfApplicationName) &&
                    _stmt.isNull(_columnIndexOfAppVersion) &&
                    _stmt.isNull(_columnIndexOfPlatform) &&
                    _stmt.isNull(_columnIndexOfOsVersion) &&
                    _stmt.isNull(_columnIndexOfDeviceModel) &&
                    _stmt.isNull(_columnIndexOfSourceFeature)
                ) {
                    // All twenty-five columns are NULL, so no rating, provider or origin is built.
                    _tmpMetadata = null
                } else {
                    // The plain text and timestamp fields follow the same per-column NULL checks
                    // as in the activity mapping.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    // visibility is copied as text, without validation.
                    val _tmpVisibility: String?
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    // premium is decoded from a number into a nullable Boolean.
                    val _tmpPremium: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    // NULL gives null and 1 gives true.
                    _tmpPremium = _tmp_3?.let { it != 0 }
                    // This flag is decoded the same way as premium, from a number into a nullable
                    // Boolean.
                    val _tmpSafeDescriptionHtml: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    // A stored 0 gives false, not null.
                    _tmpSafeDescriptionHtml = _tmp_4?.let { it != 0 }
                    val _tmpSourceRouteId: String?
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    // popularity_score is read as a Double.
                    val _tmpPopularityScore: Double?
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    // The rating is null only when both count and average are NULL. For example,
                    // count 12 with a NULL average gives RatingEntity(12, null).
                    val _tmpRating: RatingEntity?
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        // count is narrowed to Int like the other counters.
                        val _tmpCount: Int?
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        // The rating is built from whichever of its two values are present.
                        _tmpRating =
                            RatingEntity(
                                count = _tmpCount,
                                average = _tmpAverage,
                            )
                    }
                    // created_by is read here and goes into the origin built below.
                    val _tmpCreatedBy: String?
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // owned uses the nullable Boolean decoding.
                    val _tmpOwned: Boolean?
                    val _tmp_5: Int?
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    // A NULL owned gives null in the origin.
                    _tmpOwned = _tmp_5?.let { it != 0 }
                    // The provider is null when all five provider columns are NULL. Any one of
                    // them, such as logo_url alone, builds a ProviderEntity with the rest null.
                    val _tmpProvider: ProviderEntity?
                    if (_stmt.isNull(_columnIndexOfProviderId) &&
                        _stmt.isNull(_columnIndexOfProviderName) &&
                        _stmt.isNull(_columnIndexOfLegacyPremiumProvider) &&
                        _stmt.isNull(_columnIndexOfCyriLorLegacyId) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)
                    ) {
                        _tmpProvider = null
                    } else {
                        // The provider id is text here, unlike the numeric route id.
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfProviderId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfProviderId)
                        }
                        val _tmpName_1: String?
                        if (_stmt.isNull(_columnIndexOfProviderName)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfProviderName)
                        }
                        // The legacy premium flag is decoded as a nullable Boolean.
                        val _tmpLegacyPremium: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfLegacyPremiumProvider)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfLegacyPremiumProvider).toInt()
                        }
                        // 0 gives false, any other number gives true, and NULL gives null.
                        _tmpLegacyPremium = _tmp_6?.let { it != 0 }
                        // This text goes into ofsrmId below.
                        val _tmpOfsrmId: String?
                        if (_stmt.isNull(_columnIndexOfCyriLorLegacyId)) {
                            _tmpOfsrmId = null
                        } else {
                            _tmpOfsrmId = _stmt.getText(_columnIndexOfCyriLorLegacyId)
                        }
                        val _tmpLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        // The five provider fields are passed by name.
                        _tmpProvider =
                            ProviderEntity(
                                id = _tmpId_1,
                                name = _tmpName_1,
                                legacyPremium = _tmpLegacyPremium,
                                ofsrmId = _tmpOfsrmId,
                                logoUrl = _tmpLogoUrl,
                            )
                    }
                    // The route package's own SourceApplicationEntity is written with its full
                    // name, because the activities type of the same name is imported.
                    val _tmpSourceApplication: uk.co.norralio.route.repository.database.model.SourceApplicationEntity?
                    if (_stmt.isNull(_columnIndexOfApplicationName) &&
                        _stmt.isNull(_columnIndexOfAppVersion) &&
                        _stmt.isNull(_columnIndexOfPlatform) &&
                        _stmt.isNull(_columnIndexOfOsVersion) &&
                        _stmt.isNull(_columnIndexOfDeviceModel) &&
                        _stmt.isNull(_columnIndexOfSourceFeature)
                    ) {
                        // With all six application columns NULL, the source application is null.
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        // Built only when at least one application column is non-NULL.
                        _tmpSourceApplication =
                            uk.co.norralio.route.repository.database.model.SourceApplicationEntity(
                                applicationName = _tmpApplicationName,
                                appVersion = _tmpAppVersion,
                                platform = _tmpPlatform,
                                osVersion = _tmpOsVersion,
                                deviceModel = _tmpDeviceModel,
                                sourceFeature = _tmpSourceFeature,
                            )
                    }
                    // Unlike the activity mapping, the route origin is never null once metadata
                    // exists. A row with only name set gets an origin whose four fields are all
                    // null.
                    val _tmpOrigin: uk.co.norralio.route.repository.database.model.OriginEntity
                    _tmpOrigin =
                        uk.co.norralio.route.repository.database.model.OriginEntity(
                            createdBy = _tmpCreatedBy,
                            sourceProvider = _tmpProvider,
                            sourceApplication = _tmpSourceApplication,
                            owned = _tmpOwned,
                        )
                    // Twelve fields go into MetadataEntity, including the nested rating and the
                    // non-null origin.
                    _tmpMetadata =
                        uk.co.norralio.route.repository.database.model.MetadataEntity(
                            name = _tmpName,
                            description = _tmpDescription,
                            createdAt = _tmpCreatedAt,
                            modifiedAt = _tmpModifiedAt,
                            modifiedBy = _tmpModifiedBy,
                            rating = _tmpRating,
                            visibility = _tmpVisibility,
                            origin = _tmpOrigin,
                            premium = _tmpPremium,
                            safeDescriptionHtml = _tmpSafeDescriptionHtml,
                            sourceRouteId = _tmpSourceRouteId,
                            popularityScore = _tmpPopularityScore,
                        )
                }
                // The four bounds columns decide the group together, with the same rule as the
                // activity bounds.
                val _tmpBounds: uk.co.norralio.route.repository.database.model.BoundsEntity?
                if (_stmt.isNull(_columnIndexOfBoundsLatitudeNorth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeEast) &&
                    _stmt.isNull(_columnIndexOfBoundsLatitudeSouth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeWest)
                ) {
                    _tmpBounds = null
                } else {
                    // Each edge is read as a non-null Double once the group is present.
                    val _tmpLatitudeNorth: Double
                    _tmpLatitudeNorth = _stmt.getDouble(_columnIndexOfBoundsLatitudeNorth)
                    val _tmpLongitudeEast: Double
                    _tmpLongitudeEast = _stmt.getDouble(_columnIndexOfBoundsLongitudeEast)
                    val _tmpLatitudeSouth: Double
                    _tmpLatitudeSouth = _stmt.getDouble(_columnIndexOfBoundsLatitudeSouth)
                    val _tmpLongitudeWest: Double
                    _tmpLongitudeWest = _stmt.getDouble(_columnIndexOfBoundsLongitudeWest)
                    // The route BoundsEntity is written with its full name, for the same reason as
                    // the other route types.
                    _tmpBounds =
                        uk.co.norralio.route.repository.database.model.BoundsEntity(
                            latitudeNorth = _tmpLatitudeNorth,
                            longitudeEast = _tmpLongitudeEast,
                            latitudeSouth = _tmpLatitudeSouth,
                            longitudeWest = _tmpLongitudeWest,
                        )
                }
                // Either coordinate alone is enough to build the start point. For example,
                // latitude 51.5 with a NULL longitude gives StartPointEntity(51.5, null).
                val _tmpStartPoint: StartPointEntity?
                if (_stmt.isNull(_columnIndexOfStartPointLatitude) && _stmt.isNull(_columnIndexOfStartPointLongitude)) {
                    _tmpStartPoint = null
                } else {
                    // Unlike the bounds edges, each coordinate here has its own NULL check and
                    // stays nullable.
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfStartPointLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfStartPointLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfStartPointLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfStartPointLongitude)
                    }
                    // The start point carries whatever the two checks produced.
                    _tmpStartPoint =
                        StartPointEntity(
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                        )
                }
                // The end point uses its own pair of columns, independent of the start point.
                val _tmpEndPoint: EndPointEntity?
                if (_stmt.isNull(_columnIndexOfEndPointLatitude) && _stmt.isNull(_columnIndexOfEndPointLongitude)) {
                    _tmpEndPoint = null
                } else {
                    // A NULL end latitude becomes null, even when the end longitude is present.
                    val _tmpLatitude_1: Double?
                    if (_stmt.isNull(_columnIndexOfEndPointLatitude)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfEndPointLatitude)
                    }
                    val _tmpLongitude_1: Double?
                    if (_stmt.isNull(_columnIndexOfEndPointLongitude)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfEndPointLongitude)
                    }
                    _tmpEndPoint =
                        EndPointEntity(
                            latitude = _tmpLatitude_1,
                            longitude = _tmpLongitude_1,
                        )
                }
                // The media summary is null only when contains_photos, photo_url and
                // total_media_elements are all NULL.
                val _tmpMediaSummary: MediaSummaryEntity?
                if (_stmt.isNull(_columnIndexOfContainsPhotos) &&
                    _stmt.isNull(_columnIndexOfPhotoUrl) &&
                    _stmt.isNull(_columnIndexOfTotalMediaElements)
                ) {
                    _tmpMediaSummary = null
                } else {
                    // contains_photos is decoded as a nullable Boolean.
                    val _tmpContainsPhotos: Boolean?
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    // A stored 1 gives true.
                    _tmpContainsPhotos = _tmp_7?.let { it != 0 }
                    val _tmpPhotoUrl: String?
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    // total_media_elements is narrowed to Int.
                    val _tmpTotalMediaElements: Int?
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        // A stored 3 gives 3; only values beyond the Int range lose their high
                        // bits.
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    // The three media fields go in by name.
                    _tmpMediaSummary =
                        MediaSummaryEntity(
                            containsPhotos = _tmpContainsPhotos,
                            photoUrl = _tmpPhotoUrl,
                            totalMediaElements = _tmpTotalMediaElements,
                        )
                }
                // Sixteen fields go into the route entity; any nested group may be null while the
                // entity itself is still returned.
                _result =
                    RouteMetadataEntity(
                        id = _tmpId,
                        legacyRouteId = _tmpLegacyRouteId,
                        serverId = _tmpServerId,
                        characteristics = _tmpCharacteristics,
                        metadata = _tmpMetadata,
                        bounds = _tmpBounds,
                        startPoint = _tmpStartPoint,
                        endPoint = _tmpEndPoint,
                        mediaSummary = _tmpMediaSummary,
                        offlineMapId = _tmpOfflineMapId,
                        bookmarked = _tmpBookmarked,
                        followed = _tmpFollowed,
                        bookmarkedAt = _tmpBookmarkedAt,
                        capabilities = _tmpCapabilities,
                        lastOpenedAt = _tmpLastOpenedAt,
                        viewCount = _tmpViewCount,
                    )
            } else {
                // An id with no routes row, for example after kind 15, gives null.
                _result = null
            }
            // The finally closes the statement before this return reaches the caller.
            return _result
        } finally {
            // close runs on every exit, including a column lookup that throws.
            _stmt.close()
        }
    }

    /**
     * Runs the same query and the same mapping as loadRoute and is reached through kind 14. For
     * any routes row the two return equal entities, and a mapping change has to be made in both
     * places for kinds 12 and 14 to keep agreeing.
     */
    private fun loadRouteDetails(p: Any?): RouteMetadataEntity? {
        // The connection cast fails first for a null or wrongly typed argument.
        val _connection = p as SQLiteConnection
        // The SQL is identical to loadRoute's.
        val _stmt = _connection.prepare("SELECT * FROM routes WHERE id = ?")
        try {
            var _argIndex = 1
            // Binds the captured id to the single placeholder at index 1.
            _stmt.bindLong(_argIndex, entityId)
            // Column positions are resolved by name, so the order of the SELECT * columns does not
            // matter.
            val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfLegacyRouteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_route_id")
            val _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_id")
            val _columnIndexOfOfflineMapId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_map_id")
            val _columnIndexOfBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarked")
            val _columnIndexOfFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followed")
            val _columnIndexOfBookmarkedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarked_at")
            val _columnIndexOfCapabilities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "capabilities")
            val _columnIndexOfLastOpenedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_opened_at")
            val _columnIndexOfViewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "view_count")
            val _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfElevationAscent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation_ascent")
            val _columnIndexOfElevationDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation_descent")
            val _columnIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity")
            val _columnIndexOfSuitableActivities = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suitable_activities")
            val _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty")
            val _columnIndexOfFitnessRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fitness_rating")
            val _columnIndexOfSurfaceTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surface_types")
            val _columnIndexOfPaths = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paths")
            val _columnIndexOfLooped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "looped")
            val _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfModifiedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified_by")
            val _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfPremium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "premium")
            val _columnIndexOfSafeDescriptionHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "safe_description_html")
            val _columnIndexOfSourceRouteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_route_id")
            val _columnIndexOfPopularityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "popularity_score")
            val _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count")
            val _columnIndexOfAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "average")
            val _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_by")
            val _columnIndexOfOwned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owned")
            val _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider_id")
            val _columnIndexOfProviderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider_name")
            val _columnIndexOfLegacyPremiumProvider =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "legacy_premium_provider",
                )
            val _columnIndexOfCyriLorLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_maps_legacy_id")
            val _columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo_url")
            val _columnIndexOfApplicationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "application_name")
            val _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platform")
            val _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os_version")
            val _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_model")
            val _columnIndexOfSourceFeature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_feature")
            val _columnIndexOfBoundsLatitudeNorth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_north",
                )
            val _columnIndexOfBoundsLongitudeEast =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_east",
                )
            val _columnIndexOfBoundsLatitudeSouth =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_latitude_south",
                )
            val _columnIndexOfBoundsLongitudeWest =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "bounds_longitude_west",
                )
            val _columnIndexOfStartPointLatitude =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "start_point_latitude",
                )
            val _columnIndexOfStartPointLongitude =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "start_point_longitude",
                )
            val _columnIndexOfEndPointLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_point_latitude")
            val _columnIndexOfEndPointLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_point_longitude")
            val _columnIndexOfContainsPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contains_photos")
            val _columnIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_url")
            val _columnIndexOfTotalMediaElements =
                SQLiteStatementUtil.getColumnIndexOrThrow(
                    _stmt,
                    "total_media_elements",
                )
            // Stays null when step finds no row.
            val _result: RouteMetadataEntity?
            if (_stmt.step()) {
                // Each top-level field follows the same NULL-then-read order as in loadRoute.
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                val _tmpLegacyRouteId: String?
                if (_stmt.isNull(_columnIndexOfLegacyRouteId)) {
                    _tmpLegacyRouteId = null
                } else {
                    _tmpLegacyRouteId = _stmt.getText(_columnIndexOfLegacyRouteId)
                }
                val _tmpServerId: String?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                }
                val _tmpOfflineMapId: String?
                if (_stmt.isNull(_columnIndexOfOfflineMapId)) {
                    _tmpOfflineMapId = null
                } else {
                    _tmpOfflineMapId = _stmt.getText(_columnIndexOfOfflineMapId)
                }
                // bookmarked keeps the three-way mapping: NULL to null, 0 to false, other values
                // to true.
                val _tmpBookmarked: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfBookmarked)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                }
                // After kind 11 this reads as false.
                _tmpBookmarked = _tmp?.let { it != 0 }
                val _tmpFollowed: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfFollowed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfFollowed).toInt()
                }
                _tmpFollowed = _tmp_1?.let { it != 0 }
                val _tmpBookmarkedAt: Long?
                if (_stmt.isNull(_columnIndexOfBookmarkedAt)) {
                    _tmpBookmarkedAt = null
                } else {
                    _tmpBookmarkedAt = _stmt.getLong(_columnIndexOfBookmarkedAt)
                }
                val _tmpCapabilities: String?
                if (_stmt.isNull(_columnIndexOfCapabilities)) {
                    _tmpCapabilities = null
                } else {
                    _tmpCapabilities = _stmt.getText(_columnIndexOfCapabilities)
                }
                val _tmpLastOpenedAt: Long?
                if (_stmt.isNull(_columnIndexOfLastOpenedAt)) {
                    _tmpLastOpenedAt = null
                } else {
                    _tmpLastOpenedAt = _stmt.getLong(_columnIndexOfLastOpenedAt)
                }
                val _tmpViewCount: Int?
                if (_stmt.isNull(_columnIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _stmt.getLong(_columnIndexOfViewCount).toInt()
                }
                // The characteristics group is null only when all ten of its columns are NULL.
                val _tmpCharacteristics: uk.co.norralio.route.repository.database.model.CharacteristicsEntity?
                if (_stmt.isNull(_columnIndexOfDistance) &&
                    _stmt.isNull(_columnIndexOfElevationAscent) &&
                    _stmt.isNull(_columnIndexOfElevationDescent) &&
                    _stmt.isNull(_columnIndexOfActivity) &&
                    _stmt.isNull(_columnIndexOfSuitableActivities) &&
                    _stmt.isNull(_columnIndexOfDifficulty) &&
                    _stmt.isNull(_columnIndexOfFitnessRating) &&
                    _stmt.isNull(_columnIndexOfSurfaceTypes) &&
                    _stmt.isNull(_columnIndexOfPaths) &&
                    _stmt.isNull(_columnIndexOfLooped)
                ) {
                    _tmpCharacteristics = null
                } else {
                    val _tmpDistance: Double?
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    }
                    val _tmpElevationAscent: Double?
                    if (_stmt.isNull(_columnIndexOfElevationAscent)) {
                        _tmpElevationAscent = null
                    } else {
                        _tmpElevationAscent = _stmt.getDouble(_columnIndexOfElevationAscent)
                    }
                    val _tmpElevationDescent: Double?
                    if (_stmt.isNull(_columnIndexOfElevationDescent)) {
                        _tmpElevationDescent = null
                    } else {
                        _tmpElevationDescent = _stmt.getDouble(_columnIndexOfElevationDescent)
                    }
                    val _tmpActivity: String?
                    if (_stmt.isNull(_columnIndexOfActivity)) {
                        _tmpActivity = null
                    } else {
                        _tmpActivity = _stmt.getText(_columnIndexOfActivity)
                    }
                    val _tmpSuitableActivities: String?
                    if (_stmt.isNull(_columnIndexOfSuitableActivities)) {
                        _tmpSuitableActivities = null
                    } else {
                        _tmpSuitableActivities = _stmt.getText(_columnIndexOfSuitableActivities)
                    }
                    val _tmpDifficulty: String?
                    if (_stmt.isNull(_columnIndexOfDifficulty)) {
                        _tmpDifficulty = null
                    } else {
                        _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
                    }
                    val _tmpFitnessRating: String?
                    if (_stmt.isNull(_columnIndexOfFitnessRating)) {
                        _tmpFitnessRating = null
                    } else {
                        _tmpFitnessRating = _stmt.getText(_columnIndexOfFitnessRating)
                    }
                    val _tmpSurfaceTypes: String?
                    if (_stmt.isNull(_columnIndexOfSurfaceTypes)) {
                        _tmpSurfaceTypes = null
                    } else {
                        _tmpSurfaceTypes = _stmt.getText(_columnIndexOfSurfaceTypes)
                    }
                    val _tmpPaths: String?
                    if (_stmt.isNull(_columnIndexOfPaths)) {
                        _tmpPaths = null
                    } else {
                        _tmpPaths = _stmt.getText(_columnIndexOfPaths)
                    }
                    // looped is decoded like bookmarked.
                    val _tmpLooped: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfLooped)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfLooped).toInt()
                    }
                    // A stored 5 gives true, since any non-zero value counts.
                    _tmpLooped = _tmp_2?.let { it != 0 }
                    _tmpCharacteristics =
                        uk.co.norralio.route.repository.database.model.CharacteristicsEntity(
                            distance = _tmpDistance,
                            elevationAscent = _tmpElevationAscent,
                            elevationDescent = _tmpElevationDescent,
                            activity = _tmpActivity,
                            suitableActivities = _tmpSuitableActivities,
                            difficulty = _tmpDifficulty,
                            fitnessRating = _tmpFitnessRating,
                            surfaceTypes = _tmpSurfaceTypes,
                            paths = _tmpPaths,
                            looped = _tmpLooped,
                        )
                }
                // The same twenty-five columns as in loadRoute decide whether metadata exists.
                val _tmpMetadata: uk.co.norralio.route.repository.database.model.MetadataEntity?
                if (_stmt.isNull(_columnIndexOfName) &&
                    _stmt.isNull(_columnIndexOfDescription) &&
                    _stmt.isNull(_columnIndexOfCreatedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedAt) &&
                    _stmt.isNull(_columnIndexOfModifiedBy) &&
                    _stmt.isNull(_columnIndexOfVisibility) &&
                    _stmt.isNull(_columnIndexOfPremium) &&
                    _stmt.isNull(_columnIndexOfSafeDescriptionHtml) &&
                    _stmt.isNull(_columnIndexOfSourceRouteId) &&
                    _stmt.isNull(_columnIndexOfPopularityScore) &&
                    _stmt.isNull(_columnIndexOfCount) &&
                    _stmt.isNull(_columnIndexOfAverage) &&
                    _stmt.isNull(_columnIndexOfCreatedBy) &&
                    _stmt.isNull(_columnIndexOfOwned) &&
                    _stmt.isNull(_columnIndexOfProviderId) &&
                    _stmt.isNull(_columnIndexOfProviderName) &&
                    _stmt.isNull(_columnIndexOfLegacyPremiumProvider) &&
                    _stmt.isNull(_columnIndexOfCyriLorLegacyId) &&
                    _stmt.isNull(_columnIndexOfLogoUrl) &&
                    _stmt.isNull(_columnIndexOfApplicationName) &&
                    _stmt.isNull(_columnIndexOfAppVersion) &&
                    _stmt.isNull(_columnIndexOfPlatform) &&
                    _stmt.isNull(_columnIndexOfOsVersion) &&
                    _stmt.isNull(_columnIndexOfDeviceModel) &&
                    _stmt.isNull(_columnIndexOfSourceFeature)
                ) {
                    _tmpMetadata = null
                } else {
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpModifiedAt: Long?
                    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
                    }
                    val _tmpModifiedBy: String?
                    if (_stmt.isNull(_columnIndexOfModifiedBy)) {
                        _tmpModifiedBy = null
                    } else {
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                    }
                    val _tmpVisibility: String?
                    if (_stmt.isNull(_columnIndexOfVisibility)) {
                        _tmpVisibility = null
                    } else {
                        _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    }
                    // premium uses the nullable Boolean decoding.
                    val _tmpPremium: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfPremium)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfPremium).toInt()
                    }
                    _tmpPremium = _tmp_3?.let { it != 0 }
                    val _tmpSafeDescriptionHtml: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfSafeDescriptionHtml)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfSafeDescriptionHtml).toInt()
                    }
                    _tmpSafeDescriptionHtml = _tmp_4?.let { it != 0 }
                    val _tmpSourceRouteId: String?
                    if (_stmt.isNull(_columnIndexOfSourceRouteId)) {
                        _tmpSourceRouteId = null
                    } else {
                        _tmpSourceRouteId = _stmt.getText(_columnIndexOfSourceRouteId)
                    }
                    val _tmpPopularityScore: Double?
                    if (_stmt.isNull(_columnIndexOfPopularityScore)) {
                        _tmpPopularityScore = null
                    } else {
                        _tmpPopularityScore = _stmt.getDouble(_columnIndexOfPopularityScore)
                    }
                    // Either count or average alone builds the rating. For example, average 4.5
                    // with a NULL count gives RatingEntity(null, 4.5).
                    val _tmpRating: RatingEntity?
                    if (_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfAverage)) {
                        _tmpRating = null
                    } else {
                        val _tmpCount: Int?
                        if (_stmt.isNull(_columnIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        }
                        val _tmpAverage: Double?
                        if (_stmt.isNull(_columnIndexOfAverage)) {
                            _tmpAverage = null
                        } else {
                            _tmpAverage = _stmt.getDouble(_columnIndexOfAverage)
                        }
                        _tmpRating =
                            RatingEntity(
                                count = _tmpCount,
                                average = _tmpAverage,
                            )
                    }
                    val _tmpCreatedBy: String?
                    if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                        _tmpCreatedBy = null
                    } else {
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    }
                    // owned is decoded the same way as premium.
                    val _tmpOwned: Boolean?
                    val _tmp_5: Int?
                    if (_stmt.isNull(_columnIndexOfOwned)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfOwned).toInt()
                    }
                    _tmpOwned = _tmp_5?.let { it != 0 }
                    // Any of the five provider columns makes the provider non-null.
                    val _tmpProvider: ProviderEntity?
                    if (_stmt.isNull(_columnIndexOfProviderId) &&
                        _stmt.isNull(_columnIndexOfProviderName) &&
                        _stmt.isNull(_columnIndexOfLegacyPremiumProvider) &&
                        _stmt.isNull(_columnIndexOfCyriLorLegacyId) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)
                    ) {
                        _tmpProvider = null
                    } else {
                        val _tmpId_1: String?
                        if (_stmt.isNull(_columnIndexOfProviderId)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _stmt.getText(_columnIndexOfProviderId)
                        }
                        val _tmpName_1: String?
                        if (_stmt.isNull(_columnIndexOfProviderName)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = _stmt.getText(_columnIndexOfProviderName)
                        }
                        // The legacy premium flag keeps null distinct from false.
                        val _tmpLegacyPremium: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfLegacyPremiumProvider)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfLegacyPremiumProvider).toInt()
                        }
                        _tmpLegacyPremium = _tmp_6?.let { it != 0 }
                        val _tmpOfsrmId: String?
                        if (_stmt.isNull(_columnIndexOfCyriLorLegacyId)) {
                            _tmpOfsrmId = null
                        } else {
                            _tmpOfsrmId = _stmt.getText(_columnIndexOfCyriLorLegacyId)
                        }
                        val _tmpLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
                        }
                        _tmpProvider =
                            ProviderEntity(
                                id = _tmpId_1,
                                name = _tmpName_1,
                                legacyPremium = _tmpLegacyPremium,
                                ofsrmId = _tmpOfsrmId,
                                logoUrl = _tmpLogoUrl,
                            )
                    }
                    // The source application is null only when all six application columns are
                    // NULL.
                    val _tmpSourceApplication: uk.co.norralio.route.repository.database.model.SourceApplicationEntity?
                    if (_stmt.isNull(_columnIndexOfApplicationName) &&
                        _stmt.isNull(_columnIndexOfAppVersion) &&
                        _stmt.isNull(_columnIndexOfPlatform) &&
                        _stmt.isNull(_columnIndexOfOsVersion) &&
                        _stmt.isNull(_columnIndexOfDeviceModel) &&
                        _stmt.isNull(_columnIndexOfSourceFeature)
                    ) {
                        _tmpSourceApplication = null
                    } else {
                        val _tmpApplicationName: String?
                        if (_stmt.isNull(_columnIndexOfApplicationName)) {
                            _tmpApplicationName = null
                        } else {
                            _tmpApplicationName = _stmt.getText(_columnIndexOfApplicationName)
                        }
                        val _tmpAppVersion: String?
                        if (_stmt.isNull(_columnIndexOfAppVersion)) {
                            _tmpAppVersion = null
                        } else {
                            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                        }
                        val _tmpPlatform: String?
                        if (_stmt.isNull(_columnIndexOfPlatform)) {
                            _tmpPlatform = null
                        } else {
                            _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                        }
                        val _tmpOsVersion: String?
                        if (_stmt.isNull(_columnIndexOfOsVersion)) {
                            _tmpOsVersion = null
                        } else {
                            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
                        }
                        val _tmpDeviceModel: String?
                        if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                            _tmpDeviceModel = null
                        } else {
                            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                        }
                        val _tmpSourceFeature: String?
                        if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceFeature = null
                        } else {
                            _tmpSourceFeature = _stmt.getText(_columnIndexOfSourceFeature)
                        }
                        _tmpSourceApplication =
                            uk.co.norralio.route.repository.database.model.SourceApplicationEntity(
                                applicationName = _tmpApplicationName,
                                appVersion = _tmpAppVersion,
                                platform = _tmpPlatform,
                                osVersion = _tmpOsVersion,
                                deviceModel = _tmpDeviceModel,
                                sourceFeature = _tmpSourceFeature,
                            )
                    }
                    // As in loadRoute, origin is always built once metadata exists, even when all
                    // four of its fields are null.
                    val _tmpOrigin: uk.co.norralio.route.repository.database.model.OriginEntity
                    _tmpOrigin =
                        uk.co.norralio.route.repository.database.model.OriginEntity(
                            createdBy = _tmpCreatedBy,
                            sourceProvider = _tmpProvider,
                            sourceApplication = _tmpSourceApplication,
                            owned = _tmpOwned,
                        )
                    _tmpMetadata =
                        uk.co.norralio.route.repository.database.model.MetadataEntity(
                            name = _tmpName,
                            description = _tmpDescription,
                            createdAt = _tmpCreatedAt,
                            modifiedAt = _tmpModifiedAt,
                            modifiedBy = _tmpModifiedBy,
                            rating = _tmpRating,
                            visibility = _tmpVisibility,
                            origin = _tmpOrigin,
                            premium = _tmpPremium,
                            safeDescriptionHtml = _tmpSafeDescriptionHtml,
                            sourceRouteId = _tmpSourceRouteId,
                            popularityScore = _tmpPopularityScore,
                        )
                }
                // Bounds are null only when all four edges are NULL; otherwise each edge is read
                // without its own check.
                val _tmpBounds: uk.co.norralio.route.repository.database.model.BoundsEntity?
                if (_stmt.isNull(_columnIndexOfBoundsLatitudeNorth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeEast) &&
                    _stmt.isNull(_columnIndexOfBoundsLatitudeSouth) &&
                    _stmt.isNull(_columnIndexOfBoundsLongitudeWest)
                ) {
                    _tmpBounds = null
                } else {
                    val _tmpLatitudeNorth: Double
                    _tmpLatitudeNorth = _stmt.getDouble(_columnIndexOfBoundsLatitudeNorth)
                    val _tmpLongitudeEast: Double
                    _tmpLongitudeEast = _stmt.getDouble(_columnIndexOfBoundsLongitudeEast)
                    val _tmpLatitudeSouth: Double
                    _tmpLatitudeSouth = _stmt.getDouble(_columnIndexOfBoundsLatitudeSouth)
                    val _tmpLongitudeWest: Double
                    _tmpLongitudeWest = _stmt.getDouble(_columnIndexOfBoundsLongitudeWest)
                    _tmpBounds =
                        uk.co.norralio.route.repository.database.model.BoundsEntity(
                            latitudeNorth = _tmpLatitudeNorth,
                            longitudeEast = _tmpLongitudeEast,
                            latitudeSouth = _tmpLatitudeSouth,
                            longitudeWest = _tmpLongitudeWest,
                        )
                }
                // The start point needs at least one non-NULL coordinate.
                val _tmpStartPoint: StartPointEntity?
                if (_stmt.isNull(_columnIndexOfStartPointLatitude) && _stmt.isNull(_columnIndexOfStartPointLongitude)) {
                    _tmpStartPoint = null
                } else {
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfStartPointLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfStartPointLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfStartPointLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfStartPointLongitude)
                    }
                    _tmpStartPoint =
                        StartPointEntity(
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                        )
                }
                // The end point uses the same rule as the start point.
                val _tmpEndPoint: EndPointEntity?
                if (_stmt.isNull(_columnIndexOfEndPointLatitude) && _stmt.isNull(_columnIndexOfEndPointLongitude)) {
                    _tmpEndPoint = null
                } else {
                    val _tmpLatitude_1: Double?
                    if (_stmt.isNull(_columnIndexOfEndPointLatitude)) {
                        _tmpLatitude_1 = null
                    } else {
                        _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfEndPointLatitude)
                    }
                    val _tmpLongitude_1: Double?
                    if (_stmt.isNull(_columnIndexOfEndPointLongitude)) {
                        _tmpLongitude_1 = null
                    } else {
                        _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfEndPointLongitude)
                    }
                    _tmpEndPoint =
                        EndPointEntity(
                            latitude = _tmpLatitude_1,
                            longitude = _tmpLongitude_1,
                        )
                }
                // The media summary needs at least one of its three columns to be non-NULL.
                val _tmpMediaSummary: MediaSummaryEntity?
                if (_stmt.isNull(_columnIndexOfContainsPhotos) &&
                    _stmt.isNull(_columnIndexOfPhotoUrl) &&
                    _stmt.isNull(_columnIndexOfTotalMediaElements)
                ) {
                    _tmpMediaSummary = null
                } else {
                    val _tmpContainsPhotos: Boolean?
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfContainsPhotos)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfContainsPhotos).toInt()
                    }
                    _tmpContainsPhotos = _tmp_7?.let { it != 0 }
                    val _tmpPhotoUrl: String?
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhotoUrl = null
                    } else {
                        _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    // total_media_elements is narrowed to Int.
                    val _tmpTotalMediaElements: Int?
                    if (_stmt.isNull(_columnIndexOfTotalMediaElements)) {
                        _tmpTotalMediaElements = null
                    } else {
                        // 4294967298 would become 2, since toInt() keeps the low 32 bits.
                        _tmpTotalMediaElements = _stmt.getLong(_columnIndexOfTotalMediaElements).toInt()
                    }
                    _tmpMediaSummary =
                        MediaSummaryEntity(
                            containsPhotos = _tmpContainsPhotos,
                            photoUrl = _tmpPhotoUrl,
                            totalMediaElements = _tmpTotalMediaElements,
                        )
                }
                // The entity is assembled in the same way as in loadRoute.
                _result =
                    RouteMetadataEntity(
                        id = _tmpId,
                        legacyRouteId = _tmpLegacyRouteId,
                        serverId = _tmpServerId,
                        characteristics = _tmpCharacteristics,
                        metadata = _tmpMetadata,
                        bounds = _tmpBounds,
                        startPoint = _tmpStartPoint,
                        endPoint = _tmpEndPoint,
                        mediaSummary = _tmpMediaSummary,
                        offlineMapId = _tmpOfflineMapId,
                        bookmarked = _tmpBookmarked,
                        followed = _tmpFollowed,
                        bookmarkedAt = _tmpBookmarkedAt,
                        capabilities = _tmpCapabilities,
                        lastOpenedAt = _tmpLastOpenedAt,
                        viewCount = _tmpViewCount,
                    )
            } else {
                // No row for the id gives null.
                _result = null
            }
            // Returned only after the finally has closed the statement.
            return _result
        } finally {
            // close runs whatever the outcome of the read.
            _stmt.close()
        }
    }
}
