/*
 * Thumb models one slider thumb: its position, a ThumbState, and a square touch zone used for hit
 * testing. The state decides whether the thumb can move, be pressed or be drawn. The constructor
 * either selects bitmap mode, where draw paints nothing, or resolves the radius and colours, with
 * defaults replacing -1, and builds one Paint per state. The owning view sets x, calls press and
 * release around touches, and calls draw.
 */
package uk.co.norralio.ui.widgets.range

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.max

class Thumb(
    val index: Int,
    val y: Float,
    thumbColorIdle: Int,
    thumbColorNormal: Int,
    thumbColorPressed: Int,
    thumbColorDisabled: Int,
    thumbRadiusDP: Float,
    defaultIndex: Int,
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
) {

    /**
     * Writes are dropped while the thumb is Off, so a hidden thumb keeps its last position.
     */
    var x = 0f
        set(value) {
            if (isOn(state)) {
                field = value
            }
        }

    var state = ThumbState.Idle

    private var useBitmap: Boolean = false
    private var thumbRadiusPx: Float = 0f
    private var thumbColorIdle: Int = 0
    private var thumbColorNormal: Int = 0
    private var thumbColorPressed: Int = 0
    private var thumbColorDisabled: Int = 0

    private lateinit var paintIdle: Paint
    private lateinit var paintNormal: Paint
    private lateinit var paintPressed: Paint
    private lateinit var paintDisabled: Paint
    private val halfWidth: Float
    private val targetRadiusPx: Float

    init {
        // When the radius and the normal and pressed colours are all -1, bitmap mode is selected.
        // The radius then stays 0 and no Paint is built, so draw must keep its useBitmap check.
        if (thumbRadiusDP == -1f && thumbColorNormal == -1 && thumbColorPressed == -1) {
            useBitmap = true
        } else {
            useBitmap = false
            // The dp value is stored as given. A value of -1 falls back to 14.
            thumbRadiusPx = if (thumbRadiusDP != -1f) {
                thumbRadiusDP
            } else {
                DEFAULT_THUMB_RADIUS_DP
            }
            this.thumbColorIdle = if (thumbColorIdle != -1) {
                thumbColorIdle
            } else {
                DEFAULT_THUMB_COLOR_IDLE
            }

            this.thumbColorNormal = if (thumbColorNormal != -1) {
                thumbColorNormal
            } else {
                DEFAULT_THUMB_COLOR_NORMAL
            }

            this.thumbColorPressed = if (thumbColorPressed != -1) {
                thumbColorPressed
            } else {
                DEFAULT_THUMB_COLOR_PRESSED
            }

            this.thumbColorDisabled = if (thumbColorDisabled != -1) {
                thumbColorDisabled
            } else {
                DEFAULT_THUMB_COLOR_DISABLED
            }
            paintIdle = Paint().apply {
                color = this@Thumb.thumbColorIdle
                isAntiAlias = true
            }
            paintNormal = Paint().apply {
                color = this@Thumb.thumbColorNormal
                isAntiAlias = true
            }
            paintPressed = Paint().apply {
                color = this@Thumb.thumbColorPressed
                isAntiAlias = true
            }
            paintDisabled = Paint().apply {
                color = this@Thumb.thumbColorDisabled
                isAntiAlias = true
            }
        }
        halfWidth = thumbRadiusPx
        // This runs while state still holds its initial Idle value, so the setter accepts it.
        x = halfWidth
        // The touch radius is at least 48, and fractions are truncated. For example, 14 gives 48,
        // 60.7 gives 60, and -1 in bitmap mode gives 48.
        targetRadiusPx = max(MINIMUM_TARGET_RADIUS_DP, thumbRadiusDP).toInt().toFloat()

        // A hidden thumb is Off. A visible thumb at defaultIndex is Idle, or Disabled when it is
        // not enabled. Any other visible thumb is Normal, whatever isEnabled says.
        state = if (isVisible) {
            if (index == defaultIndex) {
                if (isEnabled) {
                    ThumbState.Idle
                } else {
                    ThumbState.Disabled
                }
            } else {
                ThumbState.Normal
            }
        } else {
            ThumbState.Off
        }
    }

    /**
     * Off and Disabled thumbs ignore press.
     */
    fun press() {
        if (isActive(state)) {
            state = ThumbState.Pressed
        }
    }

    /**
     * This is unconditional: an Off or Disabled thumb also becomes Normal, which lets x change
     * again.
     */
    fun release() {
        state = ThumbState.Normal
    }

    val isActive: Boolean
        get() = isActive(state)
    val isNotActive: Boolean
        get() = !isActive
    val isPressed: Boolean
        get() = isPressed(state)

    /**
     * The test is square, not circular. With a radius of 48, a touch offset by (40, 40) still
     * counts.
     */
    fun isInTargetZone(touchX: Float, touchY: Float): Boolean = abs(touchX - x) <= targetRadiusPx && abs(touchY - y) <= targetRadiusPx

    private fun isNormal(thumbState: ThumbState): Boolean = thumbState == ThumbState.Normal

    private fun isPressed(thumbState: ThumbState): Boolean = thumbState == ThumbState.Pressed

    private fun isDisabled(thumbState: ThumbState): Boolean = thumbState == ThumbState.Disabled

    private fun isOff(thumbState: ThumbState): Boolean = thumbState == ThumbState.Off

    private fun isActive(thumbState: ThumbState): Boolean = !isOff(thumbState) && !isDisabled(thumbState)

    private fun isNotActive(thumbState: ThumbState): Boolean = !isActive(thumbState)

    private fun isOn(thumbState: ThumbState) = !isOff(thumbState)

    fun draw(canvas: Canvas) {
        if (isOn(state) && !useBitmap) {
            val x = x
            val y = y
            val thumbRadiusPx = thumbRadiusPx
            // Idle is the fallback, because an Off thumb never reaches this point.
            val paint = when {
                isNormal(state) -> paintNormal
                isPressed(state) -> paintPressed
                isDisabled(state) -> paintDisabled
                else -> paintIdle
            }
            canvas.drawCircle(x, y, thumbRadiusPx, paint)
        }
    }

    companion object {
        private const val DEFAULT_THUMB_COLOR_IDLE = -0xcc4a1b
        private const val DEFAULT_THUMB_COLOR_NORMAL = -0xcc4a1b
        private const val DEFAULT_THUMB_COLOR_PRESSED = -0xcc4a1b
        private const val DEFAULT_THUMB_COLOR_DISABLED = -0x333333
        private const val MINIMUM_TARGET_RADIUS_DP = 48f
        private const val DEFAULT_THUMB_RADIUS_DP = 14f
    }
}
