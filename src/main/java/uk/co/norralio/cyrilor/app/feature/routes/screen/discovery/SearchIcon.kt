/*
 * Draws a Material 3 icon from the search drawable, with a content description from string
 * resources so that screen readers can announce it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
private fun SearchIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = stringResource(id = R.string.search_description),
    )
}
