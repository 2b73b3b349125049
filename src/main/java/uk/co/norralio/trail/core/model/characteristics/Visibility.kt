package uk.co.norralio.trail.core.model.characteristics

/**
 * Who may see a trail on the server.
 */
enum class Visibility {
    PRIVATE,
    PUBLIC,
    UNLISTED,
}
