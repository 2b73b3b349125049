package uk.co.norralio.material.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Space of [width] by [height] (an unspecified side takes no room unless the layout fixes it),
 * filled with [color]: the one implementation behind the other names the screens call.
 */
@Composable
fun OsSpace(modifier: Modifier = Modifier, width: Dp = Dp.Unspecified, height: Dp = Dp.Unspecified, color: Color = Color.Transparent) {
    Spacer(modifier.size(width, height).background(color))
}

@Composable
fun SpaceComponents(height: Dp) = OsSpace(height = height)

@Composable
fun SpaceVertical3x(height: Dp) = OsSpace(height = height)

@Composable
fun VerticalSpace(spaceValue: Dp) = OsSpace(height = spaceValue)

@Composable
fun VerticalSpacer(spaceValue: Dp) = OsSpace(height = spaceValue)

@Composable
fun HorizontalSpace(spaceValue: Dp) = OsSpace(width = spaceValue)

@Composable
@JvmName("SpaceWidth")
fun SpaceWidth(width: Dp) = OsSpace(width = width)
