package uk.co.norralio.cyrilor.app.feature.pins.screen.details.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** An action of a pin's details sheet, with its title. */
sealed class LocationAction(@StringRes val titleRes: Int) {
    /** Store the shown place as a pin. */
    data object Save : LocationAction(R.string.pin_details_save)
    data object Delete : LocationAction(R.string.pin_details_delete)
    /** Report the pin for moderation. */
    data object Report : LocationAction(R.string.pin_details_report)
}
