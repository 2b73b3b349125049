package uk.co.norralio.route.constant

/**
 * Constants specifically relating to a geoJSON byte array stream.
 *
 */
object GeoJsonConstants {

    /**
     * Sections are the primary constants within a [GeoJsonRoute] object.
     */
    object Sections {

        /**
         * Section type constant representing the key for the [GeoJsonRoute.type] section.
         */
        const val SECTION_TYPE_KEY = "type"

        /**
         * Section id constant representing the key for the [GeoJsonRoute.id] section.
         */
        const val SECTION_ID_KEY = "id"

        /**
         * Section bbox constant representing the key for the [GeoJsonRoute.bbox] section.
         */
        const val SECTION_BOUNDS_KEY = "bbox"

        /**
         * Section features constant representing the key for the [GeoJsonRoute.features] section.
         */
        const val SECTION_FEATURES = "features"

        /**
         * Section metadata constant representing the key for the [GeoJsonRoute.metaData] section.
         */
        const val SECTION_METADATA = "metadata"

        /**
         * Section characteristics constant representing the key for the [GeoJsonRoute.characteristics] section.
         */
        const val SECTION_CHARACTERISTICS = "characteristics"
    }

    /**
     * Features are in essence Feature objects.
     */
    object Features {

        /**
         * Feature type constant representing the key for the [GeoJsonFeature.type] section.
         */
        const val TYPE_KEY = "type"

        /**
         * Feature geometry constant representing the key for the [GeoJsonFeature.geometry] section.
         */
        const val GEOMETRY_KEY = "geometry"

        /**
         * Feature properties constant representing the key for the [GeoJsonFeature.properties] section.
         */
        const val PROPERTIES_KEY = "properties"

        /**
         * Feature type constants.
         */
        object Type {

            /**
             * Geojson based constant representing the key for type [GeoJsonType.FEATURE].
             */
            const val FEATURE_KEY = "Feature"

            /**
             * Geojson based constant representing the key for type [GeoJsonType.FEATURE_COLLECTION].
             */
            const val FEATURE_COLLECTION_KEY = "FeatureCollection"
        }

        /**
         * Geojson based constant keys represented within the 'properties' object.
         */
        object Properties {

            /**
             * GraphHopper constant representing the key for the [GeoJsonProperties.isSegment] section.
             */
            const val SEGMENT_KEY = "segment"

            /**
             * GraphHopper constant representing the key for the [GeoJsonProperties.positionInSegment] section.
             */
            const val POSITION_IN_SEGMENT_KEY = "positionInSegment"

            /**
             * Geojson based constant representing the key for the [GeoJsonProperties.description] section.
             */
            const val DESCRIPTION_KEY = "description"

            /**
             * Geojson based constant representing the key for the [GeoJsonProperties.name] section.
             */
            const val NAME_KEY = "name"

            /**
             * GPX based constant representing the [GPX.kind] section.
             */
            const val KIND_KEY = "kind"

            /**
             * GPX based constant representing the key for the [GPXMetadata]'s time section.
             */
            const val TIME_KEY = "time"

            /**
             * GPX based constant representing the [GPX.elevation] section.
             */
            const val ELEVATION_KEY = "elevation"

            /**
             * Route color constant representing the key for the [GeoJsonProperties.extensions] section.
             */
            const val EXTENSIONS_KEY = "extensions"

            /**
             * Route color constant representing the key for the [GeoJsonProperties.style] section.
             */
            const val STYLE_KEY = "style"

            /**
             * Point kind constants.
             */
            object Kind {

                /**
                 * GPX based constant representing the [TrackPoint] value.
                 */
                const val TRACK_POINT_KEY = "TRACK_POINT"

                /**
                 * GPX based constant representing the [TrackSegment] value.
                 */
                const val TRACK_SEGMENT_KEY = "TRACK_SEGMENT"

                /**
                 * GPX based constant representing the [Waypoint] value.
                 */
                const val WAY_POINT_KEY = "WAYPOINT"
            }
        }

        /**
         * Geometry constants.
         */
        object Geometry {

            /**
             * Geometry type constant representing the key for the [GeoJsonGeometry.type] section.
             */
            const val TYPE_KEY = "type"

            /**
             * Geometry geometry constant representing the key for the [GeoJsonGeometry.coordinates] section.
             */
            const val COORDINATES_KEY = "coordinates"

            /**
             * Geometry type constants.
             */
            object Type {

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.LINE_STRING_KEY].
                 */
                const val LINE_STRING_KEY = "LineString"

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.MULTI_LINE_STRING].
                 */
                const val MULTI_LINE_STRING_KEY = "MultiLineString"

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.MULTI_POINT].
                 */
                const val MULTI_POINT_KEY = "MultiPoint"

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.MULTI_POLYGON].
                 */
                const val MULTI_POLYGON_KEY = "MultiPolygon"

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.POINT].
                 */
                const val POINT_KEY = "Point"

                /**
                 * Geojson based constant representing the key for type [GeoJsonType.POLYGON].
                 */
                const val POLYGON_KEY = "Polygon"

                /**
                 * Geojson based constant representing the key for a list of [GeoJsonType.POINT]s.
                 */
                const val POSITION_KEY = "Position"
            }
        }
    }
}
