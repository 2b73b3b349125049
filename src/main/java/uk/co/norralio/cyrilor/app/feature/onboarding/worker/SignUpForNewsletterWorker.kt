package uk.co.norralio.cyrilor.app.feature.onboarding.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.authenticator.marketing.MarketingPreferencesRequest
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.cyrilor.app.core.util.work.runWork

/**
 * Signs the signed-in user up for the newsletter chosen during onboarding: both marketing
 * preferences are turned on at the back end; a failed call is retried later.
 */
internal class SignUpForNewsletterWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userService: UserService,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork() =
        runWork {
            runCatching {
                userService.updateMarketingPreferences(MarketingPreferencesRequest(inspiration = true, detailsOffers = true))
                Result.success()
            }.onFailure {
                Timber.e("Failed to sign up for the newsletter, reason: ${it.message}")
            }.getOrElse {
                Result.retry()
            }
        }
}
