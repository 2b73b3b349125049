package uk.co.norralio.ratings.model.api.v4.rating

/**
 * Where the media service is in checking an uploaded photo.
 */
enum class ValidationStatus {
    PENDING,
    OK,
    ERROR,
}
