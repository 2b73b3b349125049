/*
 * Previews ExperiencePage on white with Newbie selected out of three levels: Newbie, Intermediate
 * and Expert.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Question

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun ExperiencePagePreview() {
    // ExperiencePage takes a single onOptionSelected callback instead of the question and
    // content-description callbacks used by the other pages. Here it is left empty.
    ExperiencePage(
        modifier = Modifier.fillMaxWidth(),
        goal = ExperienceGoal(Question.Experience, setOf(Experience.Newbie)),
        allExperienceTypes = listOf(
            Experience.Newbie,
            Experience.Intermediate,
            Experience.Expert,
        ),
        onOptionSelected = {
        },
    )
}
