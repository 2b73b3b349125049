package uk.co.norralio.material.component.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import uk.co.norralio.model.image.OsImageSource

/**
 * Shows the image of [source]: a drawable directly, a uri or web address loaded by Coil, with
 * [painter] (when given) while it loads and when it cannot be had. The callbacks report the load.
 */
@Composable
fun ImageComponent(
    modifier: Modifier = Modifier,
    source: OsImageSource,
    contentScale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    contentDescription: String? = null,
    onLoading: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
) {
    val model: Any = when (source) {
        is OsImageSource.ImageDrawableRes -> {
            Image(painterResource(source.res), contentDescription, modifier, contentScale = contentScale)
            return
        }
        is OsImageSource.ImageUri -> source.uri
        is OsImageSource.ImageUrl -> source.url
    }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        fallback = painter,
        onLoading = { onLoading() },
        onSuccess = { onSuccess() },
        onError = { onError() },
        contentScale = contentScale,
    )
}
