/*
 * Stateless Compose pieces for a subscription management screen: a header, a name row with an
 * optional tick, description and price texts, billing and renewal notes, and a cancel button. Each
 * piece takes its text, colour and flags from the caller and keeps no state of its own. A parent
 * screen therefore chooses the order they appear in and supplies the cancel callback. Fixed
 * strings, colours and sizes come from app resources, and shared text composables from the UI
 * library draw the text.
 */
package uk.co.norralio.cyrilor.myaccount.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.myaccount.subscriptions.model.DateInfo
import uk.co.norralio.ui.compose.BodyPrimaryText
import uk.co.norralio.ui.compose.BodySecondaryText
import uk.co.norralio.ui.compose.BoldText
import uk.co.norralio.ui.compose.CustomText
import uk.co.norralio.ui.compose.HeaderText
import uk.co.norralio.ui.compose.HorizontalEmptyDivider
import uk.co.norralio.ui.compose.OsTextButton
import uk.co.norralio.ui.compose.SubtitlePrimaryText
import uk.co.norralio.ui.compose.VerticalEmptyDivider
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.compose.utils.fontDimensionResource

@Composable
fun SubscriptionHeader() {
    HeaderText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.subscription_management_header),
    )
}

@Composable
fun SubscriptionName(
    name: String,
    color: Color,
    owned: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Overrides the row's top alignment so the name sits at the bottom of the row, which is as
        // tall as the taller of the name and the tick.
        SubtitlePrimaryText(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Bottom),
            text = name,
            fontWeight = FontWeight.Bold,
            color = color,
        )
        // When owned is false only the name is shown; when true, a margin_4 spacer and then a tick
        // icon follow, tinted in the same colour as the name.
        if (owned) {
            VerticalEmptyDivider(height = dimensionResource(R.dimen.margin_4))
            Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = stringResource(R.string.tick_description),
                tint = color,
            )
        }
    }
}

@Composable
fun SubscriptionDescription(
    message: String,
    bold: Boolean,
    color: Color,
) {
    // The bold flag only switches the weight between Bold and Normal; colour and size stay the
    // same.
    BodySecondaryText(
        modifier = Modifier.wrapContentSize(),
        text = message,
        color = color,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
    )
}

/**
 * Emits its texts straight into the caller's layout with no Row or Column of its own, so the
 * caller's container decides how price and description are placed.
 */
@Composable
fun SubscriptionPriceWithDescription(
    price: String,
    description: String?,
    color: Color,
) {
    BoldText(
        modifier = Modifier.wrapContentSize(),
        text = price,
        fontSize = fontDimensionResource(R.dimen.font_size_20),
        color = color,
    )
    // A null description drops both the spacer and the second text, leaving only the price.
    if (description != null) {
        HorizontalEmptyDivider(width = dimensionResource(R.dimen.margin_4))
        BodySecondaryText(
            modifier = Modifier.wrapContentSize(),
            text = description,
            color = color,
            fontWeight = FontWeight.Light,
        )
    }
}

@Composable
fun BillingInfo() {
    // Fills the width and centres the fixed billing note, with margin_12 of top padding to
    // separate it from the content above.
    BodySecondaryText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.margin_12)),
        text = stringResource(R.string.subscription_management_billing_info),
        fontWeight = FontWeight.Light,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun RenewalInfo(dateInfo: DateInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // labelRes is a string resource id resolved here, while the date is shown exactly as
        // given, so it must already be formatted.
        BodyPrimaryText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(dateInfo.labelRes),
            color = colorResource(R.color.OsLightBlueMagenta),
        )
        CustomText(
            modifier = Modifier.fillMaxWidth(),
            text = dateInfo.date,
            style = TextStyle(
                color = colorResource(R.color.OsLightGray),
                fontSize = fontDimensionResource(R.dimen.font_size_20),
            ),
        )
    }
}

@Composable
fun CancelSubscription(
    visible: Boolean,
    onCancelClicked: () -> Unit,
) {
    // When visible is false nothing is emitted, so the button takes no space and onCancelClicked
    // cannot fire.
    if (visible) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Overrides the column's start alignment so the button is centred horizontally.
            OsTextButton(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.subscription_management_cancel),
                contentColor = colorResource(R.color.OsPinkRed),
                onClick = onCancelClicked,
            )
        }
    }
}

/**
 * The preview renders only the header, inside OsTheme.
 */
@Preview
@Composable
private fun SubscriptionComponentsPreview() {
    OsTheme {
        SubscriptionHeader()
    }
}
