/*
 * Defines the theme's concrete values and the composable that provides them. Colours and
 * typography are built once, when the file loads, and every composition shares them. Dimens,
 * shapes and spacings are built anew each time OsMaterialTheme composes. Each value is bound to
 * its composition local, and the OsMaterialTheme object's getters cast it back, so each local must
 * receive the type its getter expects.
 */
package uk.co.norralio.material.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Turns a 0xAARRGGBB number into Compose's packed colour value, stored as a Long. The theme
 * wrappers unpack it with Color(value.toULong()), so both sides must keep this encoding rather
 * than plain ARGB.
 */
private fun argb(value: Long): Long = Color(value).value.toLong()

/**
 * Each group's colours are passed by position, so swapping two arguments swaps their roles.
 */
private val colors = OsMaterialColors(
    OsMaterialAccentColors(argb(0xFF0A6EBD), argb(0xFF6C4AB6), argb(0xFFD32F2F), argb(0xFF2E7D32), argb(0xFFE91E63)),
    OsMaterialBackgroundColors(argb(0xFFFFFFFF), argb(0xFFF5F5F5), argb(0xFFFFFFFF), argb(0xFFE3F2FD)),
    OsMaterialButtonColors(
        argb(0xFF0A6EBD), argb(0xFF085A9A), argb(0xFFB0BEC5),
        argb(0xFFFFFFFF), argb(0xFFE3F2FD), argb(0xFFECEFF1),
        argb(0xFFD32F2F), argb(0xFFB71C1C), argb(0xFFEF9A9A)
    ),
    OsMaterialIconColors(argb(0xFF212121), argb(0xFF616161), argb(0xFF9E9E9E)),
    OsMaterialTextColors(argb(0xFF212121), argb(0xFF616161), argb(0xFF9E9E9E))
)

/**
 * Display styles go largest first, at 32, 28 and 24 sp. Text styles go title, body, label and
 * caption, which is the order of their constructors' fields.
 */
private val typography = OsMaterialTypography(
    OsMaterialDisplayTypography(
        TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.Bold),
        TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold),
        TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    ),
    OsMaterialTextTypography(
        TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Medium),
        TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
        TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    ),
    OsMaterialSizes()
)

/**
 * Provides the app's colours, dimensions, shapes, spacings and typography to the content, read
 * back through OsMaterialTheme.getColors and its siblings.
 */
@Composable
fun OsMaterialTheme(content: @Composable () -> Unit) {
    // The locals are declared in Java without a type argument, so each one is cast to
    // ProvidableCompositionLocal<Any> before it can take a value. A wrong type only shows up when
    // a getter casts what it reads.
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(
        (OsMaterialColorsKt.localColors as ProvidableCompositionLocal<Any>) provides colors,
        (OsMaterialDimensKt.localDimens as ProvidableCompositionLocal<Any>) provides OsMaterialDimens(),
        (OsMaterialShapesKt.localShapes as ProvidableCompositionLocal<Any>) provides
            OsMaterialShapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), RoundedCornerShape(16.dp)),
        (OsMaterialSpacingsKt.localSpacings as ProvidableCompositionLocal<Any>) provides
            OsMaterialSpacings(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0x7FFFFF),
        (OsMaterialTypographyKt.localTypography as ProvidableCompositionLocal<Any>) provides typography,
        content = content
    )
}

/** TextStyle.copy for OsMaterialTypographyKt.withDefaultFontFamily, which Java cannot call. */
fun copyWithFontFamily(style: TextStyle, fontFamily: FontFamily): TextStyle = style.copy(fontFamily = fontFamily)
