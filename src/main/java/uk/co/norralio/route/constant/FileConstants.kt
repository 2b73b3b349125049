package uk.co.norralio.route.constant

/**
 * Constants specifically relating to the output and export of a file.
 *
 */
object FileConstants {

    /**
     * Directory constants.
     */
    object Directory {

        /**
         * The norm directory of geoJson files.
         */
        const val GEO_JSON_DIRECTORY = "geojson"

        /**
         * The norm directory of gpx files.
         */
        const val GPX_DIRECTORY = "gpx"
    }

    /**
     * Sub-directory constants.
     */
    object SubDirectory {

        /**
         * The norm sub-directory of exported file (GeoJSON or GPX).
         */
        const val EXPORT = "export"
    }

    /**
     * File format constants.
     */
    object Format {

        /**
         * Used to help format a geoJson file.
         */
        const val GEO_JSON_FORMAT = ".json"

        /**
         * Used to help format a gpx file.
         */
        const val GPX_FORMAT = ".gpx"
    }

    /**
     * Prefix constants.
     */
    object Prefix {

        /**
         * Used to help format a temporary file.
         */
        const val TEMPORARY_PREFIX = "temp_"
    }
}
