package uk.co.norralio.cyrilor.app.feature.livedata.api

import com.google.gson.Gson
import retrofit2.Response
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.networking.BaseResponseHandler
import uk.co.norralio.authenticator.networking.ErrorResponse

/**
 * Gives a path-conditions API response's body, or throws the API's refusal as a [ReportException].
 */
internal class PathConditionsResponseHandler(gson: Gson) : BaseResponseHandler(gson) {

    /** The body, or null when the server answers 304 Not Modified (the caller's copy is current). */
    fun <T> extractIfNotInCache(response: Response<T>): T? =
        if (response.code() == NOT_MODIFIED) null else extractModel(response)

    override fun handleBadRequestError(error: ErrorResponse): Throwable = when (error.code) {
        INPUT_NOT_ALLOWED -> ReportException.InputNotAllowed(error.message)
        REPORT_DUPLICATED -> ReportException.ReportDuplicated(error.message)
        DAILY_LIMIT_REACHED -> ReportException.DailyLimitReached(error.message)
        TEMPORARILY_BLOCKED -> ReportException.TemporarilyBlocked(error.message)
        else -> CommonApiException.BadRequestException(error.message)
    }

    private companion object {
        const val NOT_MODIFIED = 304
        const val INPUT_NOT_ALLOWED = "PC-400"
        const val REPORT_DUPLICATED = "PC-409"
        const val DAILY_LIMIT_REACHED = "PC-429"
        const val TEMPORARILY_BLOCKED = "PC-423"
    }
}
