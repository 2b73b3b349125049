package uk.co.norralio.map.model

/**
 * The map provider credited for the current map style: the name shown and the page it links to.
 */
class CurrentStyleMapProvider(
    private val label: String?,
    private val url: String?,
) {
    fun getLabel(): String? = label

    fun getUrl(): String? = url
}
