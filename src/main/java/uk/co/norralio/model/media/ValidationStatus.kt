package uk.co.norralio.model.media

/**
 * Where a media file is in the service's checks: still waiting, accepted or refused.
 */
enum class ValidationStatus {
    PENDING,
    OK,
    ERROR,
}
