/*
 * Draws the mail drawable as an icon at the medium alert icon size, with a null content
 * description so accessibility services treat it as decorative.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

@Composable
fun ChangeEmailIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_mail),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.alert_icon_medium_size)),
    )
}
