package uk.co.norralio.cyrilor.app.feature.pois.model

import uk.co.norralio.material.component.toast.ToastContext

/** The toasts of the map's points of interest; the screens showing POIs over their map show them. */
object POIToastContext : ToastContext
