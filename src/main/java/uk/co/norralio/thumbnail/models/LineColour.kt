package uk.co.norralio.thumbnail.models

/**
 * The colour the line of a route or activity is drawn in; [value] (hex RGB) is sent as the query.
 */
enum class LineColour(val value: String) {
    BLUE("1e5aa0"),
    PINK("d40058"),
    ORANGE("f49b1a");

    override fun toString() = value
}
