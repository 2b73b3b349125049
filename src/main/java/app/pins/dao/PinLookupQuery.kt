/*
 * Reads at most one row from the pins table and turns it into a PinEntity, or returns null when no
 * row matches. The PinEntity holds a nested MetadataEntity, which in turn holds a
 * SourceApplicationEntity and a RelatedPOIEntity. The branch value picks the filter column: 0
 * matches server_id, and every other value matches related_poi_id, both against the same text key.
 * Each path prepares a statement on the connection passed to invoke, binds the key, resolves every
 * column index by name, steps once, and closes the statement on the way out. Visibility text is
 * the one value converted through the dao rather than read directly.
 */
package app.pins.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import uk.co.norralio.pins.model.Visibility
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl
import uk.co.norralio.pins.repository.local.model.MetadataEntity
import uk.co.norralio.pins.repository.local.model.PinEntity
import uk.co.norralio.pins.repository.local.model.RelatedPOIEntity
import uk.co.norralio.pins.repository.local.model.SourceApplicationEntity

/**
 * Holds the lookup key, the dao whose visibility converter it calls, and the branch selector. None
 * of them changes after construction, so one instance always runs the same query with the same
 * key. The connection is supplied by whoever calls invoke.
 */
class PinLookupQuery(
    val key: String,
    val dao: PinsDao_Impl,
    val branch: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * The result is typed Any? to fit Function1, but both paths return either a PinEntity or null,
     * so callers must cast. Example: branch 0 with key "abc" runs the server_id query, while
     * branch 5 with the same key runs the related_poi_id query.
     */
    override fun invoke(p1: SQLiteConnection): Any? {
        // Only 0 is tested, so negative or large branch values all fall through to the
        // related_poi_id query rather than failing.
        when (this.branch) {
            0 -> {
                val _sql: String = "SELECT * FROM pins WHERE server_id = ?"
                // use closes the prepared statement whether the block returns a value or throws,
                // so a missing column or a failed read does not leave the statement open on the
                // connection.
                return p1.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    // The key is the only parameter and is bound at position 1, matching the
                    // single placeholder in the query. SQL equality never matches NULL, so rows
                    // with no server_id are never returned here.
                    _stmt.bindText(_argIndex, this.key)
                    // Indexes are resolved by name before stepping, so if any of these 25 columns
                    // is absent from the result, the call throws before a row is read instead of
                    // returning a partly filled entity.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                    val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                    val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
                    val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
                    val _columnIndexOfLastModifiedBy: Int = getColumnIndexOrThrow(_stmt, "last_modified_by")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                    val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                    val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name")
                    val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version")
                    val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
                    val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version")
                    val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model")
                    val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature")
                    val _columnIndexOfRelatedPoiId: Int = getColumnIndexOrThrow(_stmt, "related_poi_id")
                    val _columnIndexOfPoiCategory: Int = getColumnIndexOrThrow(_stmt, "poi_category")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
                    // This column name is in camel case, unlike its neighbours, and the lookup
                    // uses that exact spelling.
                    val _columnIndexOfAddressSummary: Int = getColumnIndexOrThrow(_stmt, "addressSummary")
                    // step is called once, so only the first matching row is mapped and any
                    // further matches are ignored. With no ORDER BY, the query does not fix which
                    // row comes first. A false step means nothing matched, and the lookup yields
                    // null.
                    val _result: PinEntity? = if (_stmt.step()) {
                        // id is nullable here, so a row whose id column is NULL still maps, with a
                        // null id.
                        val _tmpId: Long? = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        // In this path the row matched on server_id, so this value is non-null and
                        // equal to the bound key.
                        val _tmpServerId: String? = if (_stmt.isNull(_columnIndexOfServerId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfServerId)
                        }
                        // name is read without an isNull check, so the mapping relies on this
                        // column always holding text. The same holds for category, latitude and
                        // longitude below.
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfNotes)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        // Elevation stays null when the column is NULL rather than being read as a
                        // number.
                        val _tmpElevation: Double? = if (_stmt.isNull(_columnIndexOfElevation)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfElevation)
                        }
                        // Declared here but assigned only after both embedded objects are built,
                        // because its constructor takes them as arguments.
                        val _tmpMetadata: MetadataEntity
                        val _tmpCreatedBy: String? = if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfCreatedBy)
                        }
                        // The dao converter runs only for non-null text; a NULL visibility column
                        // gives a null Visibility without calling the dao.
                        val _tmpVisibility: Visibility? = if (_stmt.isNull(_columnIndexOfVisibility)) {
                            null
                        } else {
                            val _tmp: String
                            _tmp = _stmt.getText(_columnIndexOfVisibility)
                            this@PinLookupQuery.dao.visibilityFromString(_tmp)
                        }
                        val _tmpLastModifiedBy: String? = if (_stmt.isNull(_columnIndexOfLastModifiedBy)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfLastModifiedBy)
                        }
                        // Both timestamps are read as Long values, and NULL is kept as null rather
                        // than turned into zero.
                        val _tmpCreatedAt: Long? = if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long? = if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfUpdatedAt)
                        }
                        val _tmpOrigin: String? = if (_stmt.isNull(_columnIndexOfOrigin)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfOrigin)
                        }
                        // The source application object is null only when all six of its columns
                        // are NULL; one non-null column is enough to build it. Example:
                        // app_version "2.1" with the other five NULL gives
                        // SourceApplicationEntity(null, "2.1", null, null, null, null).
                        val _tmpSourceApplication: SourceApplicationEntity?
                        if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceApplication = null
                        } else {
                            // Once the object is being built, each of the six fields is still
                            // checked on its own, so any NULL column becomes a null field.
                            val _tmpApplicationName: String? = if (_stmt.isNull(_columnIndexOfApplicationName)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfApplicationName)
                            }
                            val _tmpAppVersion: String? = if (_stmt.isNull(_columnIndexOfAppVersion)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAppVersion)
                            }
                            val _tmpPlatform: String? = if (_stmt.isNull(_columnIndexOfPlatform)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfPlatform)
                            }
                            val _tmpOsVersion: String? = if (_stmt.isNull(_columnIndexOfOsVersion)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfOsVersion)
                            }
                            val _tmpDeviceModel: String? = if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfDeviceModel)
                            }
                            val _tmpSourceFeature: String? = if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfSourceFeature)
                            }
                            _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,
                                    _tmpAppVersion, _tmpPlatform, _tmpOsVersion, _tmpDeviceModel,
                                    _tmpSourceFeature)
                        }
                        // The related POI object follows the same all-NULL rule over its five
                        // columns, so a row with only website set still produces an object.
                        val _tmpRelatedPOI: RelatedPOIEntity?
                        if (_stmt.isNull(_columnIndexOfRelatedPoiId) && _stmt.isNull(_columnIndexOfPoiCategory) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfWebsite) && _stmt.isNull(_columnIndexOfAddressSummary)) {
                            _tmpRelatedPOI = null
                        } else {
                            // related_poi_id is read without a null check, unlike the four fields
                            // after it. Building this object therefore expects that column to hold
                            // text whenever any of the five is non-null.
                            val _tmpRelatedPoiId: String
                            _tmpRelatedPoiId = _stmt.getText(_columnIndexOfRelatedPoiId)
                            val _tmpPoiCategory: String? = if (_stmt.isNull(_columnIndexOfPoiCategory)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfPoiCategory)
                            }
                            val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfDescription)
                            }
                            val _tmpWebsite: String? = if (_stmt.isNull(_columnIndexOfWebsite)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfWebsite)
                            }
                            val _tmpAddressSummary: String? = if (_stmt.isNull(_columnIndexOfAddressSummary)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAddressSummary)
                            }
                            _tmpRelatedPOI = RelatedPOIEntity(_tmpRelatedPoiId, _tmpPoiCategory,
                                    _tmpDescription, _tmpWebsite, _tmpAddressSummary)
                        }
                        // Metadata is always constructed, even when every one of its columns is
                        // NULL, so a returned PinEntity never has null metadata; only the two
                        // embedded objects inside it can be null.
                        _tmpMetadata = MetadataEntity(_tmpCreatedBy, _tmpVisibility, _tmpLastModifiedBy,
                            _tmpSourceApplication, _tmpCreatedAt, _tmpUpdatedAt, _tmpOrigin, _tmpRelatedPOI)
                        // The entity takes the nine values in this order, with the assembled
                        // metadata last, and becomes the value of the if expression.
                        PinEntity(_tmpId, _tmpServerId, _tmpName, _tmpNotes, _tmpCategory, _tmpLatitude,
                            _tmpLongitude, _tmpElevation, _tmpMetadata)
                    } else {
                        // No row matched the server_id key, so the lookup yields null instead of
                        // throwing.
                        null
                    }
                    // This value leaves the use block, which closes the statement before invoke
                    // returns it.
                    _result
                }
            }
            else -> {
                // Any branch other than 0 filters on related_poi_id. The row mapping that follows
                // matches the server_id path, so a change to one mapping needs the same change in
                // the other to keep both lookups returning the same shape.
                val _sql: String = "SELECT * FROM pins WHERE related_poi_id = ?"
                return p1.prepare(_sql).use { _stmt ->
                    var _argIndex: Int = 1
                    // The same key is bound here as text. A NULL related_poi_id never equals it,
                    // so only pins linked to some POI id can be returned.
                    _stmt.bindText(_argIndex, this.key)
                    // As in the server_id path, every column is resolved up front, so a table
                    // missing any of them fails here before stepping.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                    val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                    val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
                    val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
                    val _columnIndexOfLastModifiedBy: Int = getColumnIndexOrThrow(_stmt, "last_modified_by")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                    val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                    val _columnIndexOfApplicationName: Int = getColumnIndexOrThrow(_stmt, "application_name")
                    val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "app_version")
                    val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
                    val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "os_version")
                    val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "device_model")
                    val _columnIndexOfSourceFeature: Int = getColumnIndexOrThrow(_stmt, "source_feature")
                    val _columnIndexOfRelatedPoiId: Int = getColumnIndexOrThrow(_stmt, "related_poi_id")
                    val _columnIndexOfPoiCategory: Int = getColumnIndexOrThrow(_stmt, "poi_category")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
                    val _columnIndexOfAddressSummary: Int = getColumnIndexOrThrow(_stmt, "addressSummary")
                    // Only the first matching row is read, so several pins sharing one
                    // related_poi_id still yield a single entity, and which one is not fixed by
                    // the query.
                    val _result: PinEntity? = if (_stmt.step()) {
                        val _tmpId: Long? = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        // Unlike the server_id path, nothing in this filter constrains server_id,
                        // so this value may well be null for a returned pin.
                        val _tmpServerId: String? = if (_stmt.isNull(_columnIndexOfServerId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfServerId)
                        }
                        // name, category, latitude and longitude are again read without null
                        // checks, under the same expectation as the server_id path.
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfNotes)
                        }
                        val _tmpCategory: String
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        val _tmpElevation: Double? = if (_stmt.isNull(_columnIndexOfElevation)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfElevation)
                        }
                        val _tmpMetadata: MetadataEntity
                        val _tmpCreatedBy: String? = if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfCreatedBy)
                        }
                        val _tmpVisibility: Visibility? = if (_stmt.isNull(_columnIndexOfVisibility)) {
                            null
                        } else {
                            val _tmp: String
                            _tmp = _stmt.getText(_columnIndexOfVisibility)
                            // This is the same converter call as in the server_id path, so both
                            // lookups map visibility text identically.
                            this@PinLookupQuery.dao.visibilityFromString(_tmp)
                        }
                        val _tmpLastModifiedBy: String? = if (_stmt.isNull(_columnIndexOfLastModifiedBy)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfLastModifiedBy)
                        }
                        val _tmpCreatedAt: Long? = if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long? = if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfUpdatedAt)
                        }
                        val _tmpOrigin: String? = if (_stmt.isNull(_columnIndexOfOrigin)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfOrigin)
                        }
                        // Same six-column rule: the object is null only when all of these columns
                        // are NULL.
                        val _tmpSourceApplication: SourceApplicationEntity?
                        if (_stmt.isNull(_columnIndexOfApplicationName) && _stmt.isNull(_columnIndexOfAppVersion) && _stmt.isNull(_columnIndexOfPlatform) && _stmt.isNull(_columnIndexOfOsVersion) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfSourceFeature)) {
                            _tmpSourceApplication = null
                        } else {
                            val _tmpApplicationName: String? = if (_stmt.isNull(_columnIndexOfApplicationName)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfApplicationName)
                            }
                            val _tmpAppVersion: String? = if (_stmt.isNull(_columnIndexOfAppVersion)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAppVersion)
                            }
                            val _tmpPlatform: String? = if (_stmt.isNull(_columnIndexOfPlatform)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfPlatform)
                            }
                            val _tmpOsVersion: String? = if (_stmt.isNull(_columnIndexOfOsVersion)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfOsVersion)
                            }
                            val _tmpDeviceModel: String? = if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfDeviceModel)
                            }
                            val _tmpSourceFeature: String? = if (_stmt.isNull(_columnIndexOfSourceFeature)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfSourceFeature)
                            }
                            _tmpSourceApplication = SourceApplicationEntity(_tmpApplicationName,
                                    _tmpAppVersion, _tmpPlatform, _tmpOsVersion, _tmpDeviceModel,
                                    _tmpSourceFeature)
                        }
                        // In this path the WHERE clause guarantees that related_poi_id is non-null
                        // for the returned row. The all-NULL test is therefore always false here,
                        // and a RelatedPOIEntity is always built.
                        val _tmpRelatedPOI: RelatedPOIEntity?
                        if (_stmt.isNull(_columnIndexOfRelatedPoiId) && _stmt.isNull(_columnIndexOfPoiCategory) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfWebsite) && _stmt.isNull(_columnIndexOfAddressSummary)) {
                            _tmpRelatedPOI = null
                        } else {
                            val _tmpRelatedPoiId: String
                            // Because the filter matched on this column, the text read here equals
                            // the bound key.
                            _tmpRelatedPoiId = _stmt.getText(_columnIndexOfRelatedPoiId)
                            val _tmpPoiCategory: String? = if (_stmt.isNull(_columnIndexOfPoiCategory)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfPoiCategory)
                            }
                            val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfDescription)
                            }
                            val _tmpWebsite: String? = if (_stmt.isNull(_columnIndexOfWebsite)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfWebsite)
                            }
                            val _tmpAddressSummary: String? = if (_stmt.isNull(_columnIndexOfAddressSummary)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAddressSummary)
                            }
                            _tmpRelatedPOI = RelatedPOIEntity(_tmpRelatedPoiId, _tmpPoiCategory,
                                    _tmpDescription, _tmpWebsite, _tmpAddressSummary)
                        }
                        // Metadata is built the same way as in the server_id path and is never
                        // null.
                        _tmpMetadata = MetadataEntity(_tmpCreatedBy, _tmpVisibility, _tmpLastModifiedBy,
                            _tmpSourceApplication, _tmpCreatedAt, _tmpUpdatedAt, _tmpOrigin, _tmpRelatedPOI)
                        // The entity is assembled in the same argument order as the other path, so
                        // both lookups produce interchangeable results.
                        PinEntity(_tmpId, _tmpServerId, _tmpName, _tmpNotes, _tmpCategory, _tmpLatitude,
                            _tmpLongitude, _tmpElevation, _tmpMetadata)
                    } else {
                        // No pin references the given POI id, so the result is null.
                        null
                    }
                    // This value leaves the use block, which closes the statement before invoke
                    // returns it.
                    _result
                }
            }
        }
    }
}
