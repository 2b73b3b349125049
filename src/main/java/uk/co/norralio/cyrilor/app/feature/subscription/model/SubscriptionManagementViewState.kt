/*
 * Models the subscription management screen as a closed set of states: loading, one of two fixed
 * errors, or loaded data. Each error object carries a fixed icon, title and message. Loaded splits
 * a Play Store subscription, with an optional upgrade target and a cancellable flag, from one held
 * elsewhere, which is shown through an info block.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

sealed class SubscriptionManagementViewState {
    object Loading : SubscriptionManagementViewState()

    sealed class Error(
        @DrawableRes open val icon: Int,
        @StringRes open val title: Int,
        @StringRes open val message: Int
    ) :
        SubscriptionManagementViewState() {
        object NoInternetConnection : Error(
            R.drawable.ic_wifi_off,
            R.string.internet_required_title,
            R.string.internet_required_text
        )
        object GeneralError : Error(
            R.drawable.ic_alert_circle,
            R.string.something_wrong_title,
            R.string.something_wrong_text
        )

    }

    /**
     * Subclasses call Loaded() with its defaults and override the open properties with their own
     * values. SubscribedElsewhere never overrides cancellable, so it is always false.
     */
    sealed class Loaded(
        open val dateInfo: SubscriptionDateInfo? = null,
        open val cancellable: Boolean = false
    ) : SubscriptionManagementViewState() {
        data class SubscribedInPlayStore(
            val subscription: OsSubscriptionModel,
            val upgradeableTo: OsSubscriptionModel?,
            override val cancellable: Boolean,
            override val dateInfo: SubscriptionDateInfo? = null,
            val isUpgrading: Boolean = false
        ) :
            Loaded()

        data class SubscribedElsewhere(
            val infoData: SubscriptionInfoDetails,
            override val dateInfo: SubscriptionDateInfo? = null
        ) : Loaded()
    }
}
