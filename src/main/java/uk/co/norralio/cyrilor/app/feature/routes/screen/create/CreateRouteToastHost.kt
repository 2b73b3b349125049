/*
 * Shows the create-route toasts in a full-size box that starts below the scaffold's top padding,
 * with the toast list centered at the top. Toast dismissals go back to the view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.norralio.material.component.toast.OsMaterialToastHost
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast.CreateRouteToastContext

@Composable
internal fun CreateRouteToastHost(
    paddingValues: PaddingValues,
    viewModel: CreateRouteViewModel,
    toastsState: State<List<Toast>>,
) {
    // Only the top padding is applied, so the box still fills the rest of the screen down to the
    // bottom edge.
    Box(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        OsMaterialToastHost(
            contentPadding = PaddingValues(top = OsMaterialTheme.dimens.spacing),
            toasts = toastsState.value,
            contexts = listOf(CreateRouteToastContext, POIToastContext),
            onToastDismissed = remember(viewModel) { viewModel::onToastDismissed },
        )
    }
}
