package uk.co.norralio.cyrilor.routes.list.screen.routes

/**
 * The actions of a route list item's drawer.
 */
enum class ActionKey {
    DOWNLOAD,
    FAVORITE,
    EXPORT,
    SHARE,
    EDIT,
    REMOVE
}
