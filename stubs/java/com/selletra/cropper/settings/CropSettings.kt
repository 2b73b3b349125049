// Stand-in for the image cropper library's settings (see ../ImageCropper.kt): what the crop looks like and how it is sized.
package com.selletra.cropper.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.selletra.cropper.model.AspectRatio
import com.selletra.cropper.model.RectCropShape

enum class CropType { Static, Dynamic }

class CropOutlineProperty(val cropOutline: RectCropShape)

data class CropProperties(
    val cropType: CropType,
    val contentScale: ContentScale,
    val cropOutlineProperty: CropOutlineProperty,
    val aspectRatio: AspectRatio,
)

data class CropStyle(
    val drawGrid: Boolean = true,
    val strokeWidth: Float = 1F,
    val handleColor: Color = Color.White,
)
