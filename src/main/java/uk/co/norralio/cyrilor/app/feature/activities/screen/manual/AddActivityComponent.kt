package uk.co.norralio.cyrilor.app.feature.activities.screen.manual

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * The add-activity sheet's content: an activity follows a route, so it offers to create one or to
 * find one; each choice closes the sheet. The manual activity form (onSuccessfullyAddedActivity) is
 * not in the commit.
 */
@Composable
fun AddActivityComponent(
    onDismiss: () -> Unit,
    onSuccessfullyAddedActivity: () -> Unit,
    onCreateRouteClicked: () -> Unit,
    onFindRoutesClicked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        listOf(R.string.saved_add_create_route to onCreateRouteClicked, R.string.saved_find_routes to onFindRoutesClicked)
            .forEach { (name, onClick) ->
                Text(
                    text = stringResource(name),
                    modifier = Modifier.fillMaxWidth().clickable { onDismiss(); onClick() }.padding(16.dp),
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
    }
}
