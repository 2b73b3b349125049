/*
 * Shows ActivityPage in its error state. The selection is walking, the goal carries a long
 * placeholder text, and errors holds SurveyError.Activity.TooLong. The seven offered activities
 * and the no-op callbacks match the plain activity preview.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Question
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyError

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun ActivityPageWithErrorsPreview() {
    // Passing errors means ActivityPage accepts an errors set. The plain activity preview omits
    // it, so it defaults when left out.
    ActivityPage(
        modifier = Modifier.fillMaxWidth(),
        goal = ActivityGoal(
            Question.Activities,
            setOf(ActivityType.OnFootWalking),
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus ut tellus non arcu molestie sodales. Maecenas condimentum congue magna vitae congue. Phasellus vitae enim quam. Donec laoreet metus vitae nisi maximus aliquam."
        ),
        availableActivities = listOf(
            ActivityType.OnFootWalking,
            ActivityType.OnFootRunning,
            ActivityType.CyclingOffRoad,
            ActivityType.CyclingOnRoad,
            ActivityType.OtherHorseRide,
            ActivityType.OtherPaddling,
            ActivityType.Other,
        ),
        errors = setOf(SurveyError.Activity.TooLong),
        onQuestionAnswered = { },
        onContentDescriptionUpdated = { },
    )
}
