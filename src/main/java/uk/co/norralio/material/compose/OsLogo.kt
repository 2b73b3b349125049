package uk.co.norralio.material.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

/** The app's logo, at its own size unless [modifier] sizes it; [monochrome] draws it all in [color]. */
@JvmName("OsLogo")
@Composable
fun OsLogo(modifier: Modifier = Modifier, color: Color = Color.Unspecified, monochrome: Boolean = false) {
    Image(
        painterResource(R.drawable.ic_os_logo),
        contentDescription = null,
        modifier = modifier,
        colorFilter = if (monochrome && color != Color.Unspecified) ColorFilter.tint(color) else null,
    )
}
