/*
 * Suspends for as long as runLocationFlowProcessing runs, which is its only step.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

private suspend fun RecordActivityServiceImpl.startLocationJob() {
    runLocationFlowProcessing()
}
