package uk.co.norralio.route.constant

/**
 *
 * Constants specifically relating to the APIs communication with the host.
 *
 */
object ApiConstants {

    /**
     *
     * Static constant literals specifically related to the requests and responses to/from the host.
     *
     */
    object Headers {

        /**
         *
         * The Content-Type response header indicates the MIME type of the content.
         * This field will describe the format of the API JSON response.
         */
        const val HEADERS_CONTENT_TYPE_JSON = "Content-Type: application/json"

        /**
         *
         * The Accept request header indicate which MIME type the clients is willing to receive.
         * This field will describe the format of the API JSON request.
         */
        const val HEADERS_ACCEPT_JSON = "Accept: application/json"
    }
}
