/*
 * Wraps the Material Text composable in a set of named presets so screens pick a role instead of
 * styling text by hand. Titles, headers, subtitles, body and button text each take one entry from
 * MaterialTheme.typography and pass through only the few overrides they accept. BoldText and
 * LightText build a plain TextStyle and hand it to CustomText, which alone applies the shared
 * fontFamily. The preview renders every preset in light and dark mode.
 */
package uk.co.norralio.ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.compose.theme.fontFamily

//region Titles & Headers
@Composable
fun TitleText(
  modifier: Modifier = Modifier,
  text: String,
  maxLines: Int = Int.MAX_VALUE,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
) {
  // Explicit arguments to Text override the matching fields of the h5 style, so textAlign null and
  // TextOverflow.Clip leave the theme's values in force.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.h5,
    maxLines = maxLines,
    textAlign = textAlign,
    overflow = overflow,
  )
}

@Composable
fun HeaderText(
  modifier: Modifier = Modifier,
  text: String,
  textAlign: TextAlign? = null,
  color: Color = Color.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
) {
  // Color.Unspecified lets Text fall back to the style's color, then to the surrounding content
  // color.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.h6,
    maxLines = maxLines,
    textAlign = textAlign,
    overflow = overflow,
    color = color,
  )
}
//endregion

//region Subtitles
@Composable
fun SubtitlePrimaryText(
  modifier: Modifier = Modifier,
  text: String,
  fontWeight: FontWeight? = FontWeight.Normal,
  color: Color = Color.Unspecified,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  fontStyle: FontStyle = FontStyle.Normal,
  maxLines: Int = Int.MAX_VALUE,
) {
  // The default FontWeight.Normal replaces any weight the theme sets on subtitle1; pass null to
  // keep the theme's weight.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.subtitle1,
    color = color,
    fontStyle = fontStyle,
    fontWeight = fontWeight,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
  )
}

@Composable
fun SubtitleSecondaryText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
) {
  // Takes no maxLines, so the text wraps without limit and overflow only acts when the layout
  // bounds its height.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.subtitle2,
    color = color,
    overflow = overflow,
  )
}
//endregion

//region Body text
@Composable
fun BodyPrimaryText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color.Unspecified,
  fontWeight: FontWeight? = FontWeight.Normal,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  fontStyle: FontStyle? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  // onTextLayout receives each measured layout, for example to check whether the text was cut at
  // maxLines, and lineHeight overrides body1's spacing only when specified.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.body1,
    color = color,
    fontStyle = fontStyle,
    fontWeight = fontWeight,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    lineHeight = lineHeight,
    onTextLayout = onTextLayout,
  )
}

@Composable
fun BodySecondaryText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color.Unspecified,
  fontWeight: FontWeight? = FontWeight.Normal,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip,
) {
  // As with the primary variant, fontWeight defaults to Normal rather than the weight in body2.
  Text(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.body2,
    color = color,
    fontWeight = fontWeight,
    textAlign = textAlign,
    overflow = overflow,
  )
}

@Composable
fun ButtonNameText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color.Unspecified,
  allCaps: Boolean = true,
) {
  // Kotlin's uppercase() ignores the device locale, so "Save" always becomes "SAVE" the same way
  // everywhere.
  val updatedText = if (allCaps) text.uppercase() else text
  Text(
    text = updatedText,
    modifier = modifier,
    style = MaterialTheme.typography.button,
    color = color,
  )
}
//endregion

//region Custom Texts
@Composable
fun BoldText(
  modifier: Modifier = Modifier,
  text: String,
  fontSize: TextUnit = 14.sp,
  color: Color = Color.Unspecified,
) {
  // This style is built from scratch, not from the theme, so size, weight and color come only from
  // these arguments and everything else takes Compose defaults.
  val textStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    color = color,
  )
  // Goes through CustomText so the shared fontFamily is added on top of this style.
  CustomText(
    modifier = modifier,
    text = text,
    style = textStyle,
  )
}

@Composable
fun LightText(
  modifier: Modifier = Modifier,
  text: String,
  fontSize: TextUnit = 14.sp,
  color: Color = Color.Unspecified,
) {
  // Same as BoldText, with the weight set to FontWeight.Light.
  val textStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = FontWeight.Light,
    color = color,
  )
  CustomText(
    modifier = modifier,
    text = text,
    style = textStyle,
  )
}

@Composable
fun CustomText(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle,
) {
  // Passing style replaces the ambient text style outright, and the explicit fontFamily overrides
  // whatever family the given style names.
  Text(
    text = text,
    modifier = modifier,
    style = style,
    fontFamily = fontFamily,
  )
}
//endregion

//region Previews
@Preview(name = "Light mode")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, name = "Dark mode")
@Composable
fun TextsPreview() {
  // Everything is drawn inside OsTheme so that the MaterialTheme lookups below resolve within that
  // block.
  OsTheme {
    // The column paints the theme background so that the dark-mode preview shows the text against
    // the dark colors.
    Column(
      modifier = Modifier
        .background(MaterialTheme.colors.background),
    ) {

      TitleText(text = "Title Text")
      Divider()

      HeaderText(text = "Header Text")
      Divider()

      SubtitlePrimaryText(text = "Subtitle Text")
      Divider()

      SubtitleSecondaryText(text = "This is some subtitle text. It can run across multiple lines.")
      Divider()

      BodyPrimaryText(text = "This is some body text. Again it can run across multiple lines.")
      Divider()

      BodySecondaryText(text = "This is some body text.")
      Divider()

      BoldText(text = "The quick brown fox jumps over the lazy dog.")
      Divider()

      LightText(text = "The quick brown fox jumps over the lazy dog.")
      Divider()

      // Shows that CustomText accepts any style; the blue color is set in the style, since
      // CustomText has no color parameter.
      val customStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color.Blue,
      )
      CustomText(text = "This is some body text. It is blue & semi bold.", style = customStyle)
    }
  }
}
//endregion
