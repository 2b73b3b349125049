/*
 * Provides a ready-made composable that draws the mail drawable as an icon, sized from the medium
 * alert dimension resource.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

/**
 * Decorative only: contentDescription is null, so accessibility services skip the icon.
 */
internal val resetPasswordLambda: @Composable () -> Unit = {
    val modifier = Modifier.size(dimensionResource(id = R.dimen.alert_icon_medium_size))
    Icon(
        painter = painterResource(id = R.drawable.ic_mail),
        contentDescription = null,
        modifier = modifier,
    )
}
