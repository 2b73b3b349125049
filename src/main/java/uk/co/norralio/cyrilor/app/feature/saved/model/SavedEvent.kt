package uk.co.norralio.cyrilor.app.feature.saved.model

/** A one-off request to the shown page; the page reports back when it has handled it. */
sealed interface SavedEvent {
    /** Scroll the page's list back to its top (the selected tab was tapped again). */
    data object ScrollToTop : SavedEvent
}
