package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState

/**
 * The try-premium cards, both places, for a user who is not premium (an absent [isPremiumUserUseCase]
 * counts as not premium); none for a premium user. The billing store's free-trial offer is not in
 * this build (billing is a stand-in that sells nothing), so no card offers a free trial.
 */
class TryPremiumSectionUseCase(private val isPremiumUserUseCase: IsPremiumUserUseCase?) {
    fun execute(): List<TryPremiumSectionState> =
        if (isPremiumUserUseCase?.execute() == true) {
            emptyList()
        } else {
            TryPremiumSectionState.Widget.entries.map { TryPremiumSectionState(it) }
        }
}
