/*
 * Small Compose layout helpers: fixed empty gaps, and a rounded box that paints a background and
 * an optional outline behind the caller's content.
 */
package uk.co.norralio.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/** Empty vertical space of [height]. */
@Composable
fun VerticalEmptyDivider(height: Dp) {
    // Only the height is set, so the spacer has zero width.
    Spacer(modifier = Modifier.height(height))
}

/** Empty horizontal space of [width]. */
@Composable
fun HorizontalEmptyDivider(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/** [content] on a [backgroundColor] box with the buttons' rounded corners, outlined in [borderColor] when given. */
@Composable
fun RoundedBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color? = null,
    content: @Composable () -> Unit,
) {
    // One shape from the button radius dimension is shared by the background and the border, so
    // their corners match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.os_button_rounded_radius))
    // The caller's modifier comes first, so any padding passed in lies outside the background. The
    // border follows the background and draws over it. Without a border colour, the plain Modifier
    // adds nothing.
    Box(
        modifier = modifier.background(backgroundColor, shape)
            .then(if (borderColor != null) Modifier.border(1.dp, borderColor, shape) else Modifier),
    ) {
        content()
    }
}
