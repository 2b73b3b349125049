// Stand-in for the image cropper library's models (see ../ImageCropper.kt): the crop's aspect ratio and its rectangle shape.
package com.selletra.cropper.model

data class AspectRatio(val value: Float)

class RectCropShape
