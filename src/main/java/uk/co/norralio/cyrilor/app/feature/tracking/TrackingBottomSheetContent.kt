/*
 * Renders the tracking bottom sheet body, picking one of three sheets from the TrackingBottomSheet
 * value and wiring its callbacks to TrackingViewModel. Callbacks are remembered with the view
 * model as key, so the same function instances survive recomposition until the view model changes.
 * The activity type picker keeps a local draft that reaches the view model only on save, while the
 * other sheets forward their actions directly.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointDetailsSheet
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingBottomSheet

@Composable
internal fun ColumnScope.TrackingBottomSheetContent(
    sheet: TrackingBottomSheet,
    trackingViewModel: TrackingViewModel,
    activityType: State<ActivityType>,
) {
    when (sheet) {
        TrackingBottomSheet.ActivityTypeSelector -> {
            // The choice is held locally and only applied to the view model when saved
            val selectedActivityType = remember { mutableStateOf(activityType.value) }

            // The draft is seeded from activityType only when this branch first composes, so if
            // activityType changes while the sheet stays open, the draft keeps its earlier value.
            ActivityTypeBottomSheet(
                activityType = selectedActivityType.value,
                allActivityTypes = ActivityType.generateDefault(),
                onActivityTypeSelected = remember {
                    {
                            // Picking a type only updates the draft; the view model is untouched
                            // until save.
                            type ->
                        selectedActivityType.value = type
                    }
                },
                onSaveActivityType = remember(
                    trackingViewModel,
                ) {
                    {
                        // The lambda reads the draft when called, not when remembered, so it saves
                        // the latest pick; the type is changed before the sheet is dismissed.
                        trackingViewModel.changeActivityType(selectedActivityType.value)
                        trackingViewModel.dismissBottomSheet()
                    }
                },
                dismissBottomSheet = remember(trackingViewModel) {
                    trackingViewModel::dismissBottomSheet
                },
            )
        }
        is TrackingBottomSheet.WaypointDetails -> {
            WaypointDetailsSheet(
                onBack = remember(trackingViewModel) {
                    trackingViewModel::dismissWaypointDetails
                },
                onSelect = remember(trackingViewModel) {
                    trackingViewModel::selectWaypointOnMap
                },
                waypoint = sheet.waypointKey,
            )
        }
        is TrackingBottomSheet.SaveActivity -> {
            // sourceType is the runtime class name of the SaveActivity sheet.
            SaveActivityBottomSheet(
                screenProps = AnalyticsScreenProps(
                    screenName = stringResource(id = R.string.screen_name_activity_recording_save_activity),
                    sourceType = sheet::class.java.name,
                ),
                activity = sheet.activity,
                onBack = remember(trackingViewModel) {
                    trackingViewModel::dismissBottomSheet
                },
                onDismiss = remember(trackingViewModel) {
                    // Back only closes the sheet, whereas a dismiss goes through
                    // onSaveActivityDismiss.
                    trackingViewModel::onSaveActivityDismiss
                },
            )
        }
    }
}
