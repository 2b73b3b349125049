/*
 * Refreshes remote feature configuration for the current identity by rebuilding the experiment
 * user, installing it on the client, then running the setup step.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentUser

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

class FeatureConfigUpdater constructor(
    private val experimentClient: ExperimentClient,
    private val featureConfigSetup: FeatureConfigSetup,
    private val accountService: AccountService,
    private val analyticsHelper: AnalyticsHelper
) {

    fun refresh() {

        // The user combines the account's user id with the analytics device id.
        val experimentUpdatedUser = ExperimentUser.Builder()
            .userId(accountService.getUserId())
            .deviceId(analyticsHelper.getDeviceId())
            .build()

        (experimentClient as DefaultExperimentClient).setUser(experimentUpdatedUser)

        featureConfigSetup.setup()
    }

}
