/*
 * Defines a closed hierarchy of unchecked routes API errors in two branches, general and
 * server-specific, so that a when over it can be exhaustive.
 */
package uk.co.norralio.route.exception

/**
 * message is overridden as a property and is also passed to RuntimeException, so both ways of
 * reading it give the same text.
 */
sealed class RouteApiException(override val message: String) : RuntimeException(message) {

    sealed class General(override val message: String) : RouteApiException(message) {
        class InvalidParameters(override val message: String) : General(message)
        class NotFound(override val message: String) : General(message)
        class Other(override val message: String) : General(message)
        /**
         * Server and Unknown in this branch also carry a numeric code, and General.Server is a
         * different class from the Server branch below.
         */
        class Server(val code: Int, override val message: String) : General(message)
        class Unauthorized(override val message: String) : General(message)
        class Unknown(val code: Int, override val message: String) : General(message)
    }

    /**
     * Server.Unknown and General.Unknown are distinct classes, so a catch must name the branch it
     * means.
     */
    sealed class Server(override val message: String) : RouteApiException(message) {
        class FavouriteNotFound(override val message: String) : Server(message)
        class InvalidGpx(override val message: String) : Server(message)
        class RouteNotFound(override val message: String) : Server(message)
        class RouteSave(override val message: String) : Server(message)
        class RouteUpdate(override val message: String) : Server(message)
        class SearchFilter(override val message: String) : Server(message)
        class Unknown(override val message: String) : Server(message)
        class Validation(override val message: String) : Server(message)
    }
}
