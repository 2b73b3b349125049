package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

/**
 * What the create-route screen does with its draft: Save keeps the route drawn so far as the
 * planning draft when the screen is left; Remove (the route was saved) keeps none.
 */
sealed class DraftMode {
    data object Save : DraftMode()

    data object Remove : DraftMode()
}
