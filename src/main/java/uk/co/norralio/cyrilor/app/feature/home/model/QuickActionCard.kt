package uk.co.norralio.cyrilor.app.feature.home.model

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * A quick action: [titleResId] and [descriptionResId] beside [icon] in [color]; it opens the in-app
 * [uri], or the upsell of [benefit] for a user who is not premium when it has one.
 */
data class QuickActionCard(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val icon: Int,
    @ColorRes val color: Int,
    val uri: Uri,
    val benefit: IndividualBenefit? = null,
)
