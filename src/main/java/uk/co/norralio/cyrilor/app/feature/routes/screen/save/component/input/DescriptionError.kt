package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input

import uk.co.norralio.cyrilor.R

/** What is wrong with a route's description. */
sealed class DescriptionError(messageResId: Int, vararg formatArgs: Any) : InputError.Error(messageResId, *formatArgs) {

    /** The description has [current] characters, more than [max]. */
    data class MaxCharacters(val max: Int, val current: Int) :
        DescriptionError(R.string.save_route_description_max_characters, max, current)
}
