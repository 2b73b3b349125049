package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet

class CreateRouteSheetContent(
    private val viewModel: CreateRouteViewModel,
    private val state: CreateRouteBottomSheet,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked inside a column's content
     * lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        SheetContent(
            state,
            viewModel::handleDismiss,
            viewModel::onSheetChange,
            viewModel::onSheetAction,
        )
    }
}
