package uk.co.norralio.cyrilor.app.feature.main.component

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * A sheet shown over the main screen.
 */
sealed interface BottomSheetItem {

    /**
     * The activity-type picker: [activityType] starts it (else the last-used type);
     * [onActivityTypeSelected] gets the confirmed choice, [onActivityTypeChosen] the type reported
     * when the sheet opens by itself on launch.
     */
    data class SelectActivityType(
        val activityType: ActivityType?,
        val onActivityTypeSelected: (ActivityType) -> Unit,
        val shouldShowBottomSheetOnLaunchIfApplicable: Boolean = false,
        val onActivityTypeChosen: ((ActivityType) -> Unit)? = null,
    ) : BottomSheetItem
}
