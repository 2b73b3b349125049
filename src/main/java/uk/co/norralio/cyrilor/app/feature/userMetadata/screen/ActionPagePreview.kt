/*
 * Shows ActionPage in the IDE preview with fixed sample data. The goal answers Question.Actions
 * with Community selected and a long placeholder text. Seven actions are offered, and both
 * callbacks are empty lambdas, so interacting with the preview changes nothing.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Question

/**
 * The background is set to opaque white. The function is internal rather than private so the
 * surface wrapper in the same package can call it.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun ActionPagePreview() {
    // These locals let the same Action values appear in both the goal's selected set and the
    // offered list. Community is in both; Explore and Other are only offered.
    val explore: Action = Action.Explore
    val community: Action = Action.Community
    val other: Action = Action.Other

    ActionPage(
        modifier = Modifier.fillMaxWidth(),
        goal = ActionGoal(
            Question.Actions,
            setOf(community),
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus ut tellus non arcu molestie sodales. Maecenas condimentum congue magna vitae congue. Phasellus vitae enim quam. Donec laoreet metus vitae nisi maximus aliquam.",
        ),
        availableActions = listOf(
            Action.BeInspired,
            Action.OwnPaths,
            explore,
            Action.StaySafe,
            Action.SeeProgress,
            community,
            other,
            ),
        onQuestionAnswered = { },
        onContentDescriptionUpdated = { },
    )
}
