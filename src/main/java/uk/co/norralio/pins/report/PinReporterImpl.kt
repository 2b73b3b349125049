/*
 * Builds one moderation report for a pin and sends it with the API key. A call returns normally
 * only when the response is successful, and every failure reaches the caller as an exception.
 */
package uk.co.norralio.pins.report

import retrofit2.HttpException
import uk.co.norralio.route.api.v1.rating.RatingApi
import uk.co.norralio.route.model.api.v1.moderation.ReportContentType
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest

/** Reports a whole pin (a place: [ReportContextType.POI]) for moderation through the moderation API. */
class PinReporterImpl(
    private val ratingApi: RatingApi,
    private val apiKey: String,
    private val currentTime: () -> Long = System::currentTimeMillis,
) {
    suspend fun report(pinId: String, description: String?, reason: ReportReason) {
        // contentId stays null because the whole pin is reported. requestDate comes from
        // currentTime, which by default is milliseconds since the epoch.
        val request = ReportRequest(
            contextType = ReportContextType.POI,
            contextId = pinId,
            contentType = ReportContentType.WHOLE_OBJECT,
            contentId = null,
            reason = reason,
            comment = description,
            requestDate = currentTime(),
        )
        val response = ratingApi.sendReport(apiKey, request)
        // A response that is not successful becomes an HttpException that carries the response.
        if (!response.isSuccessful) throw HttpException(response)
    }
}
