/*
 * Fetches and updates the user's marketing preferences through the user API, converting between
 * the API's response and request types and the MarketingPreferences model. Reads hide failures,
 * while updates log them and then pass them on.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service

import timber.log.Timber

import uk.co.norralio.authenticator.marketing.MarketingPreferencesRequest
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences

internal class MarketingPreferencesServiceImpl(
    private val userService: UserService,
) : MarketingPreferencesService {

    override suspend fun getMarketingPreferences(): MarketingPreferences? =
        runCatching {
            userService.getMarketingPreferences()
        }.map { response ->
            MarketingPreferences(
                response.inspiration,
                response.detailsOffers,
            )
        }.getOrNull()

    /**
     * Failures are logged and then rethrown, so callers can tell whether the update
     * succeeded.
     */
    override suspend fun update(preferences: MarketingPreferences) {
        runCatching {
            userService.updateMarketingPreferences(
                MarketingPreferencesRequest(
                    inspiration = preferences.inspiration,
                    detailsOffers = preferences.detailsOffers,
                ),
            )
        }.onFailure {
            // The log is written in onFailure before getOrThrow rethrows the same exception.
            Timber.e(it, "Cannot update marketing preferences")
        }.getOrThrow()
    }
}
