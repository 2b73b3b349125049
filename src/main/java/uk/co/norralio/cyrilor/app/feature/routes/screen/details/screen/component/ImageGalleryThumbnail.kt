package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.model.image.Image

/**
 * A route's photo gallery as one thumbnail: its first [image] (none while there is none) with the
 * number of photos, [count], over its corner; a click opens the gallery.
 */
@Composable
fun ImageGalleryThumbnail(image: Image?, count: Int, onClick: () -> Unit) {
    Box(modifier = Modifier.size(96.dp).background(Color.LightGray).clickable(onClick = onClick)) {
        image?.let { ImageComponent(modifier = Modifier.size(96.dp), source = it.source) }
        Row(
            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp).background(Color.Black.copy(alpha = 0.5f)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            imageIconLambda()
            Text(text = count.toString(), color = Color.White, modifier = Modifier.padding(horizontal = 2.dp))
        }
    }
}
