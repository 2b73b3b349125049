/*
 * Previews ActivityPage on white with On-foot walking preselected and seven activity types
 * offered, from walking and running through cycling, horse riding and paddling to Other. Both
 * callbacks are empty.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Question

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun ActivityPagePreview() {
    // ActivityGoal gets only a question and a selection here. The errors preview passes a third
    // text argument, so that parameter must have a default.
    ActivityPage(
        modifier = Modifier.fillMaxWidth(),
        goal = ActivityGoal(Question.Activities, setOf(ActivityType.OnFootWalking)),
        availableActivities = listOf(
            ActivityType.OnFootWalking,
            ActivityType.OnFootRunning,
            ActivityType.CyclingOffRoad,
            ActivityType.CyclingOnRoad,
            ActivityType.OtherHorseRide,
            ActivityType.OtherPaddling,
            ActivityType.Other,
        ),
        onQuestionAnswered = { },
        onContentDescriptionUpdated = { },
    )
}
