/*
 * Provides a shutdown hook for the service whose body performs no work.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

suspend fun RecordActivityServiceImpl.handleShutdownLambda() {
    // Intentionally does nothing.
}
