package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction

/**
 * The profile's shortcut rows, in the order ProfileAction declares them: shared routes, activities,
 * reviews.
 */
class GetProfileActionsUseCase : UseCase<List<ProfileAction>> {
    override suspend fun execute(): List<ProfileAction> =
        listOf(ProfileAction.SharedRoutes.INSTANCE, ProfileAction.Activities.INSTANCE, ProfileAction.Reviews.INSTANCE)
}
