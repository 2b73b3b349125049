package uk.co.norralio.review.model

/**
 * The rated route as the ratings service describes it.
 */
data class RouteDetails(
    val id: String?,
    val characteristics: RouteCharacteristics,
    val metadata: RouteMetadata,
    val media: RouteTopMedia?,
)
