/*
 * Defines a fixed set of upsell benefits, each a singleton holding resource IDs for its title,
 * description, background colour and image, so code that shows a benefit reads the same four
 * fields for all of them.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/**
 * The private constructor can only be called from inside this class body, so the nested objects
 * below are the only subclasses and a when over GeneralBenefit needs no else branch.
 */
sealed class GeneralBenefit private constructor(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val image: Int
) {
    /**
     * Arguments are positional in constructor order, so swapping the two string IDs would still
     * compile.
     */
    object Maps : GeneralBenefit(
        R.string.upsell_benefit_title_maps,
        R.string.upsell_benefit_description_maps,
        R.color.primary500,
        R.drawable.general_feature_topo_maps
    )

    object Offline : GeneralBenefit(
        R.string.upsell_benefit_title_offline,
        R.string.upsell_benefit_description_offline,
        R.color.pink600,
        R.drawable.general_feature_offline_maps
    )

    object SnapToPath : GeneralBenefit(
        R.string.upsell_benefit_title_snap_to_path,
        R.string.upsell_benefit_description_snap_to_path,
        R.color.success600,
        R.drawable.general_feature_snap_to_path
    )
}
