/*
 * Builds a full-screen confirmation page whose text and icon all come from the string and drawable
 * resources held by a SuccessType. SuccessScreen lays out a toolbar with a close icon, then a
 * scrollable area holding a single card, then two full-width buttons. The private Card draws the
 * icon, title and message, and the preview shows the password-changed case. The screen keeps no
 * state of its own: each tap goes straight to one of the three callbacks passed in.
 */
package uk.co.norralio.cyrilor.myaccount.success

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.compose.BodyPrimaryText
import uk.co.norralio.ui.compose.HeaderText
import uk.co.norralio.ui.compose.OsAccentedButton
import uk.co.norralio.ui.compose.OsOutlinedButton
import uk.co.norralio.ui.compose.RoundedBox
import uk.co.norralio.ui.compose.Toolbar
import uk.co.norralio.ui.compose.ToolbarType
import uk.co.norralio.ui.compose.theme.OsTheme

/**
 * Vertical bias for BiasAlignment, on a scale from -1 (top) to 1 (bottom). At -0.8, 10% of any
 * free space falls above the content and 90% below it.
 */
private const val CARD_BIAS = -0.8f

@Composable
fun SuccessScreen(
    successType: SuccessType,
    onCloseClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {
    // Read once and reused for both side paddings, so the screen's left and right margins always
    // match the card's inner padding.
    val margin20 = dimensionResource(id = R.dimen.margin_20)
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            Toolbar(
                ToolbarType.RightCloseIcon,
                stringResource(id = successType.title),
                onCloseClicked
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        start = margin20,
                        end = margin20,
                        bottom = dimensionResource(id = R.dimen.margin_30)
                    )
            ) {
                // weight(1f) gives this column all the height the two buttons leave over, which
                // keeps the buttons at the bottom. verticalScroll lets a long card message scroll
                // instead of pushing the buttons off screen.
                Column(
                    modifier = Modifier
                        .verticalScroll(state = rememberScrollState())
                        .weight(1f),
                    // Places the card above the vertical centre of the available space
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(id = R.dimen.margin_0),
                        BiasAlignment.Vertical(CARD_BIAS)
                    )
                ) {
                    Card(
                        icon = successType.icon,
                        title = stringResource(id = successType.cardTitle),
                        message = stringResource(id = successType.cardMessage)
                    )
                }

                // The accented primary button sits above the outlined secondary one, with a
                // 16-margin gap between them. Both fill the width, so their labels can be of any
                // length.
                OsAccentedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = successType.primaryButtonText),
                    onClick = onPrimaryButtonClicked
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_16)))
                OsOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = successType.secondaryButtonText),
                    onClick = onSecondaryButtonClicked
                )
            }
        }
    )
}

/**
 * Centres its children horizontally inside a rounded box coloured with the theme's primaryVariant.
 * The icon comes first, then the title, then the message, with a 12-margin gap after the icon and
 * a 20-margin gap after the title.
 */
@Composable
private fun Card(
    @DrawableRes icon: Int,
    title: String,
    message: String
) {
    val margin20 = dimensionResource(id = R.dimen.margin_20)
    RoundedBox(backgroundColor = MaterialTheme.colors.primaryVariant) {
        Column(
            modifier = Modifier
                .padding(margin20)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified draws the drawable in its own colours rather than tinting it. The
            // null contentDescription leaves the icon unannounced by screen readers, while the
            // title and message text are still read.
            Icon(painterResource(id = icon), contentDescription = null, tint = Color.Unspecified)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_12)))
            HeaderText(text = title, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(margin20))
            BodyPrimaryText(
                text = message,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the PASSWORD_CHANGED variant inside OsTheme. All three callbacks are empty lambdas, so
 * tapping close or either button does nothing in the preview.
 */
@Composable
@Preview
fun SuccessPreview() {
    OsTheme {
        SuccessScreen(
            SuccessType.PASSWORD_CHANGED,
            {},
            {},
            {}
        )
    }
}
