/*
 * Exposes ToastBuilder as a top-level composable lambda value that takes a Toast and a callback
 * and passes both straight through.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component

import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.ToastBuilder

val toastBuilderLambda: @Composable (Toast, (Toast) -> Unit) -> Unit = { toast, onClick ->
    ToastBuilder(toast, onClick)
}
