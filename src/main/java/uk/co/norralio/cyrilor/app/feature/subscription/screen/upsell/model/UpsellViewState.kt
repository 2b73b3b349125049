/*
 * Models the upsell screen as one of three kinds of state: loading, one of two errors, or loaded.
 * The loaded state has two data-class forms that expose the same plan, pricing, text, loading-flag
 * and variant fields through the Loaded base. They differ only in whether they carry a list of
 * GeneralBenefit or a single IndividualBenefit.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingUpsellScreenVariant
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel

/**
 * Being sealed, a when over this type can cover every state without an else branch.
 */
sealed class UpsellViewState {
    object Loading : UpsellViewState()
    /**
     * Keeps a lost connection apart from any other failure, so each error can be handled on its
     * own.
     */
    sealed class Error : UpsellViewState() {
        object InternetConnectionError : Error()
        object GeneralError : Error()
    }

    /**
     * Subclasses override these open vals and pass the same values up, so code can read them
     * through Loaded without knowing which subtype it holds.
     */
    sealed class Loaded(
        open val selectedPlan: OsSubscriptionModel?,
        open val plans: List<OsSubscriptionModel>,
        open val features: List<Feature>,
        open val priceInformation: String,
        open val subscribeButtonText: String,
        open val advantages: List<String>,
        open val subscriptionHeader: String,
        open val isLoading: Boolean,
        open val onboardingUpsellVariant: OnboardingUpsellScreenVariant,
    ) : UpsellViewState() {
        /**
         * Only benefits and features must be given; the rest default to empty text or lists, no
         * selected plan, not loading and the CONTROL variant.
         */
        data class General(
            val benefits: List<GeneralBenefit>,
            override val selectedPlan: OsSubscriptionModel? = null,
            override val plans: List<OsSubscriptionModel> = emptyList(),
            override val features: List<Feature>,
            override val priceInformation: String = "",
            override val subscribeButtonText: String = "",
            override val advantages: List<String> = emptyList(),
            override val subscriptionHeader: String = "",
            override val isLoading: Boolean = false,
            override val onboardingUpsellVariant: OnboardingUpsellScreenVariant = OnboardingUpsellScreenVariant.CONTROL,
        ) : Loaded(
            selectedPlan,
            plans,
            features,
            priceInformation,
            subscribeButtonText,
            advantages,
            subscriptionHeader,
            isLoading,
            onboardingUpsellVariant,
        )
        /**
         * Holds the same shared fields as General but carries a single benefit instead of a list.
         */
        data class Individual(
            val benefit: IndividualBenefit,
            override val selectedPlan: OsSubscriptionModel? = null,
            override val plans: List<OsSubscriptionModel> = emptyList(),
            override val features: List<Feature>,
            override val priceInformation: String = "",
            override val subscribeButtonText: String = "",
            override val advantages: List<String> = emptyList(),
            override val subscriptionHeader: String = "",
            override val isLoading: Boolean = false,
            override val onboardingUpsellVariant: OnboardingUpsellScreenVariant = OnboardingUpsellScreenVariant.CONTROL,
        ) : Loaded(
            selectedPlan,
            plans,
            features,
            priceInformation,
            subscribeButtonText,
            advantages,
            subscriptionHeader,
            isLoading,
            onboardingUpsellVariant,
        )
    }
}
