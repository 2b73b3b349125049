/*
 * Draws the search icon from a drawable resource, with a localized content description so that
 * screen readers can announce it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

@Composable
internal fun SearchIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = stringResource(R.string.search_description),
    )
}
