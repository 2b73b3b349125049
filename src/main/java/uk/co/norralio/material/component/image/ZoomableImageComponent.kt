/*
 * Shows an image that can be pinch-zoomed, double-tap zoomed and panned inside a full-size
 * container. Scale and offsets live in remembered state that a graphics layer reads at draw time.
 * Container and image sizes are captured through onSizeChanged and feed the pan bounds computed in
 * the gesture handlers. One pointer handler switches between the range's start and end scale on
 * double tap and forwards single taps only while unzoomed. A second handler applies zoom and pan
 * for each pointer event, and both handlers write the caller-owned isZoomed flag.
 */
package uk.co.norralio.material.component.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.applyConfiguration
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R

/**
 * Zoomable image composable. Double tap, pinch zoom and drag gestures are supported on zoom.
 *
 * @param modifier The modifier to apply to the image.
 * @param source The resolved [OsImageSource] to show.
 * @param onImageClicked Callback when image is clicked.
 * @param onTap Callback when image is tapped, returns tapped [Offset].
 * @param zoomRange Zooms available for the zoom gestures. Gestures applied will be constrained to
 * this range.
 * @param isZoomed Flag that indicates if the zoomable image is currently zoomed to more than its
 * normal, fit to content bounds.
 */
@Composable
fun OsMaterialZoomableImage(
    modifier: Modifier,
    source: OsImageSource,
    onImageClicked: (OsImageSource) -> Unit,
    onTap: (Offset) -> Unit,
    zoomRange: ClosedFloatingPointRange<Float> = 1f .. 3f,
    isZoomed: MutableState<Boolean>
) {
    // Starts at 1 whatever zoomRange is; the first pinch event coerces it into zoomRange.
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // Both sizes are in pixels and stay zero until first layout, so a double tap before then
    // yields a 0 .. 0 pan range.
    val containerSize = remember { mutableStateOf(IntSize(0, 0)) }
    val imageSize = remember { mutableStateOf(IntSize(0, 0)) }
    // Allowed translation bounds, set back to this same range whenever the image is unzoomed; only
    // the pinch handler reads them, through coerceIn.
    val rangeX = remember { mutableStateOf(Float.MIN_VALUE .. Float.MAX_VALUE) }
    val rangeY = remember { mutableStateOf(Float.MIN_VALUE .. Float.MAX_VALUE) }

    val viewConfiguration = LocalViewConfiguration.current
    // The pointerInput coroutines are keyed only on zoomRange, so reading onTap through this state
    // lets them call the latest callback without restarting.
    val currentOnTap = rememberUpdatedState(onTap)

    // Content inside this block, including the box's gesture modifiers, sees the view
    // configuration returned by applyConfiguration rather than the ambient one.
    CompositionLocalProvider(
        LocalViewConfiguration provides viewConfiguration.applyConfiguration()
    ) {
        // A null indication means clicks draw no ripple or other press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        BoxWithConstraints(
            modifier = modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    onImageClicked(source)
                }
                .onSizeChanged { containerSize.value = it }
                .pointerInput(zoomRange) {
                    // Keyed on zoomRange, so the detector restarts with new bounds when the range
                    // changes.
                    detectTapGestures(
                        onDoubleTap = {
                            if (isZoomed.value) {
                                // Unzooming clears both offsets, and the layer scales about its
                                // centre, so the image goes back to its centred resting position.
                                scale.floatValue = zoomRange.start
                                isZoomed.value = false
                                offsetX.floatValue = 0f
                                offsetY.floatValue = 0f
                                rangeX.value = Float.MIN_VALUE .. Float.MAX_VALUE
                                rangeY.value = Float.MIN_VALUE .. Float.MAX_VALUE
                            } else {
                                scale.floatValue = zoomRange.endInclusive
                                isZoomed.value = true
                                // Example: container 1000 px wide, image 800 px, endInclusive 3
                                // gives a scaled width of 2400 and maxX = abs(1000 - 2400) / 2 =
                                // 700, so rangeX becomes -700 .. 700. The offsets are left as they
                                // are.
                                val maxX = abs(containerSize.value.width - imageSize.value.width * scale.floatValue) / 2
                                val maxY = abs(containerSize.value.height - imageSize.value.height * scale.floatValue) / 2
                                rangeX.value = -maxX .. maxX
                                rangeY.value = -maxY .. maxY
                            }
                        },
                        onTap = {
                            if (!isZoomed.value) {
                                // While zoomed, single taps are swallowed so they do not interfere
                                // with panning.
                                currentOnTap.value(it)
                            }
                        }
                    )
                }
                .pointerInput(zoomRange) {
                    // Handles one gesture per iteration, reading events until no pointer is
                    // pressed.
                    awaitEachGesture {
                        do {
                            val event = awaitPointerEvent()
                            // With a single pointer the zoom change is 1, so a one-finger drag
                            // only pans.
                            val zoomChange = event.calculateZoom()
                            val panChange = event.calculatePan()
                            val newScale = (scale.floatValue * zoomChange).coerceIn(zoomRange)
                            scale.floatValue = newScale
                            // Any scale above the range start counts as zoomed; falling back to
                            // the start resets the state in the else branch.
                            if (newScale > zoomRange.start) {
                                isZoomed.value = true
                                val containerWidth = containerSize.value.width
                                val containerHeight = containerSize.value.height
                                val scaledWidth = imageSize.value.width * newScale
                                val scaledHeight = imageSize.value.height * newScale

                                // Limit panning so the scaled image is kept within the container bounds
                                val currentX = offsetX.floatValue
                                // Worked example with container 1000 px, image 1000 px, scale 2
                                // and current offset 0: diffX -1000, maxX 1000, halfX 500, startX
                                // -1000 (equals diffX), so rangeX is -500 .. 500.
                                val diffX = containerWidth - scaledWidth
                                val maxX = abs(diffX)
                                // Half the overflow is the distance the centred image can move
                                // before an edge reaches the container edge.
                                val halfX = abs(maxX / 2)
                                // If the scaled image is wider than the container, diffX is
                                // negative. Then either startX equals diffX (currentX ≥ 0) or endX
                                // is clamped to maxX (currentX < 0), so the range is -halfX ..
                                // halfX. Example: offset -200 with the figures above gives endX =
                                // 1200 clamped to 1000.
                                val startX = (-maxX - currentX).coerceIn(-maxX .. 0f)
                                val endX = (maxX - currentX).coerceIn(0f .. maxX)
                                rangeX.value = if (startX == diffX) {
                                    -halfX .. halfX
                                } else if (endX == maxX) {
                                    -halfX .. halfX
                                } else {
                                    startX .. endX
                                }

                                // The vertical bounds follow the same steps as the horizontal
                                // ones, using heights.
                                val currentY = offsetY.floatValue
                                val diffY = containerHeight - scaledHeight
                                val maxY = abs(diffY)
                                val halfY = abs(maxY / 2)
                                val startY = (-maxY - currentY).coerceIn(-maxY .. 0f)
                                val endY = (maxY - currentY).coerceIn(0f .. maxY)
                                rangeY.value = if (startY == diffY) {
                                    -halfY .. halfY
                                } else if (endY == maxY) {
                                    -halfY .. halfY
                                } else {
                                    startY .. endY
                                }

                                // Offsets change only on an axis where the scaled image overflows
                                // the container. Pan is scaled by 1.15, so a 10 px drag moves 11.5
                                // px before being clamped to the range.
                                if (containerWidth < scaledWidth) {
                                    offsetX.floatValue = (panChange.x * 1.15f + offsetX.floatValue).coerceIn(rangeX.value)
                                }
                                if (containerHeight < scaledHeight) {
                                    offsetY.floatValue = (panChange.y * 1.15f + offsetY.floatValue).coerceIn(rangeY.value)
                                }
                            } else {
                                // Runs when the pinch coerces the scale down to the range start.
                                isZoomed.value = false
                                offsetX.floatValue = 0f
                                offsetY.floatValue = 0f
                                rangeX.value = Float.MIN_VALUE .. Float.MAX_VALUE
                                rangeY.value = Float.MIN_VALUE .. Float.MAX_VALUE
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Reads the theme's margin160 dimension as the image's minimum height in dp.
            val minHeight = OsMaterialTheme.getDimens(currentComposer).margin160.dp
            // The image is laid out unscaled, so imageSize holds pre-zoom pixels, and the handlers
            // multiply it by the scale themselves.
            ImageComponent(
                modifier = Modifier
                    .heightIn(min = minHeight)
                    .onSizeChanged { imageSize.value = it }
                    .graphicsLayer {
                        // Applying zoom and pan in the graphics layer changes only drawing, not
                        // layout, so the container never re-measures during gestures.
                        scaleX = scale.floatValue
                        scaleY = scale.floatValue
                        translationX = offsetX.floatValue
                        translationY = offsetY.floatValue
                    },
                source = source,
                contentScale = ContentScale.FillWidth,
                painter = painterResource(id = R.drawable.ic_photo_deleted)
            )
        }
    }
}
