package uk.co.norralio.material.compose.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.model.image.OsImageSource

/**
 * A surface whose background is the [gradientBgId] image, stretched over it, when
 * [shouldUseGradientBg]; otherwise the plain surface colour.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shouldUseGradientBg: Boolean = false,
    gradientBgId: OsImageSource? = null,
    content: @Composable () -> Unit,
) {
    OsSurface(modifier = modifier) {
        Box {
            if (shouldUseGradientBg && gradientBgId != null) {
                ImageComponent(modifier = Modifier.matchParentSize(), source = gradientBgId)
            }
            content()
        }
    }
}
