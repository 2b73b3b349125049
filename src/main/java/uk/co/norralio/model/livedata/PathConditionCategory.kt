package uk.co.norralio.model.livedata

/**
 * What a path condition report is about.
 */
enum class PathConditionCategory {
    NO_VISIBLE_FOOTPATH,
    FALLEN_TREE,
    FLOODING,
    MUDDY,
    OVERGROWN,
    BLOCKED_PATH,
    ANIMALS,
    OTHER,
}
