package uk.co.norralio.cyrilor.app.feature.tracking.screen.component.toast

import uk.co.norralio.material.component.toast.ToastContext

/** The toasts of the tracking screen. */
object TrackingToastContext : ToastContext
