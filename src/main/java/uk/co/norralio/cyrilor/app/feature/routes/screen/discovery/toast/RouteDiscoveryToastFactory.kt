package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.toast

import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType

/** The route discovery screen's toasts; each kind is one toast, so a shown one can be found again and removed. */
class RouteDiscoveryToastFactory {
    private val zoomIn = Toast(
        type = ToastType.Warning(),
        message = R.string.route_discovery_zoom_in,
        action = RouteDiscoveryAction.ZoomIn,
        autoClose = false,
    )

    /** The hint to zoom in to where routes are shown; a tap zooms in. */
    fun zoomInToast(): Toast = zoomIn
}
