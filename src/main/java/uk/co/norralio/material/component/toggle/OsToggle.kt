/*
 * Builds fixed-size toggle boxes in three layers. OsToggleContainer draws the shaped, bordered and
 * padded row. OsToggleWithContent adds toggle behaviour on top of it, and OsToggleWithIcon adds a
 * square icon slot ahead of the content. Each layer passes its arguments straight down to the
 * next. A tap reports the caller's Parcelable value rather than a new checked state, so the caller
 * decides what changes.
 */
package uk.co.norralio.material.component.toggle

import android.os.Parcelable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * A [width] by [height] box of [backgroundColor] in [shape], with an optional [border], holding [content]
 * in a row, [spacing] apart, inside [contentPadding].
 */
@Composable
@JvmName("OsToggleContainer")
fun OsToggleContainer(
    modifier: Modifier,
    backgroundColor: Color,
    shape: Shape,
    width: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    border: BorderStroke?,
    spacing: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    // Order matters here. size fixes the outer box, clip and background fill the shape, and the
    // border is drawn at that outer edge. Padding comes last, so it insets only the content.
    // spacedBy with CenterHorizontally spaces the children and centres them as a group when they
    // are narrower than the width.
    Row(
        modifier = modifier
            .size(width, height)
            .clip(shape)
            .background(backgroundColor, shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** [OsToggleContainer] that can be toggled: a tap reports its [value] through [onCheckedChange]. */
@Composable
@JvmName("OsToggleWithContent")
fun <T : Parcelable> OsToggleWithContent(
    modifier: Modifier,
    value: T,
    checked: Boolean,
    onCheckedChange: (T) -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    shape: Shape,
    width: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    border: BorderStroke?,
    spacing: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    // toggleable's new Boolean is ignored and value is passed instead. checked only sets the
    // toggle state exposed to accessibility as a checkbox. The toggleable is chained after the
    // caller's modifier.
    OsToggleContainer(
        modifier = modifier.toggleable(value = checked, enabled = enabled, role = Role.Checkbox) { onCheckedChange(value) },
        backgroundColor = backgroundColor,
        shape = shape,
        width = width,
        height = height,
        contentPadding = contentPadding,
        border = border,
        spacing = spacing,
        content = content,
    )
}

/** [OsToggleWithContent] with [icon] in an [iconSize] box before [content]. */
@Composable
@JvmName("OsToggleWithIcon")
fun <T : Parcelable> OsToggleWithIcon(
    modifier: Modifier,
    value: T,
    checked: Boolean,
    onCheckedChange: (T) -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    shape: Shape,
    width: Dp,
    height: Dp,
    iconSize: Dp,
    contentPadding: PaddingValues,
    border: BorderStroke?,
    content: @Composable RowScope.() -> Unit,
    icon: @Composable () -> Unit,
) {
    // Spacing is fixed at 0, so the icon slot sits directly against the content; any gap has to
    // come from iconSize or the content itself.
    OsToggleWithContent(
        modifier = modifier,
        value = value,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        backgroundColor = backgroundColor,
        shape = shape,
        width = width,
        height = height,
        contentPadding = contentPadding,
        border = border,
        spacing = Dp(0f),
    ) {
        // Centring the icon in a fixed square makes icons of different intrinsic sizes take the
        // same room.
        Box(modifier = Modifier.size(iconSize), contentAlignment = Alignment.Center) { icon() }
        // Runs in the outer row's RowScope, so content can use row modifiers such as weight.
        content()
    }
}
