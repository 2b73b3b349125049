/*
 * Preview that stacks the subscription plan chooser above the feature list on the theme's content
 * background, using hard-coded sample data so neither component needs a view model. Two plan
 * fixtures feed the chooser, with the annual one passed both as the best choice and as the first
 * entry in the choices. An array of features feeds the list. Every callback is an empty lambda, so
 * taps in the preview do nothing.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionOffer
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Feature

@Preview
@Composable
fun UpsellComponentsPreview() {
    // Annual sample fixture: only the period label, displayed price, price period, trial offer, 12
    // months and popular flag are set, while the other strings are empty and priceValue is zero.
    val annual = OsSubscriptionModel(
        package_str = "",
        periodString = "Annual",
        periodName = "",
        price = "£34.99",
        priceValue = 0L,
        currencyCode = "",
        offer = SubscriptionOffer.Trial.Usual("14 days"),
        pricePeriod = "per year",
        priceDescription = "",
        months = 12,
        popular = true,
        subscriptionDescription = ""
    )

    // The monthly fixture leaves price and price period empty, so the chooser is previewed next to
    // a plan that has no price text.
    val monthly = OsSubscriptionModel(
        package_str = "",
        periodString = "Monthly",
        periodName = "",
        price = "",
        priceValue = 0L,
        currencyCode = "",
        offer = SubscriptionOffer.Trial.Usual("14 days"),
        pricePeriod = "",
        priceDescription = "",
        months = 1,
        popular = false,
        subscriptionDescription = ""
    )

    // Benefit lines are literal strings rather than resources, and the saving percentage is fixed
    // text that is not calculated from the fixtures' prices.
    val basicBenefits = listOf(
        "Best value - save 58% a year",
        "Enjoy adventures year round",
        "Auto renews. Cancel anytime"
    )

    // The three free features come first, followed by six marked requiresPremium; toList below
    // keeps this array order, and that is the order FeatureList receives.
    val features = arrayOf(
        Feature(
            stringResource = R.string.upsell_features_standard_maps,
            requiresPremium = false
        ),
        Feature(
            stringResource = R.string.upsell_features_plot_record_follow,
            requiresPremium = false
        ),
        Feature(
            stringResource = R.string.upsell_features_partner_routes,
            requiresPremium = false
        ),
        Feature(
            stringResource = R.string.upsell_features_snap_to_path,
            requiresPremium = true
        ),
        Feature(
            stringResource = R.string.upsell_features_offline_maps,
            requiresPremium = true
        ),
        Feature(
            stringResource = R.string.upsell_features_leisure_maps,
            requiresPremium = true
        ),
        Feature(
            stringResource = R.string.upsell_features_gpx_import,
            requiresPremium = true
        ),
        Feature(
            stringResource = R.string.upsell_features_printing,
            requiresPremium = true
        ),
        Feature(
            stringResource = R.string.upsell_features_topo_maps,
            requiresPremium = true
        )
    )

    Column(
        modifier = Modifier.background(
            color = OsMaterialTheme.getColors().background.content,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // preview of subscription plan chooser
        SubscriptionPlanChooser(
            heading = "Enjoy first 14 days on us",
            basicBenefits = basicBenefits,
            bestChoice = annual,
            choices = listOf(
                annual,
                monthly
            ),
            onSelected = { }
        )

        // Preview of feature list
        FeatureList(
            features = features.toList(),
            onSubscriptionOptionsClicked = { },
            onMonthlyOptionsClicked = { },
            onDismiss = { }
        )
    }
}
