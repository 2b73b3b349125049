/*
 * Stacks one preview of each button composable in a top-start Column so their styles can be
 * compared side by side in the IDE. Every click handler is an empty lambda, so the buttons do
 * nothing when pressed. The last two entries show buttonSection first with only a secondary
 * ButtonContent and then with both a primary and a secondary one.
 */
package uk.co.norralio.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.model.ButtonContent

@Preview
@Composable
private fun buttonComponentsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The trailing empty lambda fills the last parameter of osTextButton, where the other
        // buttons name their click handler explicitly.
        osTextButton(text = "Click me!", textColor = Color.Black, icon = R.drawable.ic_edit) { }

        osAccentTextButton(text = "See All", onButtonClicked = { }, icon = R.drawable.ic_edit)

        osAccentedButton(
            buttonText = "Click me!",
            startIcon = R.drawable.ic_tick,
            onClick = { },
        )

        osAccentedRoundedButton(
            buttonText = "Edit",
            startIcon = R.drawable.ic_edit,
            onButtonClicked = { },
        )

        osOutlinedRoundedButton(
            buttonText = "Edit",
            startIcon = R.drawable.ic_edit,
            onButtonClicked = { },
        )

        osOutlinedSecondaryButton(
            buttonText = "Click me!",
            onClick = { },
        )

        osOutlinedButton(
            buttonText = "Edit",
            onClick = { },
            drawable = R.drawable.ic_eraser,
        )

        osOutlinedLightButton(
            buttonText = "Sort",
            onClick = { },
            drawable = R.drawable.ic_expand,
        )

        // Only secondaryButton is given here, so the primary slot keeps whatever default
        // buttonSection declares for it.
        buttonSection(
            modifier = Modifier
                .fillMaxWidth(),
            secondaryButton = ButtonContent(
                text = "Write a Review!",
                startIcon = R.drawable.ic_edit,
                onButtonClicked = {},
            ),
        )

        // The 16 dp top padding separates this section from the previous one, because
        // Arrangement.Top adds no spacing between children.
        buttonSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            primaryButton = ButtonContent(
                text = "Options",
                startIcon = 2131231033,
                onButtonClicked = {},
            ),
            secondaryButton = ButtonContent(
                text = "Start Route",
                startIcon = R.drawable.ic_startroute,
                onButtonClicked = {},
            ),
        )
    }
}
