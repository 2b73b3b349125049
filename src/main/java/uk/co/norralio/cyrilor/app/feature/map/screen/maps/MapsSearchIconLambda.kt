/*
 * Stateless composable object that draws the search icon, with a localized content description
 * read from resources so accessibility services can announce it.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.norralio.cyrilor.R

private object MapsSearchIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.search_description),
        )
    }
}
