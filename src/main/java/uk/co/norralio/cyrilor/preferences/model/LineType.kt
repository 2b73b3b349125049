package uk.co.norralio.cyrilor.preferences.model

/**
 * How a route line is drawn.
 */
enum class LineType {
    SOLID
}
