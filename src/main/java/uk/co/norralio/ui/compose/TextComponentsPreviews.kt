package uk.co.norralio.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each label states the font and size its style should have, so the render can be checked against
 * the text itself.
 */
@Preview
@Composable
fun textComponentsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        titleText(text = "TitleText - Gill - 24sp")
        headerText(text = "HeaderText - Gill - 21sp")
        bodyPrimaryText(text = "BodyPrimaryText - Gill - 16sp")
        subtitlePrimaryText(text = "SubtitlePrimaryText - Gill - 18sp")
        subtitleSecondaryText(text = "SubtitleSecondaryText - Gill - 14sp")
        bodySecondaryText(text = "BodySecondaryText - Gill - 14sp")
        buttonNameText(text = "ButtonNameText - Gill SemiBold - 18sp")
        boldText(text = "BoldText - Gill Bold")
        lightText(text = "LightText - Gill Light")
        // An empty TextStyle shows customText with no caller styling.
        customText(text = "Text", customTextStyle = TextStyle())
    }
}
