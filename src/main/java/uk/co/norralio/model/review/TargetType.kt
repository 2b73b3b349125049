package uk.co.norralio.model.review

/**
 * What a review or media file is about; [type] is the service's name for it.
 */
enum class TargetType(val type: String) {
    ROUTE("route"),
    ;

    companion object {
        /** The target type the service names [type], in any case; null for an unknown one. */
        fun getTargetType(type: String?): TargetType? =
            values().find { it.type.equals(type, ignoreCase = true) }
    }
}
