package uk.co.norralio.model.route

/**
 * Which snapping service produced a [SnappedRoute]: the local one, or the global one that
 * SnapConfiguration.forceGlobalService selects.
 */
enum class DataSource {
    LOCAL,
    GLOBAL,
}
