/*
 * Maps each gallery index to null after reading items[index], so an index outside the list throws.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import uk.co.norralio.model.image.GalleryItem

class ItemsIndexedProvider(private val items: List<GalleryItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
