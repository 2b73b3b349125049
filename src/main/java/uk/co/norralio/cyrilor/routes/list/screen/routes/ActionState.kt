package uk.co.norralio.cyrilor.routes.list.screen.routes

/**
 * How a drawer action shows: usable, or shown but disabled for the user's role.
 */
enum class ActionState {
    ENABLED,
    DISABLED
}
