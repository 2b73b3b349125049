package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.material.compose.dialog.AlertDialog

/** A dialog of the create-route screen (CreateRouteViewModel.showDialog); each answer goes back to the view model. */
sealed interface CreateRouteDialog : AlertDialog
