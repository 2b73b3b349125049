/*
 * Lists the text composables in one top-start Column, each labelled with its own name, so their
 * styles can be checked together.
 */
package uk.co.norralio.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun textComponentsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The labels name a font and size as plain text only, and the style actually shown is the
        // one each composable applies.
        TitleText(text = "TitleText - Gill - 24sp")
        HeaderText(text = "HeaderText - Gill - 21sp")
        BodyPrimaryText(text = "BodyPrimaryText - Gill - 16sp")
        SubtitlePrimaryText(text = "SubtitlePrimaryText - Gill - 18sp")
        SubtitleSecondaryText(text = "SubtitleSecondaryText - Gill - 14sp")
        BodySecondaryText(text = "BodySecondaryText - Gill - 14sp")
        ButtonNameText(text = "ButtonNameText - Gill SemiBold - 18sp")
        BoldText(text = "BoldText - Gill Bold")
        LightText(text = "LightText - Gill Light")
        // CustomText gets a default TextStyle(), whose properties are all unspecified, so its look
        // comes from defaults.
        CustomText(text = "Text", style = TextStyle())
    }
}
