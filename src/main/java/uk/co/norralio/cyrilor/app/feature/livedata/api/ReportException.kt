/*
 * Four kinds of refusal of a path-conditions report, each a RuntimeException carrying the server's
 * message; PathConditionsResponseHandler picks one by a bad-request error's code.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.api

/** The path-conditions API's refusals of a report. */
sealed class ReportException(message: String?) : RuntimeException(message) {
    class InputNotAllowed(message: String?) : ReportException(message)
    class ReportDuplicated(message: String?) : ReportException(message)
    class DailyLimitReached(message: String?) : ReportException(message)
    class TemporarilyBlocked(message: String?) : ReportException(message)
}
