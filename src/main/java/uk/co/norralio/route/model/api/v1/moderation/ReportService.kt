/*
 * Sends a route report: reportRoute builds a ReportRequest for the whole route, posts it through
 * RatingApi with the caller's API key, and turns the Retrofit response into its body.
 */
package uk.co.norralio.route.model.api.v1.moderation

import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.api.v1.rating.RatingApi
import uk.co.norralio.trail.core.api.ApiException
import uk.co.norralio.trail.core.api.ResponseExtractor

class ReportService(private val ratingApi: RatingApi,
                    private val responseExtractor: ResponseExtractor) {

    suspend fun reportRoute(apiKey: String,
                            id: String,
                            description: String,
                            reason: ReportReason,
                            triggerTime: Long): ResponseBody {

        // A route report always targets the whole object, so contentId stays null, contextType is
        // ROUTE, and the description goes into comment.
        val request: ReportRequest = ReportRequest(
                contextId = id,
                contextType = ReportContextType.ROUTE,
                contentType = ReportContentType.WHOLE_OBJECT,
                contentId = null,
                comment = description,
                reason = reason,
                requestDate = triggerTime
        )

        val response: Response<ResponseBody> = ratingApi.sendReport(apiKey, reportRequest = request)

        return response.extractResponse()
    }

    /**
     * Throws ApiException.BadRequest on HTTP 400 and otherwise defers to the injected
     * ResponseExtractor.
     */
    @Throws(ApiException::class)
    private fun <T> Response<T>.extractResponse(): T {
        // The 400 check comes first, so that status always surfaces as BadRequest whatever the
        // extractor would do with the response.
        if (this.code() == 400) {
            throw ApiException.BadRequest(null)
        }
        return responseExtractor.extractModel(this)
    }
}
