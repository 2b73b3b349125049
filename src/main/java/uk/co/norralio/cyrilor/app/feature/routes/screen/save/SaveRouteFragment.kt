package uk.co.norralio.cyrilor.app.feature.routes.screen.save

import androidx.compose.runtime.Composable
import uk.co.norralio.material.theme.Theme
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheet

/**
 * Private, so callers only get the themed version.
 */
private val saveRouteBottomSheetLambda: @Composable () -> Unit = {
    SaveRouteBottomSheet()
}

/**
 * Held as a top-level value, so every caller shares one lambda, wrapped in Theme.
 */
val themedSaveRouteBottomSheetLambda: @Composable () -> Unit = {
    Theme { saveRouteBottomSheetLambda() }
}
