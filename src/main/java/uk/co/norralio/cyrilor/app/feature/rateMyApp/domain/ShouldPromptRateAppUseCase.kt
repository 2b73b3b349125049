/*
 * Decides whether to show the rate-app prompt from stored counters and the number of routes on the
 * device. It returns true only when all of these hold: at least two routes, stored plus on-device;
 * at least three used days; 30 days since the last prompt; fewer than three dismissals; fewer than
 * three prompts in the past year; and no recorded response.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.domain

import kotlinx.coroutines.flow.firstOrNull
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase
import uk.co.norralio.time.provider.KotlinTimeProvider

class ShouldPromptRateAppUseCase(
  private val rateAppDataStoreProvider: RateAppDataStoreProviderImpl,
  private val myRoutesUseCase: MyRoutesUseCase,
  private val timeProvider: KotlinTimeProvider,
) : UseCase<Boolean> {
  override suspend fun execute(): Boolean {
    val dataStore = rateAppDataStoreProvider.dataStore

    // Only the first emission of the routes flow is used, and an empty flow counts as zero routes.
    val routesOnDeviceCount = myRoutesUseCase.execute().firstOrNull()?.size ?: 0
    val interactedRoutesCount =
      dataStore.get<Int>(
        key = RateAppDataStoreProviderImpl.interactedRoutesCountKey,
        defaultValue = 0,
      ) +
      routesOnDeviceCount

    val criterion1 = interactedRoutesCount >= 2

    val criterion2 =
      dataStore.get<Int>(
        key = RateAppDataStoreProviderImpl.usedDaysCountKey,
        defaultValue = 0,
      ) >= 3

    val lastPromptTime = rateAppDataStoreProvider.getLastPromptTimestamp()

    // at least 30 days since the last prompt
    val criterion3 =
      (timeProvider.now().epochMillis - lastPromptTime) >= 2592000000L

    val userHasRespondedInDataStore =
      dataStore.get<Boolean>(
        key = RateAppDataStoreProviderImpl.userRespondedKey,
        defaultValue = false,
      )

    val criterion4 =
      dataStore.get<Int>(
        key = RateAppDataStoreProviderImpl.promptsDismissCountKey,
        defaultValue = 0,
      ) >= 3

    if (!criterion1 || !criterion2 || !criterion3 || criterion4) {
      return false
    }

    // The yearly check reads prompt timestamps only after every other criterion has passed.
    return !(hasReachedMaxPromptsInYear() || userHasRespondedInDataStore)
  }

  private suspend fun hasReachedMaxPromptsInYear(): Boolean {
    // Timestamps must be stored oldest first, so the first of the last three is the oldest. If it
    // lies within 365 days, three prompts fell in one year.
    val lastThreePrompts = rateAppDataStoreProvider.getPromptTimestamps().takeLast(3)

    // 31536000000 ms is one year
    return lastThreePrompts.size == 3 &&
      (lastThreePrompts.first() >= timeProvider.now().epochMillis - 31536000000L)
  }
}
