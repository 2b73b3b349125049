package uk.co.norralio.cyrilor.app.feature.pins.screen.details

import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.LocationAction

/** The actions a pin's details sheet offers: a place not saved yet can be saved; a saved pin deleted or reported. */
class GetPinActionsUseCase {

    enum class ScreenType { OTHER, TRACKING }

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(pin: Pin, screenType: ScreenType): List<LocationAction> =
        if (pin.id == null) listOf(LocationAction.Save) else listOf(LocationAction.Delete, LocationAction.Report)
}
