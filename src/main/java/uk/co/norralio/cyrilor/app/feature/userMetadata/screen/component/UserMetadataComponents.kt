/*
 * Shows the saved questionnaire read-only, as one question-and-answers block per goal, followed by
 * an edit button. UserGoals reorders the activity answers to follow the available list. GoalItem
 * turns any goal's answers into one comma-separated line of labels.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Goal
import uk.co.norralio.model.core.characterictics.ActivityType

/** The saved answers of each survey page, the activities in [availableActivities]' order, and a button to edit them. */
@Composable
fun UserGoals(
    modifier: Modifier = Modifier,
    availableActivities: List<ActivityType>,
    activityGoal: ActivityGoal,
    actionGoal: ActionGoal,
    experienceGoal: ExperienceGoal,
    onEditClicked: () -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Stored answers are a set, so their order is rebuilt from availableActivities. An
        // answered activity that is missing from that list is not shown.
        GoalItem(goal = activityGoal.copy(answers = availableActivities.filter { it in activityGoal.answers }.toSet()))
        GoalItem(goal = experienceGoal)
        GoalItem(goal = actionGoal)
        OsButton(text = stringResource(R.string.user_metadata_edit), onClick = onEditClicked)
    }
}

/** The goal's question and its answers, or that it is unanswered. */
@Composable
fun GoalItem(modifier: Modifier = Modifier, goal: Goal) {
    // Each answer is matched by its runtime type to its label resource. An answer of any other
    // type shows the unanswered text in its place.
    val answers = goal.answers.map { answer ->
        stringResource(
            when (answer) {
                is ActivityType -> answer.nameRes
                is Action -> answer.labelRes
                is Experience -> answer.labelRes
                else -> R.string.user_metadata_unanswered
            },
        )
    }
    Column(modifier = modifier) {
        Text(stringResource(goal.question.titleRes))
        // joinToString separates labels with ", ". No answers gives an empty string, which is
        // replaced by the unanswered text.
        Text(answers.joinToString().ifEmpty { stringResource(R.string.user_metadata_unanswered) })
    }
}
