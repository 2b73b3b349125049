/*
 * Collects the string tags and input keys for background work, so the code that enqueues work and
 * the code that reads it can share identical names.
 */
package uk.co.norralio.route.constant

object WorkManagerConstants {

    /**
     * Each tag is a plain string, so two equal values could not be told apart by anything that
     * matches work on its tag.
     */
    object Tag {
        const val IMPORT_ROUTE_TAG = "import_route_tag"
        const val DOWNLOAD_ROUTE_TAG = "download_route_tag"
        const val REMOVE_ROUTE_TAG = "remove_route_tag"

        /**
         * Though named as a key, this value sits among the tags and is used as one.
         */
        const val SYNC_ROUTES_KEY = "sync_routes_key"
        const val MIGRATE_ROUTES_TAG = "migrate_routes_tag"
        const val UPDATE_BOOKMARK_TAG = "update_bookmark_tag"
        const val UPLOAD_ROUTE_TAG = "upload_route_tag"
        const val DOWNLOAD_FOLLOWED_ROUTES_TAG = "download_followed_routes_tag"
        const val REMOVE_ALL_ROUTES_LOCAL = "remove_all_routes_local_tag"
        const val REMOVE_ALL_DISCOVERED_ROUTES_LOCAL = "remove_all_discovered_routes_local_tag"
        const val REMOVE_ALL_STANDALONE_ROUTES_TAG = "remove_all_standalone_routes_tag"


    }

    /**
     * Keys name the values handed to a worker; a value written under one key can only be read back
     * under the same string.
     */
    object Key {
        const val UPLOAD_WORKER_KEY = "upload_worker_key"
        const val URI_KEY = "uri_key"
        const val ROUTE_ID_KEY = "route_id_key"
        const val FOLLOWED_ROUTES_KEY = "followed_routes_key"
        const val SERVER_ROUTE_ID_KEY = "server_route_id_key"
        /**
         * The six REPORT_ keys share a prefix and name the fields of a single report, including
         * its API key and trigger time.
         */
        const val REPORT_CONTENT_ID_KEY = "report_content_id_key"
        const val REPORT_CONTENT_TYPE_KEY = "report_content_type_key"
        const val REPORT_REASON_KEY = "report_reason_key"
        const val REPORT_DESCRIPTION_KEY = "report_description_key"
        const val REPORT_TRIGGER_TIME_KEY = "report_trigger_time_key"
        const val REPORT_API_KEY_KEY = "report_api_key_key"
    }
}
