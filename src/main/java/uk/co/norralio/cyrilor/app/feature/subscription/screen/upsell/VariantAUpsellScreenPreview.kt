/*
 * Preview of VariantAUpsellScreen, fed a General loaded view state built from two sample plans: an
 * annual plan marked popular and a monthly plan with no price text. The annual plan doubles as the
 * best choice. Every list argument in the state is empty, and both click callbacks do nothing.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionOffer
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState

@Preview
@Composable
internal fun previewVariantAUpsellScreen() {
    // Destructuring takes the first two list elements in order, so the annual plan must stay
    // first; any extra entries would be ignored.
    val (annual, monthly) = listOf(
        OsSubscriptionModel(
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
        ),
        OsSubscriptionModel(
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
    )

    val bestChoice = annual

    val choices = listOf(
        annual,
        monthly
    )

    // The arguments are positional, so their order must track the General constructor; several of
    // them are Strings and could be swapped without a compile error.
    val upsellVs = UpsellViewState.Loaded.General(
        emptyList(),
        bestChoice,
        choices,
        emptyList(),
        "Price information",
        "Subscribe",
        emptyList(),
        "Subscription header",
        false
    )

    VariantAUpsellScreen(
        upsellViewState = upsellVs,
        onSubscriptionClicked = { },
        onNavigateBackClicked = { }
    )
}
