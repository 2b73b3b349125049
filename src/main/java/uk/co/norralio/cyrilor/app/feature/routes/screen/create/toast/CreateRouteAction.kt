package uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast

/** What a create-route toast's tap does (its Toast.data): ZoomIn zooms the map in. */
sealed interface CreateRouteAction {
    data object ZoomIn : CreateRouteAction
}
