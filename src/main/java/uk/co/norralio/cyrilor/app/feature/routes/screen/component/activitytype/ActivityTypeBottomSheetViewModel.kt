/*
 * Holds the activity type chosen in a bottom sheet as a state flow, which starts at walking, and
 * passes the choice back to the sheet item given to init. init has to run first: it stores the
 * item, runs the preferred-type fetch, seeds the choice from the item or from the last used type,
 * and may open the sheet. Later changes only update the flow. onConfirm hands the value to the
 * item, and onReset goes back to the default without telling it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetLastUsedActivityTypeUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.HasLastUsedActivityTypeUseCase
import uk.co.norralio.cyrilor.app.feature.userMetadata.domain.FetchPreferredActivityTypeUseCase

internal class ActivityTypeBottomSheetViewModel(
    private val fetchPreferredActivityType: FetchPreferredActivityTypeUseCase,
    private val hasLastUsedActivityType: HasLastUsedActivityTypeUseCase,
    private val getLastUsedActivityType: GetLastUsedActivityTypeUseCase,
    getActivityTypes: GetActivityTypesUseCase,
) : ViewModel() {

    /**
     * Starts at the default, so collectors see walking until init or a change sets another value.
     */
    private val mutableActivityType = MutableStateFlow<ActivityType>(defaultActivityType)
    public val currentActivityType = mutableActivityType.asStateFlow()

    /**
     * Built once at construction and exposed read-only, so the list never changes for the life of
     * the view model.
     */
    public val availableActivityTypes: StateFlow<List<ActivityType>> =
        MutableStateFlow(GetActivityTypesUseCase.getActivityTypes(getActivityTypes)).asStateFlow()

    /**
     * Stays null until init runs; before that, onConfirm reaches no item.
     */
    private var selectedItem: BottomSheetItem.SelectActivityType? = null

    public suspend fun init(
        selectActivityType: BottomSheetItem.SelectActivityType,
        showBottomSheet: () -> Unit,
    ) {
        selectedItem = selectActivityType
        // Its result is not used here.
        fetchPreferredActivityType.execute()
        // The item's own type wins; the last used type fills in only when the item carries none.
        mutableActivityType.value = selectActivityType.activityType ?: getLastUsedActivityType.execute()
        // The sheet opens only when the item asks for it and a last used type exists. The seeded
        // value is then reported through onActivityTypeChosen, not onActivityTypeSelected.
        if (selectActivityType.shouldShowBottomSheetOnLaunchIfApplicable) {
            if (hasLastUsedActivityType.execute()) {
                showBottomSheet()
                selectedItem?.onActivityTypeChosen?.invoke(currentActivityType.value)
            }
        }
    }

    /**
     * Only updates the flow; the item hears of the new value only when onConfirm runs.
     */
    public fun onActivityTypeChanged(activityType: ActivityType) {
        mutableActivityType.value = activityType
    }

    /** Confirms the chosen type to the item; with no item the choice is dropped, but onComplete still runs. */
    public fun onConfirm(onComplete: () -> Unit) {
        selectedItem?.onActivityTypeSelected?.invoke(mutableActivityType.value)
        onComplete()
    }

    /** Resets the choice to the default; the item is not told. */
    public fun onReset(onComplete: () -> Unit) {
        mutableActivityType.value = defaultActivityType
        onComplete()
    }

    internal companion object {
        internal val defaultActivityType = ActivityType.OnFootWalking
    }
}
