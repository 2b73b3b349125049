/*
 * Routes one callback object to one of many unrelated actions, chosen by the selector fixed at
 * construction, and casts the captured target and the single argument to whatever that branch
 * expects. Some branches act and return Unit, such as leaving onboarding for the main activity,
 * handling a navigation deep link, clearing preference keys or passing map bounds to listeners.
 * Others return a value, such as a reset password view model, the pins table read into entities,
 * or a GeoJSON feature parsed into a track segment or waypoint. Nothing but the target is kept
 * between calls, and a selector paired with the wrong objects fails at its first cast.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.content.Intent
import android.location.Location
import android.net.Uri

import androidx.navigation.NavHostController
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.google.android.gms.location.LocationSettingsResponse

import pl.solnobex.maps.model.Bounds

import timber.log.Timber

import uk.co.norralio.location.model.LocationListener
import uk.co.norralio.location.model.LocationSettings
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.core.extension.intent.copyFrom
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toBounds
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.createResetPasswordViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.service.activity.PreferredActivityTypeDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.StylePreferencesServiceImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension.MapManagerDelegate
import uk.co.norralio.cyrilor.wearcommon.DataListener
import uk.co.norralio.cyrilor.wearcommon.WearableDataObserver
import uk.co.norralio.cyrilor.wearcommon.data.WearData
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.user.PremiumPreferencesProviderImpl
import uk.co.norralio.pins.model.Visibility
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl
import uk.co.norralio.pins.repository.local.model.MetadataEntity
import uk.co.norralio.pins.repository.local.model.PinEntity
import uk.co.norralio.pins.repository.local.model.RelatedPOIEntity
import uk.co.norralio.pins.repository.local.model.SourceApplicationEntity
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.route.extension.geojson.toStoredSegment
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.reader.core.geojson.segment.TrackParser
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl
import uk.co.norralio.trail.core.model.geojson.feature.Feature
import uk.co.norralio.trail.core.model.geojson.feature.FeatureKind
import uk.co.norralio.trail.core.model.map.Coordinates
import uk.co.norralio.trail.core.reader.geojson.CoordinatesParser

/**
 * The suppression covers the casts to generic sets in selectors 13 and 14. The String element type
 * cannot be checked at runtime, so those casts only check the set type itself.
 */
@Suppress(names = ["UNCHECKED_CAST"])
class OnboardingDispatcher(private val selector: Int, private val target: Any?) : Function1<Any?, Any?> {
    /**
     * Most branches cast both objects before doing any other work, so a mismatched selector throws
     * ClassCastException early. Branches without their own return reach the final return Unit, so
     * selectors 0, 1, 3 to 8, 17 and 18 always yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Leaves onboarding. It builds an explicit intent for the main activity, may carry
            // over the launch intent, then closes this activity.
            0 -> {
                val it = p1 as Uri?
                val activity = target as OnboardingActivity
                val mainActivityIntent = Intent(activity, MainActivity::class.java)
                val viewState = activity.viewModel
                // When the launch intent has no data uri, this becomes the text "null", because
                // toString on a nullable receiver does not throw, so the match check still runs.
                val deepLink = activity.intent.data.toString()
                // The incoming intent is copied into the main activity intent only when its link
                // is not one of the branding links. When it is, the main activity starts without
                // the original extras and data.
                if (!viewState.deepLinkHandler.matchesDeepLink(
                        deepLink,
                        listOf(viewState.brandingInfo.imageUrl, viewState.staticContentBrandingInfo.path),
                    )
                ) {
                    // The data copied here, if any, wins over the uri fallback below, since that
                    // fallback applies only while the data is still null.
                    mainActivityIntent.copyFrom(activity.intent)
                }
                // Fall back to the received uri when no deep link data was carried over
                mainActivityIntent.data = mainActivityIntent.data ?: it
                activity.startActivity(mainActivityIntent)
                // Finishing after starting removes onboarding from the back stack, so Back from
                // the main activity does not return to it.
                activity.finish()
            }

            // Despite the local names, p1 is the navigation controller and target is the intent.
            // The Boolean from handleDeepLink is dropped and the branch returns Unit.
            1 -> {
                val intent = p1 as NavHostController
                val uri = target as Intent

                intent.handleDeepLink(uri)
            }

            // Builds the reset password view model from the destination captured as target and the
            // factory passed in, and returns it to the caller.
            2 -> {
                val navBackStackEntry = target as ResetPasswordDestination.Reset
                val viewModelFactory = p1 as ResetPasswordViewModel.ResetPasswordViewModelFactory
                return createResetPasswordViewModel(navBackStackEntry, viewModelFactory)
            }

            // Removes only the preferred activity key and leaves every other entry in the given
            // preferences untouched.
            3 -> {
                val preferences = p1 as DataStorePreferences
                preferences.remove((target as PreferredActivityTypeDataStoreProviderImpl).preferredActivityKey)
            }
            // Each call replaces the previous updateState value with the latest Int, so only the
            // most recent one is held.
            4 -> {
                val userSettings = p1 as Int
                val viewModel = target as UserPhotosViewModel
                viewModel.updateState.value = userSettings
            }

            // After this first cast, target is smart cast to StylePreferencesServiceImpl, which is
            // why the width and opacity keys are read without casting again. All three style keys
            // are removed from the same preferences object.
            5 -> {
                val mutablePreferences = p1 as DataStorePreferences
                mutablePreferences.remove((target as StylePreferencesServiceImpl).colorKey)
                mutablePreferences.remove(target.widthKey)
                mutablePreferences.remove(target.opacityKey)
            }
            // Sends one bounds value to four listeners in a fixed order. The map and overlay
            // listeners get it as is, while the offline and area listeners each get their own
            // toBounds conversion.
            6 -> {
                val localBounds = p1 as Bounds
                val delegate = target as MapManagerDelegate
                delegate.mapBoundsListener.onMapBoundsChanged(localBounds)
                delegate.offlineBoundsListener.onOfflineBoundsChanged(localBounds.toBounds())
                delegate.areaBoundsListener.onAreaBoundsChanged(localBounds.toBounds())
                delegate.overlayBoundsListener.onOverlayBoundsChanged(localBounds)
            }
            // Forwards the chosen activity type to the route creation view model and returns Unit.
            7 -> {
                val activityType = p1 as ActivityType
                val viewModel = target as CreateRouteViewModel
                viewModel.onActivityTypeChanged(activityType)
            }
            // Does the same fan-out as selector 6, but for the map details delegate, a different
            // type from another package. Here the third listener is the details one, and it
            // receives the unconverted bounds.
            8 -> {
                val localBounds = p1 as Bounds
                val delegate = target as uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension.MapManagerDelegate
                delegate.mapBoundsListener.onMapBoundsChanged(localBounds)
                delegate.offlineBoundsListener.onOfflineBoundsChanged(localBounds.toBounds())
                delegate.detailsBoundsListener.onDetailsBoundsChanged(localBounds)
                delegate.overlayBoundsListener.onOverlayBoundsChanged(localBounds)
            }
            // Returns whatever dispatchToListener gives for this event and the captured listener.
            9 -> {
                val event = p1 as WearData
                return WearableDataObserver.dispatchToListener(target as DataListener, event)
            }
            // Selectors 10 to 12 each pass the preferences to a provider's clearing method and
            // return that method's result unchanged.
            10 -> {
                return (target as SpeedDataStoreProviderImpl).clearLocalDataEdit(p1 as DataStorePreferences)
            }
            11 -> {
                return (target as UnitPreferenceProviderImpl).clearUnitPreference(p1 as DataStorePreferences)
            }
            12 -> {
                return (target as PremiumPreferencesProviderImpl).clearLocalDataEdit(p1 as DataStorePreferences)
            }
            // Passes the captured set and the incoming entries to collectCachedEntries. Target
            // must be a LinkedHashSet here, while selector 14 accepts any Set.
            13 -> {
                val hashSet = target as LinkedHashSet<String>
                val entries = p1 as Set<String>

                return ThumbnailCacheInfoImpl.collectCachedEntries(hashSet, entries)
            }
            14 -> {
                val hashSet = target as Set<String>
                val entries = p1 as Set<String>

                return ThumbnailCacheInfoImpl.applyCachedEntries(hashSet, entries)
            }
            // Acts as a predicate: true when the feature's kind equals the captured kind under ==,
            // so it can be used to filter features by kind.
            15 -> {
                val feature = p1 as Feature
                return feature.properties.kind == target as FeatureKind
            }
            // Reads every row of the pins table from the given connection into a list of
            // PinEntity, in the order the statement yields rows. The statement is closed in the
            // finally block whether the loop completes or throws.
            16 -> {
                val pinsDao = target as PinsDao_Impl
                val db = p1 as SQLiteConnection
                val stmt = db.prepare("SELECT * FROM pins")
                return try {
                    // Each Int stored here is used as the column position for its name in every
                    // row's isNull and get calls below, so positions are looked up once per query,
                    // not once per row.
                    val id =
                        SQLiteStatementUtil.c(stmt, "id")
                    val serverId: Int =
                        SQLiteStatementUtil.c(stmt, "server_id")
                    val name: Int =
                        SQLiteStatementUtil.c(stmt, "name")
                    val notes: Int =
                        SQLiteStatementUtil.c(stmt, "notes")
                    val category: Int =
                        SQLiteStatementUtil.c(stmt, "category")
                    val latitude: Int =
                        SQLiteStatementUtil.c(stmt, "latitude")
                    val longitude: Int =
                        SQLiteStatementUtil.c(stmt, "longitude")
                    val elevation: Int =
                        SQLiteStatementUtil.c(stmt, "elevation")
                    val createdBy: Int =
                        SQLiteStatementUtil.c(stmt, "created_by")
                    val visibility: Int =
                        SQLiteStatementUtil.c(stmt, "visibility")
                    val lastModifiedBy: Int =
                        SQLiteStatementUtil.c(stmt, "last_modified_by")
                    val createdAt: Int =
                        SQLiteStatementUtil.c(stmt, "created_at")
                    val updatedAt: Int =
                        SQLiteStatementUtil.c(stmt, "updated_at")
                    val origin: Int =
                        SQLiteStatementUtil.c(stmt, "origin")
                    val applicationName: Int =
                        SQLiteStatementUtil.c(stmt, "application_name")
                    val appVersion: Int =
                        SQLiteStatementUtil.c(stmt, "app_version")
                    val platform: Int =
                        SQLiteStatementUtil.c(stmt, "platform")
                    val osVersion: Int =
                        SQLiteStatementUtil.c(stmt, "os_version")
                    val deviceModel: Int =
                        SQLiteStatementUtil.c(stmt, "device_model")
                    val sourceFeature: Int =
                        SQLiteStatementUtil.c(stmt, "source_feature")
                    val relatedPoiId: Int =
                        SQLiteStatementUtil.c(stmt, "related_poi_id")
                    val poiCategory: Int =
                        SQLiteStatementUtil.c(stmt, "poi_category")
                    val description: Int =
                        SQLiteStatementUtil.c(stmt, "description")
                    val website: Int =
                        SQLiteStatementUtil.c(stmt, "website")
                    val addressSummary: Int =
                        SQLiteStatementUtil.c(stmt, "addressSummary")
                    // An empty table leaves this list empty, so the branch returns an empty list
                    // rather than null.
                    val _result = mutableListOf<PinEntity>()
                    // Each call to step advances one row, and it returns false after the last row,
                    // which ends the loop.
                    while (stmt.step()) {
                        val _item: PinEntity
                        // Nullable columns all follow one pattern: a SQL NULL becomes Kotlin null,
                        // and otherwise the typed getter is used.
                        val _tmpId: Long?
                        if (stmt.isNull(id)) {
                            _tmpId = null
                        } else {
                            _tmpId = stmt.getLong(id)
                        }
                        val _tmpServerId: String?
                        if (stmt.isNull(serverId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = stmt.getText(serverId)
                        }
                        // Name, category, latitude and longitude are read with no null check,
                        // matching their non-null types in the entity.
                        val _tmpName: String
                        _tmpName = stmt.getText(name)
                        val _tmpNotes: String?
                        if (stmt.isNull(notes)) {
                            _tmpNotes = null
                        } else {
                            _tmpNotes = stmt.getText(notes)
                        }
                        val _tmpCategory: String
                        _tmpCategory = stmt.getText(category)
                        val _tmpLatitude: Double
                        _tmpLatitude = stmt.getDouble(latitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = stmt.getDouble(longitude)
                        val _tmpElevation: Double?
                        if (stmt.isNull(elevation)) {
                            _tmpElevation = null
                        } else {
                            _tmpElevation = stmt.getDouble(elevation)
                        }
                        val _tmpCreatedBy: String?
                        if (stmt.isNull(createdBy)) {
                            _tmpCreatedBy = null
                        } else {
                            _tmpCreatedBy = stmt.getText(createdBy)
                        }
                        // Visibility is stored as text and converted by the DAO's
                        // stringToVisibility. A NULL column skips the conversion entirely.
                        val _tmpVisibility: Visibility?
                        if (stmt.isNull(visibility)) {
                            _tmpVisibility = null
                        } else {
                            val _tmp: String
                            _tmp = stmt.getText(visibility)
                            _tmpVisibility = pinsDao.stringToVisibility(_tmp)
                        }
                        val _tmpLastModifiedBy: String?
                        if (stmt.isNull(lastModifiedBy)) {
                            _tmpLastModifiedBy = null
                        } else {
                            _tmpLastModifiedBy = stmt.getText(lastModifiedBy)
                        }
                        val _tmpCreatedAt: Long?
                        if (stmt.isNull(createdAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = stmt.getLong(createdAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (stmt.isNull(updatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = stmt.getLong(updatedAt)
                        }
                        val _tmpOrigin: String?
                        if (stmt.isNull(origin)) {
                            _tmpOrigin = null
                        } else {
                            _tmpOrigin = stmt.getText(origin)
                        }
                        // The source application object is null only when all six of its columns
                        // are NULL. If any one is set, the object is built with the rest as null;
                        // for example, a row with only platform set gives an object with five null
                        // fields.
                        val _tmpSourceApplication: SourceApplicationEntity?
                        if (stmt.isNull(applicationName) && stmt.isNull(appVersion) && stmt.isNull(platform) && stmt.isNull(
                                osVersion,
                            ) && stmt.isNull(deviceModel) && stmt.isNull(sourceFeature)
                        ) {
                            _tmpSourceApplication = null
                        } else {
                            val _tmpApplicationName: String?
                            if (stmt.isNull(applicationName)) {
                                _tmpApplicationName = null
                            } else {
                                _tmpApplicationName = stmt.getText(applicationName)
                            }
                            val _tmpAppVersion: String?
                            if (stmt.isNull(appVersion)) {
                                _tmpAppVersion = null
                            } else {
                                _tmpAppVersion = stmt.getText(appVersion)
                            }
                            val _tmpPlatform: String?
                            if (stmt.isNull(platform)) {
                                _tmpPlatform = null
                            } else {
                                _tmpPlatform = stmt.getText(platform)
                            }
                            val _tmpOsVersion: String?
                            if (stmt.isNull(osVersion)) {
                                _tmpOsVersion = null
                            } else {
                                _tmpOsVersion = stmt.getText(osVersion)
                            }
                            val _tmpDeviceModel: String?
                            if (stmt.isNull(deviceModel)) {
                                _tmpDeviceModel = null
                            } else {
                                _tmpDeviceModel = stmt.getText(deviceModel)
                            }
                            val _tmpSourceFeature: String?
                            if (stmt.isNull(sourceFeature)) {
                                _tmpSourceFeature = null
                            } else {
                                _tmpSourceFeature = stmt.getText(sourceFeature)
                            }
                            _tmpSourceApplication = SourceApplicationEntity(
                                applicationName = _tmpApplicationName,
                                appVersion = _tmpAppVersion,
                                platform = _tmpPlatform,
                                osVersion = _tmpOsVersion,
                                deviceModel = _tmpDeviceModel,
                                sourceFeature = _tmpSourceFeature,
                            )
                        }
                        // The related POI is likewise null only when all five of its columns are
                        // NULL. Otherwise it is built, and relatedPoiId is read directly as
                        // non-null text.
                        val _tmpRelatedPoi: RelatedPOIEntity?
                        if (stmt.isNull(relatedPoiId) && stmt.isNull(poiCategory) && stmt.isNull(description) && stmt.isNull(
                                website,
                            ) && stmt.isNull(addressSummary)
                        ) {
                            _tmpRelatedPoi = null
                        } else {
                            val _tmpRelatedPoiId: String
                            _tmpRelatedPoiId = stmt.getText(relatedPoiId)
                            val _tmpPoiCategory: String?
                            if (stmt.isNull(poiCategory)) {
                                _tmpPoiCategory = null
                            } else {
                                _tmpPoiCategory = stmt.getText(poiCategory)
                            }
                            val _tmpDescription: String?
                            if (stmt.isNull(description)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = stmt.getText(description)
                            }
                            val _tmpWebsite: String?
                            if (stmt.isNull(website)) {
                                _tmpWebsite = null
                            } else {
                                _tmpWebsite = stmt.getText(website)
                            }
                            val _tmpAddressSummary: String?
                            if (stmt.isNull(addressSummary)) {
                                _tmpAddressSummary = null
                            } else {
                                _tmpAddressSummary = stmt.getText(addressSummary)
                            }
                            _tmpRelatedPoi = RelatedPOIEntity(
                                relatedPoiId = _tmpRelatedPoiId,
                                poiCategory = _tmpPoiCategory,
                                description = _tmpDescription,
                                website = _tmpWebsite,
                                addressSummary = _tmpAddressSummary,
                            )
                        }
                        // Metadata is built for every row, even when all its parts are null, so
                        // each PinEntity carries a non-null metadata object.
                        val _tmpMetadata = MetadataEntity(
                            createdBy = _tmpCreatedBy,
                            visibility = _tmpVisibility,
                            lastModifiedBy = _tmpLastModifiedBy,
                            sourceApplication = _tmpSourceApplication,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            origin = _tmpOrigin,
                            relatedPOI = _tmpRelatedPoi,
                        )
                        _item = PinEntity(
                            id = _tmpId,
                            serverId = _tmpServerId,
                            name = _tmpName,
                            notes = _tmpNotes,
                            category = _tmpCategory,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            elevation = _tmpElevation,
                            metadata = _tmpMetadata,
                        )
                        _result.add(_item)
                    }
                    // The list is the value of the try expression, and the finally block still
                    // runs before it is returned.
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Turns the settings response into LocationSettings, or into null when the nested
            // value is absent. In both cases the result is passed to the listener's callback.
            17 -> {
                val result = p1 as LocationSettingsResponse
                val locationSettings = result.a.b?.let {
                    // The first two arguments are each an OR of two flags that are also passed one
                    // by one afterwards, so the object holds both the combined and the individual
                    // values.
                    LocationSettings(it.d || it.e, it.a || it.b, it.d, it.a, it.e, it.b)
                }
                Timber.Forest.a("Location settings = $locationSettings")
                (target as LocationListener.LocationSettingsListener).callback.invoke(locationSettings)
            }
            // Forwards each new location unchanged to the listener's callback.
            18 -> {
                val location = p1 as Location
                (target as LocationListener.NewLocationListener).callback.invoke(location)
            }
            // Turns a segment feature into a track segment. Each parsed coordinate becomes one
            // TrackPoint, and the style, when present, is decoded with the parser's Gson instance.
            19 -> {
                val segmentFeature = p1 as Feature
                val parser = target as TrackParser
                val trackPoints = CoordinatesParser.parse(segmentFeature.geometry).map(::TrackPoint)

                // A missing style gives a null segment style, not a default one.
                val segmentStyle = segmentFeature.properties.style?.let { parser.gson.fromJson(it, TrackSegmentStyle::class.java) }

                // toMutableList gives the model its own mutable copy of the parsed points.
                return TrackSegmentModel(trackPoints.toMutableList(), segmentStyle)
            }
            else -> {
                // Every selector outside 0 to 19 lands here. It treats p1 as a point feature and
                // converts it into a waypoint.
                val feature = p1 as Feature
                val geometry = feature.geometry
                // Any non-point geometry throws IllegalArgumentException, naming the type in the
                // message, before any coordinates are read.
                require(geometry.type.isPoint) {
                    "Invalid geometry type! cannot convert " + geometry.type + " to coordinates!"
                }
                // GeoJSON stores positions as [longitude, latitude]
                val coordinates = geometry.coordinates
                // For coordinates [2.5, 48.0] this gives lon 2.5 and lat 48.0, so Coordinates
                // receives them as (48.0, 2.5).
                val lon = coordinates[0].asDouble
                val lat = coordinates[1].asDouble
                // Only the coordinates go through the constructor. Name, description, segment,
                // type, elevation and the three from-previous figures are assigned afterwards from
                // the feature properties.
                val waypointModel = WayPointModel(Coordinates(lat, lon))
                    .apply {
                        name = feature.properties.name
                        description = feature.properties.description
                        // The stored segment is derived from the whole properties object by
                        // toStoredSegment, not read from a single field.
                        segment = feature.properties.toStoredSegment()
                        type = feature.properties.waypointType
                        elevation = feature.properties.elevation
                        distanceFromPrevious = feature.properties.distanceFromPrevious
                        ascentFromPrevious = feature.properties.ascentFromPrevious
                        descentFromPrevious = feature.properties.descentFromPrevious
                    }

                return waypointModel
            }
        }
        return Unit
    }
}
