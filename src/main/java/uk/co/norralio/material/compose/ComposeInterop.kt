@file:JvmName("ComposeInterop")

package uk.co.norralio.material.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import uk.co.norralio.material.compose.loading.AnimationSetup
import uk.co.norralio.material.compose.loading.LoadingBar
import uk.co.norralio.material.compose.loading.LoadingSpinner

// Compose members whose JVM names carry an inline-class suffix, or whose constructors are
// synthetic, cannot be named from the Java files of this library; they call these instead.

private fun Long.color() = Color(toULong())

/** Color.copy(alpha = alpha) of a packed colour. */
fun colorWithAlpha(alpha: Float, color: Long): Long = color.color().copy(alpha = alpha).value.toLong()

/** The sp size that the theme's sizes hold packed (OsMaterialSizes.sizeSp18, ...). */
fun spOf(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp

/** Modifier.size(size). */
fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** SwitchColors from sixteen packed colours, in its constructor's order. */
fun switchColors(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
): SwitchColors = SwitchColors(
    checkedThumb.color(), checkedTrack.color(), checkedBorder.color(), checkedIcon.color(),
    uncheckedThumb.color(), uncheckedTrack.color(), uncheckedBorder.color(), uncheckedIcon.color(),
    disabledCheckedThumb.color(), disabledCheckedTrack.color(), disabledCheckedBorder.color(), disabledCheckedIcon.color(),
    disabledUncheckedThumb.color(), disabledUncheckedTrack.color(), disabledUncheckedBorder.color(), disabledUncheckedIcon.color(),
)

/** CheckboxDefaults.colors with the given checked and unchecked colours. */
@Composable
fun checkboxColors(checkedColor: Long, uncheckedColor: Long): CheckboxColors =
    CheckboxDefaults.colors(checkedColor = checkedColor.color(), uncheckedColor = uncheckedColor.color())

/** contentColorFor(color) of a packed colour, packed. */
@Composable
fun contentColorOf(color: Long): Long = contentColorFor(color.color()).value.toLong()

/** CardDefaults.cardColors from four packed colours. */
@Composable
fun cardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    CardDefaults.cardColors(containerColor.color(), contentColor.color(), disabledContainerColor.color(), disabledContentColor.color())

/** PaddingValues(horizontal, vertical) in dp. */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues =
    PaddingValues(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** [content] as the content of a row, where a row slot is wanted. */
fun rowContent(content: @Composable () -> Unit): @Composable RowScope.() -> Unit = { content() }

/** material3 Surface in [color] with [shadowElevation] dp of shadow. */
@Composable
fun ElevatedSurface(modifier: Modifier, shape: Shape, color: Long, shadowElevation: Float, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = shape, color = color.color(), shadowElevation = Dp(shadowElevation), content = content)
}

/** material3 Surface with its default colours and elevations. */
@Composable
fun DefaultSurface(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = shape, content = content)
}

/** LoadingBar with its height in dp and a packed colour. */
@Composable
fun loadingBar(modifier: Modifier, count: Int, height: Float, color: Long, progress: Float, animationSetup: AnimationSetup) {
    LoadingBar(modifier, count, Dp(height), color.color(), progress, animationSetup)
}

/** LoadingSpinner with a packed colour and its widths in dp. */
@Composable
fun loadingSpinner(
    modifier: Modifier, count: Int, color: Long, strokeWidth: Float, progress: Float, titleInset: Float,
    animationSetup: AnimationSetup,
) {
    LoadingSpinner(modifier, count, color.color(), Dp(strokeWidth), progress, Dp(titleInset), animationSetup)
}
