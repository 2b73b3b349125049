package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.model.route.Provider

/**
 * The route providers (partners) around the user under the collection's [title] and [subtitle];
 * order 6 and the id are the same for every instance.
 */
data class PartnersNearbySectionState(
    val title: String,
    val subtitle: String,
    val providers: List<Provider>,
) : HomeSection {
    override val priority: Int
        get() = 6
    override val id: String
        get() = "PARTNERS_NEARBY"
}
