package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast

/**
 * The action a route details toast stands for; a Loader toast shows progress as its icon.
 */
sealed class RouteDetailsToastAction {
    data object Loader : RouteDetailsToastAction()
}
