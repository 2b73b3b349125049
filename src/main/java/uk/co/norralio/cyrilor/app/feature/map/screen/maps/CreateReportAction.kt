/*
 * A callback object that calls onCreateReportClick with a null argument on its view model on every
 * invocation.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel

internal class CreateReportAction(
    @JvmField
    val receiver: CreateReportViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onCreateReportClick(null)
    }
}
