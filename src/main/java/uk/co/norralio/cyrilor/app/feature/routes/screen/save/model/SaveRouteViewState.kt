package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.DescriptionVerificationStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.NameVerificationStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.VisibilityVerificationStatus

/**
 * The save sheet's fields and the outcome of checking each (Correct until a save is tried).
 */
data class SaveRouteViewState(
    val name: String = "",
    val description: String = "",
    val visibility: Visibility = Visibility.Private,
    val activityType: ActivityType? = null,
    val nameStatus: NameVerificationStatus = NameVerificationStatus.Correct.INSTANCE,
    val descriptionStatus: DescriptionVerificationStatus = DescriptionVerificationStatus.Correct.INSTANCE,
    val visibilityStatus: VisibilityVerificationStatus = VisibilityVerificationStatus.AllAvailable.INSTANCE,
    val isSaving: Boolean = false,
)
