package uk.co.norralio.cyrilor.app.feature.membershipCard.model

import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.cyrilor.R

/** The toast of a membership card that could not be loaded. */
class MembershipCardToast {
    fun failedToLoad(): Toast = Toast(type = ToastType.Error(), message = R.string.membership_card_failed_to_load)
}
