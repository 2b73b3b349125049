package uk.co.norralio.cyrilor.app.feature.activities.screen.save.util

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.time.provider.TimeProvider

/**
 * What a saved activity is stamped with: the signed-in user and the current time.
 */
class ActivitySavingRequestBuilder(
    val accountService: AccountService,
    val timeProvider: TimeProvider,
)
