// Stand-in for the Compose image cropper library (com.selletra.cropper is served by no reachable repository): shows
// the image and, once crop turns true, hands back the largest centred part of it in the crop's aspect ratio.
package com.selletra.cropper

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.selletra.cropper.settings.CropProperties
import com.selletra.cropper.settings.CropStyle

@Composable
fun ImageCropper(
    modifier: Modifier = Modifier,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    cropStyle: CropStyle = CropStyle(),
    cropProperties: CropProperties,
    crop: Boolean,
    onCropStart: () -> Unit,
    onCropSuccess: (ImageBitmap) -> Unit,
) {
    Image(bitmap = imageBitmap, contentDescription = contentDescription, modifier = modifier, contentScale = cropProperties.contentScale)
    LaunchedEffect(crop) {
        if (crop) {
            onCropStart()
            onCropSuccess(imageBitmap.centredCrop(cropProperties.aspectRatio.value))
        }
    }
}

private fun ImageBitmap.centredCrop(ratio: Float): ImageBitmap {
    val cropWidth = minOf(width.toFloat(), height * ratio).toInt().coerceAtLeast(1)
    val cropHeight = minOf(height.toFloat(), width / ratio).toInt().coerceAtLeast(1)
    return Bitmap.createBitmap(asAndroidBitmap(), (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight).asImageBitmap()
}
