/*
 * Pairs a drawable resource id and a string resource id with the Uri of one success-dialog action.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SuccessDialogAction(
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val uri: Uri,
)
