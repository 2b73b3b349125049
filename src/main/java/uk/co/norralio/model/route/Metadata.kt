package uk.co.norralio.model.route

/**
 * Name, description, dates (epoch milliseconds), visibility and origin of a route. premium marks
 * routes whose own styling may be shown.
 */
data class Metadata(
    var name: String? = null,
    var description: String? = null,
    var createdAt: Long? = null,
    var modifiedAt: Long? = null,
    var visibility: Visibility? = null,
    var origin: Origin = Origin(),
    var premium: Boolean? = null,
)
