package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel

/** What is wrong with a route's name. */
sealed class NameError(messageResId: Int, vararg formatArgs: Any) : InputError.Error(messageResId, *formatArgs) {

    data object NameNotAdded : NameError(R.string.save_route_name_empty)

    /** The name has [current] characters, more than [max]. */
    data class MaxCharacters(val max: Int, val current: Int) : NameError(R.string.save_route_name_max_characters, max, current)

    /** A public route's name needs [min] characters at least. */
    data class MinCharactersPublic(val min: Int = SaveRouteViewModel.MIN_PUBLIC_NAME_LENGTH) :
        NameError(R.string.save_route_name_too_short_for_public, min)
}
