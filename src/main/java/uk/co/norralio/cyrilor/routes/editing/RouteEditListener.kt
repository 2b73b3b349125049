package uk.co.norralio.cyrilor.routes.editing

/**
 * Collate changes made to models on the route editing screen
 */
interface RouteEditListener {
    /**
     * Show the loading behaviour
     */
    fun showLoading()

    /**
     * Hide the loading behaviour
     */
    fun hideLoading()

    /**
     * Handle error on attempting to perform prescribed offroad api call
     * @param throwable the contained exception
     */
    fun onOffroadRoutingError(throwable: Throwable)
}
