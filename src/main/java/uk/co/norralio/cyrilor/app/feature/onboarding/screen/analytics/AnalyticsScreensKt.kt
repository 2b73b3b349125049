/*
 * Shows the onboarding consent screens that ask the user to allow or deny analytics, one for
 * Google and one for Mapbox. GoogleAnalyticsScreen and MapboxAnalyticsScreen each record a screen
 * view, call onLaunch once, and pass AnalyticsScreen callbacks that first update
 * AnalyticsViewModel and then notify the caller. AnalyticsScreen builds the shared layout from one
 * AnalyticsInfo value: a scrollable logo, title and description above a bottom bar. The bottom bar
 * holds the deny and allow buttons and a link text that reports the tap and then opens the info's
 * link in a browser. Two preview functions render the layout in light and dark mode with no-op
 * callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.analytics

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.material.compose.button.WeightButtonAllow
import uk.co.norralio.material.compose.button.WeightButtonDeny
import uk.co.norralio.material.compose.circleBackground
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackScreenView
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.AnalyticsInfo
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel

/**
 * Renders the shared layout with the Google info. The two Preview annotations give a light and a
 * night-mode variant.
 */
@Composable
@Preview(
    name = "default light",
    showBackground = true
)
@Preview(
    name = "default dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun GoogleAnalyticsScreenPreview() {
    OsMaterialTheme {
        AnalyticsScreen(
            info = AnalyticsInfo.Google,
            onInfoClick = {},
            onAllowClick = {},
            onDenyClick = {}
        )
    }
}

/**
 * AnalyticsScreen using the Google analytics.
 *
 * This is a proxy screen that reuses the shared layout with the Google
 * content and connects it to the VM.
 */
@Composable
fun GoogleAnalyticsScreen(
    viewModel: AnalyticsViewModel = hiltViewModel(),
    onLaunch: () -> Unit,
    onAllowClicked: () -> Unit,
    onDenyClicked: () -> Unit
) {
    // Logs this screen as AnalyticsScreen.AnalyticsOptIn. The Mapbox screen uses its own
    // AnalyticsScreen.Mapbox entry.
    TrackScreenView(AnalyticsScreen.AnalyticsOptIn)

    // Keyed on Unit, so onLaunch runs once when the screen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = { onLaunch() })

    // Each button applies the choice through viewModel.applyAnalyticsEventTriggers before calling
    // the caller's callback. The setting is therefore updated before any navigation the callback
    // starts.
    AnalyticsScreen(
        info = AnalyticsInfo.Google,
        onAllowClick = {
            viewModel.applyAnalyticsEventTriggers(isEnabled = true)
            onAllowClicked.invoke()
        },
        onDenyClick = {
            viewModel.applyAnalyticsEventTriggers(isEnabled = false)
            onDenyClicked.invoke()
        },
        onInfoClick = {
            when (it) {
                // Only the Google info logs PrivacyPolicyRead here. AnalyticsScreen opens the
                // browser for every info, whatever this lambda does.
                AnalyticsInfo.Google -> {
                    viewModel.analytics.logEvents(OsEvent.PrivacyPolicyRead)
                }

                else -> {} // Do nothing
            }
        }
    )
}

@Composable
@Preview(
    name = "default light",
    showBackground = true
)
@Preview(
    name = "default dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Same preview as the Google one, but with AnalyticsInfo.Mapbox.
 */
private fun MapboxAnalyticsScreenPreview() {
    OsMaterialTheme {
        AnalyticsScreen(
            info = AnalyticsInfo.Mapbox,
            onInfoClick = {},
            onAllowClick = {},
            onDenyClick = {}
        )
    }
}

/**
 * AnalyticsScreen using the Mapbox analytics.
 *
 * This is a proxy screen that reuses the shared layout with the Mapbox
 * content and connects it to the VM.
 */
@Composable
fun MapboxAnalyticsScreen(
    viewModel: AnalyticsViewModel = hiltViewModel(),
    onLaunch: () -> Unit,
    onAllowClicked: () -> Unit,
    onDenyClicked: () -> Unit
) {
    TrackScreenView(AnalyticsScreen.Mapbox)

    LaunchedEffect(key1 = Unit, block = { onLaunch() })

    // Allow and deny go through setAllowMapboxAnalytics, not applyAnalyticsEventTriggers, so this
    // screen changes only the Mapbox setting.
    AnalyticsScreen(
        info = AnalyticsInfo.Mapbox,
        onAllowClick = {
            viewModel.setAllowMapboxAnalytics(isEnabled = true)
            onAllowClicked.invoke()
        },
        onDenyClick = {
            viewModel.setAllowMapboxAnalytics(isEnabled = false)
            onDenyClicked.invoke()
        },
        onInfoClick = {
            when (it) {
                // Tapping the Mapbox link logs no event. The browser is still opened by
                // AnalyticsScreen.
                AnalyticsInfo.Mapbox -> {}

                else -> {} // Do nothing
            }
        }
    )
}

/**
 * The icon, tint, title, description, link label and URL all come from info as resource ids, which
 * are resolved here. Adding a provider only needs a new AnalyticsInfo value and a wrapper like the
 * two above.
 */
@Composable
internal fun AnalyticsScreen(
    info: AnalyticsInfo,
    onAllowClick: () -> Unit,
    onDenyClick: () -> Unit,
    onInfoClick: (AnalyticsInfo) -> Unit
) {
    // The context is read during composition because onTextClick runs later in a click handler,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    // The background is set before the padding so it also covers the padded edges.
    // safeContentPadding then keeps the content clear of system bars and cutouts.
    Column(
        modifier = Modifier
            .background(OsMaterialTheme.colors.background.primary)
            .padding(
                horizontal = OsMaterialTheme.dimens.screenPadding
            )
            .safeContentPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives Content all the height left after BottomBar is measured. This keeps the
        // buttons pinned to the bottom even when the text is short.
        Content(
            modifier = Modifier.weight(1f),
            iconRes = info.iconRes,
            iconTint = info.iconTint,
            title = stringResource(id = info.title),
            description = stringResource(id = info.description)
        )

        // The tap is reported through onInfoClick before the browser opens. The toolbar colour
        // comes from R.color.contentColor, and the URL comes from the info's link string resource.
        BottomBar(
            text = stringResource(id = info.button),
            onAllowClick = onAllowClick,
            onDenyClick = onDenyClick,
            onTextClick = {
                onInfoClick.invoke(info)
                context.openInBrowser(
                    toolbarColor = ContextCompat.getColor(context, R.color.contentColor),
                    url = context.getString(info.link)
                )
            }
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @ColorRes iconTint: Int,
    title: String,
    description: String
) {
    // verticalScroll lets a long description scroll inside the weighted area instead of pushing
    // the bottom bar off screen. spacedBy with CenterVertically centres the logo, title and
    // description when they fit.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.contentSpacing, Alignment.CenterVertically)
    ) {
        Logo(iconRes = iconRes, iconTint = iconTint)

        Title(text = title)

        Description(text = description)
    }
}

@Composable
private fun Logo(
    @DrawableRes iconRes: Int,
    @ColorRes iconTint: Int
) {
    // contentDescription is null, so screen readers skip the logo as decorative. The title that
    // follows carries the meaning.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.onboarding_analytics_logo_size))
            .circleBackground(
                color = OsMaterialTheme.colors.iconBackground.primary,
                padding = dimensionResource(id = R.dimen.onboarding_analytics_logo_padding)
            ),
        tint = colorResource(id = iconTint)
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        style = OsMaterialTheme.typography.headline.title,
        fontWeight = FontWeight.SemiBold,
        color = OsMaterialTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )
}

/**
 * Matches Title in alignment but uses the body style, normal weight and the secondary text colour,
 * so it reads as supporting text.
 */
@Composable
private fun Description(text: String) {
    Text(
        text = text,
        style = OsMaterialTheme.typography.body.description,
        fontWeight = FontWeight.Normal,
        color = OsMaterialTheme.colors.text.secondary,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    text: String,
    onAllowClick: () -> Unit,
    onDenyClick: () -> Unit,
    onTextClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = OsMaterialTheme.dimens.sectionPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.sectionSpacing)
    ) {
        // Both buttons take weight(1f), so they split the row width equally after buttonSpacing.
        // Deny is placed first, at the start side.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimens.buttonSpacing),
            verticalAlignment = Alignment.Top
        ) {
            WeightButtonDeny(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.dont_allow),
                onClick = onDenyClick
            )
            WeightButtonAllow(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.allow),
                onClick = onAllowClick
            )
        }

        // Only this link text is clickable in the bar apart from the buttons. Its label comes from
        // the info's button string, not from a fixed resource.
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onTextClick),
            style = OsMaterialTheme.typography.body.link,
            fontWeight = FontWeight.Bold,
            color = OsMaterialTheme.colors.link.primary,
            textAlign = TextAlign.Center
        )
    }
}
