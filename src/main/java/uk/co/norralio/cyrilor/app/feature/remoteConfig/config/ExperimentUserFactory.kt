/*
 * Builds the Amplitude Experiment user that identifies this install to remote configuration. The
 * device id is always attached, while the normalized analytics user id is attached only when the
 * user has analytics enabled.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import com.amplitude.experiment.ExperimentUser
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences

/**
 * Create instance of [ExperimentUser] containing current analytics user id and device id.
 * @property accountService to obtain analytics user id
 * @property analyticsHelper to obtain device id
 * @property analyticsPreferences to check if analytics are enabled
 */
class ExperimentUserFactory(
    private val accountService: AccountService,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsPreferences: AnalyticsPreferences,
) {
    /**
     * Every call reads the analytics preference and the account id again, so each new user
     * reflects the current consent and sign-in state.
     */
    fun create(): ExperimentUser {
        return ExperimentUser.Builder()
            .userId(
                if (analyticsPreferences.isAnalyticsEnabled()) {
                    accountService.getNormalizedAnalyticsUserId()
                } else {
                    // With analytics disabled, no user id is set, so the experiment user is
                    // identified by the device id alone.
                    null
                }
            )
            .deviceId(analyticsHelper.getDeviceId())
            .build()
    }
}
