package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component

import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.cyrilor.R

/** The toast of a review photo's action that failed (options, report or delete). */
class ReviewToast {
    fun create(): Toast = Toast(type = ToastType.Error(), message = R.string.general_error_description)
}
