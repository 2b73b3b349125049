/*
 * Adapts CreateReportViewModel to a no-argument callback, calling onCreateReportClick with a null
 * argument each time.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel

private class OnCreateReportClicked(
    private val receiver: CreateReportViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onCreateReportClick(null)
    }
}
