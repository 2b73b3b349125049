package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.flow.FlowCollector

/** SheetStateWatcher's collector: a sheet that opens over the screen closes the screen's own sheet. */
internal class SheetOpenCollector(private val viewModel: CreateRouteViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.onSheetOpened()
    }
}
