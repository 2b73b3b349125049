package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An action offered for a route on its details; the ones with [overflowAction] sit in the overflow
 * menu with their title and icon.
 */
sealed class RouteActionItem {
    data class ExportGPX(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val overflowAction: Boolean,
    ) : RouteActionItem()

    data object EditRoute : RouteActionItem()

    data object DuplicateRoute : RouteActionItem()

    data class FlyThrough(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val overflowAction: Boolean,
    ) : RouteActionItem()

    data object GetDirections : RouteActionItem()
}
