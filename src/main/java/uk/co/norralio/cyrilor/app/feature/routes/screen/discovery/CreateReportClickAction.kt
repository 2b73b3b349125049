/*
 * Adapts a CreateReportViewModel into a () -> Unit; each call invokes onCreateReportClick with a
 * null argument.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel

@Suppress("ktlint:standard:function-naming")
internal class CreateReportClickAction(
    val receiver: CreateReportViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onCreateReportClick(null)
    }
}
