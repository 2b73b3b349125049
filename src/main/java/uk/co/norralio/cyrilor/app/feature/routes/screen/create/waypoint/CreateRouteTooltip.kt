package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import uk.co.norralio.material.component.tooltip.OsTooltipData

/** The create-route tour's tooltips: the draw, snap and erase tools, and snap-to-path's upsell. */
sealed interface CreateRouteTooltip : OsTooltipData {
    data object Draw : CreateRouteTooltip
    data object Snap : CreateRouteTooltip
    data object SnapLearnMore : CreateRouteTooltip
    data object Erase : CreateRouteTooltip
}
