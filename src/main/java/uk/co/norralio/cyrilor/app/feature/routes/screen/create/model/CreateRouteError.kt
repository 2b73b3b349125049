package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.material.component.OsSnackbarData

/** An error of the create-route screen, shown as a snackbar until dismissed (CreateRouteViewModel.onErrorDismissed). */
sealed interface CreateRouteError : OsSnackbarData
