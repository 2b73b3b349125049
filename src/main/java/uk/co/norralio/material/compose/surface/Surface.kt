package uk.co.norralio.material.compose.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.OsImageSource

/**
 * A surface whose background is the [gradientBgId] image, stretched over it, when
 * [shouldUseGradientBg]; otherwise the plain [color] (the theme's surface colour unless given).
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shouldUseGradientBg: Boolean = false,
    gradientBgId: OsImageSource? = null,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong()),
    content: @Composable () -> Unit,
) {
    OsSurface(modifier = modifier, color = color) {
        Box {
            if (shouldUseGradientBg && gradientBgId != null) {
                ImageComponent(modifier = Modifier.matchParentSize(), source = gradientBgId)
            }
            content()
        }
    }
}
