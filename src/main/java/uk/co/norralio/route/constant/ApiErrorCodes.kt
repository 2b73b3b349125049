/*
 * Groups string error codes into two nested namespaces, one per code prefix, so callers can
 * compare a received code against a named constant rather than a literal.
 */
package uk.co.norralio.route.constant

object ApiErrorCodes {
    object RouteCodes {

        const val ROUTE_NOT_FOUND = "ROUTES-10001"
        const val VALIDATION = "ROUTES-10002"
        const val INVALID_GPX = "ROUTES-10003"
        const val SAVE_ROUTE = "ROUTES-10004"
        const val SEARCH_FILTER = "ROUTES-10005"
        const val ROUTE_INVALID_PATCH = "ROUTES-10006"
        const val FAVOURITE_NOT_FOUND = "ROUTES-10007"
    }

    /**
     * Codes in this group use a different prefix and three-digit numbering, unlike the five-digit
     * route codes above.
     */
    object SnapCodes {
        const val POINT_OUTSIDE_NATIONAL_PARK = "SNP-001"
        const val GRAPH_HOPPER_ERRORS = "SNP-002"
        const val GRAPH_HOPPER_ACCOUNT_CONFIGURATION_ERROR = "SNP-003"
        const val CANNOT_SNAP_ROUTE_ON_THE_BOUNDARY_OF_THE_PARK = "SNP-004"
        const val CONNECTION_BETWEEN_LOCATIONS_NOT_FOUND = "SNP-005"
        const val CANNOT_SNAP_ROUTE_ON_THE_REGION_BOUNDARY = "SNP-006"
    }
}
