package uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast

import uk.co.norralio.material.component.toast.ToastContext

/** The toasts of the create-route screen, shown by its toast host only. */
object CreateRouteToastContext : ToastContext
