/*
 * Counts distinct days of use. It compares the calendar date of the stored last-use timestamp with
 * today's date, both in the calculator's time zone, and bumps the used-days counter only when the
 * two dates differ.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl
import uk.co.norralio.time.extension.toInstant
import uk.co.norralio.time.extension.toLocalDateTime
import uk.co.norralio.time.model.mapper.toModelLocalDate
import uk.co.norralio.time.service.KotlinTimeCalculator

class IncreaseLaunchCounterIfShouldUseCase(
  private val rateAppDataStoreProvider: RateAppDataStoreProviderImpl,
  private val timeCalculator: KotlinTimeCalculator,
) : UseCase<Unit> {
  override suspend fun execute() {
    val dataStore = rateAppDataStoreProvider.dataStore
    // A missing timestamp falls back to 0 instead of failing.
    val lastUsedTimestamp =
      dataStore.get(
        key = RateAppDataStoreProviderImpl.lastUseTimestampKey,
        defaultValue = 0L,
      )

    val today =
      timeCalculator.timeProvider
        .now()
        .toLocalDateTime(timeCalculator.timeZone)
        .date
        .toModelLocalDate()
    val lastUsedDay =
      lastUsedTimestamp
        .toInstant()
        .toLocalDateTime(timeCalculator.timeZone)
        .date
        .toModelLocalDate()

    // Comparing dates rather than instants means launches at 09:00 and 23:00 on one day add one,
    // while launches at 23:59 and 00:01 add two.
    if (lastUsedDay != today) {
      // only add if it's a different day!
      rateAppDataStoreProvider.incrementCounter(
        dataStore = dataStore,
        counter = RateAppDataStoreProviderImpl.usedDaysCountKey,
      )
    }
  }
}
