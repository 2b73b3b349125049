/*
 * Renders ActionPage with Community and Other both selected, a long placeholder text and a TooLong
 * action error. It gives a preview of the page in its error state, with no-op callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Question
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyError

/**
 * This annotation has no background options, unlike the plain action preview. The surface wrapper
 * in the same package supplies the page colour instead.
 */
@Preview
@Composable
internal fun ActionPageWithErrorsPreview() {
    val explore: Action = Action.Explore
    val community: Action = Action.Community
    val other: Action = Action.Other

    // The plain action preview leaves out the errors argument, so ActionPage must declare a
    // default for it. Here it is given a single SurveyError.Action.TooLong.
    ActionPage(
        modifier = Modifier.fillMaxWidth(),
        goal = ActionGoal(
            Question.Actions,
            setOf(community, other),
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
        errors = setOf(SurveyError.Action.TooLong),
        onQuestionAnswered = { },
        onContentDescriptionUpdated = { },
    )
}
