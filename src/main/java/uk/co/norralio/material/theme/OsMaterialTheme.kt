package uk.co.norralio.material.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import uk.co.norralio.material.compose.spOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Reads the current theme values from composition locals. The static getters take the active
 * composer (Java callers and code that passes currentComposer); the Kotlin properties ([colors],
 * [spacings], [typography], [shapes]) read the same values during composition, as Compose colours,
 * dp and text styles under the theme's role names.
 */
@OptIn(InternalComposeApi::class)
object OsMaterialTheme {
    @JvmStatic
    fun getColors(composer: Composer): OsMaterialColors = composer.consume(OsMaterialColorsKt.localColors) as OsMaterialColors

    @JvmStatic
    fun getDimens(composer: Composer): OsMaterialDimens = composer.consume(OsMaterialDimensKt.localDimens) as OsMaterialDimens

    @JvmStatic
    fun getShapes(composer: Composer): OsMaterialShapes = composer.consume(OsMaterialShapesKt.localShapes) as OsMaterialShapes

    @JvmStatic
    fun getSpacings(composer: Composer): OsMaterialSpacings = composer.consume(OsMaterialSpacingsKt.localSpacings) as OsMaterialSpacings

    @JvmStatic
    fun getTypography(composer: Composer): OsMaterialTypography =
        composer.consume(OsMaterialTypographyKt.localTypography) as OsMaterialTypography

    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(getColors(currentComposer))

    val spacings: Spacings
        @Composable @ReadOnlyComposable get() = Spacings(getSpacings(currentComposer))

    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography(getTypography(currentComposer))

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = Shapes(getShapes(currentComposer))

    val dimens: Dimens
        @Composable @ReadOnlyComposable get() = Dimens(getDimens(currentComposer))

    /** The same sizes as [dimens], under the name some callers use. */
    val dimensions: Dimens
        @Composable @ReadOnlyComposable get() = dimens

    /** The same sizes as [dimens], under the name the button samples use. */
    val spacing: Dimens
        @Composable @ReadOnlyComposable get() = dimens

    class Colors(colors: OsMaterialColors) {
        val accent = Accent(colors.accent)
        /** The same accent colours, under the name some callers use. */
        val accents = accent
        val background = Background(colors.background)
        val text = TextColors(colors.text)
        val icons = Icons(colors.icon)
        /** The round badge behind an icon: the content background. */
        val iconBackground = IconBackground(colors.background)
        /** Links: the accent colour. */
        val link = Link(colors.accent)
    }

    class IconBackground(colors: OsMaterialBackgroundColors) {
        val primary = Color(colors.content.toULong())
    }

    class Link(colors: OsMaterialAccentColors) {
        val primary = Color(colors.accent.toULong())
    }

    class Icons(colors: OsMaterialIconColors) {
        val tint = Color(colors.primary.toULong())
    }

    class Accent(colors: OsMaterialAccentColors) {
        val accent = Color(colors.accent.toULong())
    }

    class Background(colors: OsMaterialBackgroundColors) {
        val page = Color(colors.page.toULong())
        val content = Color(colors.content.toULong())
        val surface = Color(colors.surface.toULong())
        /** The primary background, under a screen's content: the page's. */
        val primary = page
    }

    class TextColors(colors: OsMaterialTextColors) {
        val primary = Color(colors.primary.toULong())
        val secondary = Color(colors.secondary.toULong())
    }

    /** The spacing scale by size: 4, 8, 12, 16, 24, 32, 40 and 48 dp, with compact 12, regular 16, larger 24, extraLarge 32. */
    class Spacings(spacings: OsMaterialSpacings) {
        val xxSmall: Dp = spacings.spacing1.dp
        val xSmall: Dp = spacings.spacing2.dp
        val small: Dp = spacings.spacing3.dp
        val compact: Dp = spacings.spacing3.dp
        val medium: Dp = spacings.spacing4.dp
        val regular: Dp = spacings.spacing4.dp
        /** The screens' side margin. */
        val horizontalPadding: Dp = spacings.spacing4.dp
        /** The map screens' margin from the screen's edges (their buttons and bars). */
        val edgePadding: Dp = spacings.spacing4.dp
        val large: Dp = spacings.spacing6.dp
        val larger: Dp = spacings.spacing6.dp
        val xLarge: Dp = spacings.spacing8.dp
        val extraLarge: Dp = spacings.spacing8.dp
        val xxLarge: Dp = spacings.spacing10.dp
        val xxxLarge: Dp = spacings.spacing12.dp
    }

    class Typography(typography: OsMaterialTypography) {
        val display = Display(typography.displayTypography)
        val text = TextStyles(typography.textTypography)
        val sizes = Sizes(typography.sizes)
        /** The same display styles as [display], by their headline role. */
        val headline = display
        /** Body text by role: a description and a link. */
        val body = Body(typography.textTypography)
    }

    class Body(text: OsMaterialTextTypography) {
        val description: TextStyle = text.body
        val link: TextStyle = text.label
    }

    /** The text size scale, as sp. */
    class Sizes(sizes: OsMaterialSizes) {
        val sizeSp24: TextUnit = spOf(sizes.sizeSp24)
    }

    class Display(display: OsMaterialDisplayTypography) {
        val headline: TextStyle = display.headline
        val title: TextStyle = display.medium
    }

    class TextStyles(text: OsMaterialTextTypography) {
        val title: TextStyle = text.title
        val regular: TextStyle = text.body
        val body: TextStyle = text.body
        val bodySmall: TextStyle = text.caption
        val label: TextStyle = text.label
        /** A button's text: the label style. */
        val button: TextStyle = text.label
        val caption: TextStyle = text.caption
    }

    /** Sizes by role, taken from the dimens' scale. */
    class Dimens(dimens: OsMaterialDimens) {
        val spacing: Dp = dimens.margin8.dp
        val itemSpacing: Dp = dimens.margin8.dp
        val buttonSpacing: Dp = dimens.margin8.dp
        val padding: Dp = dimens.margin16.dp
        val medium: Dp = dimens.margin16.dp
        val screenPadding: Dp = dimens.margin16.dp
        val contentSpacing: Dp = dimens.margin16.dp
        val sectionSpacing: Dp = dimens.margin16.dp
        val sectionPadding: Dp = dimens.margin24.dp
        val iconSize: Dp = dimens.margin24.dp
    }

    class Shapes(shapes: OsMaterialShapes) {
        val small: RoundedCornerShape = shapes.small
        val badge: RoundedCornerShape = shapes.small
        val medium: RoundedCornerShape = shapes.medium
        val card: RoundedCornerShape = shapes.medium
        val large: RoundedCornerShape = shapes.large
    }
}
