/*
 * Shows a member's card on a screen backed by a Hilt-provided view model. MembershipCardScreen
 * collects the view state, records an analytics screen event, routes navigation events to the
 * navigator and places the card in a vertically scrolling Scaffold. MembershipCard treats a
 * non-null subscription as premium and uses that flag to choose between a gradient background with
 * white text and theme colours with a border. The card then stacks ProfileSection, a divider,
 * CardNumberSection and SubscriptionSection, passing the chosen colours down. Null values in the
 * state fall back to a placeholder dash, a default avatar or a become-member link.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.core.layout.WindowWidthSizeClass

import uk.co.norralio.material.component.card.OsMaterialCard
import uk.co.norralio.material.component.date.OsDate
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.component.toolbar.ComposeOsToolbarIcon
import uk.co.norralio.material.component.OsMaterialToolbarWithTitle
import uk.co.norralio.material.compose.profile.UserProfile
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.PreviewTheme
import uk.co.norralio.material.utils.handleNavigationEvents
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardNavigation
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCardViewState
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.SubscriptionData

/**
 * Shown in place of a null membership number or a null expiry date.
 */
private const val PLACEHOLDER_TEXT = "-"

@Composable
fun MembershipCardScreen(viewModel: MembershipCardViewModel = hiltViewModel()) {
    val navigator by navigator()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state it receives triggers a recomposition of the card.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    TrackAnalyticsScreen(AnalyticsScreen.MemberCard)
    // Each navigation event from the view model is turned into a navigator call: UpsellScreen
    // opens the Settings upsell destination and Back pops the current screen.
    viewModel.navigation.handleNavigationEvents {
        when (it) {
            MembershipCardNavigation.UpsellScreen -> navigator.navigate(SettingsDestination.Upsell)
            MembershipCardNavigation.Back -> navigator.navigateBack()
        }
    }

    // The Scaffold's innerPadding is applied to the card inside the scrolling column, not to the
    // column itself, so the offset that clears the top bar scrolls away together with the card.
    Scaffold(
        topBar = {
            OsMaterialToolbarWithTitle(
                navigationIcon = {
                    ComposeOsToolbarIcon(
                        iconSize = dimensionResource(R.dimen.os_material_icon_size_18),
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.close_description),
                        onClick = viewModel::onBackClicked
                    )
                },
                title = stringResource(R.string.membership_card_screen_title)
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole view state is passed down, so any change to any field recomposes the
                // card.
                MembershipCard(
                    modifier = Modifier.padding(innerPadding),
                    state = state,
                    onBecomeMemberClicked = viewModel::onBecomeMemberClicked
                )
            }
        }
    )
}

@Composable
private fun MembershipCard(
    modifier: Modifier,
    state: MembershipCardViewState,
    onBecomeMemberClicked: () -> Unit
) {
    // The premium flag depends only on whether a subscription is present. A null subscription
    // gives the free styling and, further down, the become-member link.
    val isPremium = state.subscription != null
    val cardShape = RoundedCornerShape(dimensionResource(R.dimen.membership_card_corner_radius))
    val premiumCardGradient = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.membership_card_premium_gradient_start_color),
            colorResource(R.color.membership_card_premium_gradient_end_color)
        )
    )
    // On a premium card every text colour is white so it reads on the gradient. Otherwise the
    // colour comes from the theme, whose raw colour value is turned into a ULong to build the
    // Compose Color.
    val primaryFontColor = if (isPremium) colorResource(R.color.white) else Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong())
    val secondaryFontColor = if (isPremium) colorResource(R.color.white) else Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong())
    // The divider follows the same rule: white on the gradient, otherwise the theme's content
    // background colour.
    val dividerColor = if (isPremium) colorResource(R.color.white) else Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong())
    // The modifier is wrapped in composed because currentWindowAdaptiveInfo and dimensionResource
    // can only be read during composition. A border is drawn only on free cards, since the premium
    // card is outlined by its gradient.
    OsMaterialCard(
        modifier = modifier
            .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp)
            .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp)
            .composed {
                // Fixed card width on anything wider than a compact window
                val isCompact = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass ==
                    WindowWidthSizeClass.COMPACT
                // On a compact width the modifier is returned unchanged, so the card takes its
                // width from its content and its parent column. Any wider size class pins the card
                // to the landscape width dimension.
                if (!isCompact) {
                    width(dimensionResource(R.dimen.membership_card_landscape_width))
                } else {
                    this
                }
            },
        shape = cardShape,
        border = if (!isPremium) BorderStroke(
            width = dimensionResource(R.dimen.membership_card_border_width),
            color = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong())
        ) else null,
        onClick = {}
    ) {
        // The background is applied before the padding, so the gradient fills the padded area as
        // well. It uses the same cardShape as the card so the gradient follows the card's rounded
        // corners.
        Column(
            modifier = Modifier
                .then(
                    if (isPremium) {
                        Modifier.background(
                            brush = premiumCardGradient,
                            shape = cardShape
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp, bottom = OsMaterialTheme.getSpacings(currentComposer).spacing10.dp)
                .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp)
        ) {
            // The two colours are swapped here. The organisation name and the member tier use the
            // secondary shade, while the name uses the primary shade. On a premium card both
            // shades are white, so the swap makes no visible difference.
            ProfileSection(
                state = state,
                primaryFontColor = secondaryFontColor,
                secondaryFontColor = primaryFontColor,
                isPremium = isPremium
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
                color = dividerColor
            )
            // The membership number and the subscription details use the colours in their normal
            // order.
            CardNumberSection(
                primaryFontColor = primaryFontColor,
                secondaryFontColor = secondaryFontColor,
                membershipNumber = state.membershipNumber
            )
            SubscriptionSection(
                data = state.subscription,
                primaryFontColor = primaryFontColor,
                secondaryFontColor = secondaryFontColor,
                onBecomeMemberClicked = onBecomeMemberClicked
            )
        }
    }
}

@Preview
@Composable
private fun MembershipCardPreview() {
    PreviewTheme {
        // The preview has a null subscription, so it shows the free styling with a border, the
        // free-member label and the become-member link.
        MembershipCard(
            modifier = Modifier,
            state = MembershipCardViewState(
                name = "Test",
                membershipNumber = "1234 5678 9101 1121",
                subscription = null,
                organisation = null,
                profilePicture = null
            ),
            onBecomeMemberClicked = {}
        )
    }
}

@Composable
private fun ProfileSection(
    state: MembershipCardViewState,
    primaryFontColor: Color,
    secondaryFontColor: Color,
    isPremium: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a weight and fill set to true, this column takes all the width left over after the
        // fixed-size profile picture. As a result, a long name is cut short instead of pushing the
        // picture off the row.
        Column(
            modifier = Modifier.weight(1f, true)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp)
            ) {
                // The organisation row appears only when an organisation is present. Its logo is
                // optional, so an organisation without a logo shows just its name.
                state.organisation?.let { organisation ->
                    organisation.logo?.let {
                        ImageComponent(
                            modifier = Modifier.size(dimensionResource(R.dimen.membership_card_organisation_logo_size)),
                            source = it
                        )
                    }
                    Text(
                        text = organisation.name,
                        color = primaryFontColor,
                        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body
                    )
                }
            }
            // The name can wrap onto two lines, and anything longer is cut off with an ellipsis.
            Text(
                text = state.name,
                color = secondaryFontColor,
                style = OsMaterialTheme.getTypography(currentComposer).displayTypography.medium,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The tier label is chosen only from the premium flag, that is, from whether a
            // subscription is present.
            Text(
                text =
                    when (isPremium) {
                        true -> stringResource(R.string.membership_card_premium_member)
                        false -> stringResource(R.string.membership_card_free_member)
                    },
                color = primaryFontColor,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.label
            )
        }
        // The same circular clip and size are used for the picture and for the fallback avatar, so
        // both take up the same space in the row.
        val imageModifier = Modifier
            .size(dimensionResource(R.dimen.membership_card_profile_picture_size))
            .clip(CircleShape)
        // With no profile picture, UserProfile is shown with a null argument in the same clipped
        // slot.
        when (state.profilePicture) {
            null -> UserProfile(imageModifier, null)
            else -> ImageComponent(
                modifier = imageModifier,
                source = state.profilePicture
            )
        }
    }
}

@Composable
private fun CardNumberSection(
    membershipNumber: String?,
    primaryFontColor: Color,
    secondaryFontColor: Color
) {
    Text(
        text = stringResource(R.string.membership_card_membership_number),
        color = primaryFontColor,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
        fontWeight = FontWeight.Bold
    )
    // A null membership number shows the dash, so this line is never empty.
    Text(
        text = membershipNumber ?: PLACEHOLDER_TEXT,
        color = secondaryFontColor,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.label
    )
}

@Composable
private fun SubscriptionSection(
    data: SubscriptionData?,
    primaryFontColor: Color,
    secondaryFontColor: Color,
    onBecomeMemberClicked: () -> Unit
) {
    // With no subscription, the section shows only an accent-coloured become-member link. Tapping
    // it calls onBecomeMemberClicked, which on the screen is wired to the view model's
    // onBecomeMemberClicked.
    when (data) {
        null ->
            Text(
                modifier = Modifier
                    .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing10.dp)
                    .clickable(onClick = onBecomeMemberClicked),
                text = stringResource(R.string.membership_card_become_member),
                color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
                fontWeight = FontWeight.Medium
            )

        else -> {
            // The renewal label is shown only when isAutoRenewal is true. Any other value shows
            // the expiry label instead.
            Text(
                modifier = Modifier.padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing1.dp),
                text =
                    when (data.isAutoRenewal) {
                        true ->
                            stringResource(R.string.membership_card_membership_renewal)

                        else ->
                            stringResource(R.string.membership_card_membership_expiry)
                    },
                color = primaryFontColor,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
                fontWeight = FontWeight.Bold
            )
            // A null expiry date shows the dash. Otherwise the value is passed to OsDate as
            // dateMillis, which draws it in the same label style and secondary colour as the dash.
            when (val expiryDate = data.expiryDate) {
                null -> Text(
                    text = PLACEHOLDER_TEXT,
                    color = secondaryFontColor,
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.label
                )

                else -> OsDate(
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
                    textColor = secondaryFontColor,
                    dateMillis = expiryDate
                )
            }
        }
    }
}
