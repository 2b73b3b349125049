/*
 * Loads the notifications section by delegating straight to its use case.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState

internal suspend fun HomeViewModel.loadNotificationsSection(): NotificationSectionState {
    return notificationsSectionUseCase.execute()
}
