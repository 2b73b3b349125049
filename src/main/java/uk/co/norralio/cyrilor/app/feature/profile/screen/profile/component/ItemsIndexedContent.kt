/*
 * Composes one gallery entry for a lazy list: the instance is itself the item lambda taking a
 * LazyItemScope, an index, a Composer and a changed mask, and invoke draws items[index] with
 * galleryImage or morePhotosPlaceholder according to its GalleryItem subtype. Every entry gets the
 * same modifier. Click handlers are lambdas taken from gapComposer.P() and are rebuilt and passed
 * to n0 only when their branch's checks call for a new one.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.animation.b
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.galleryImage
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.morePhotosPlaceholder

class ItemsIndexedContent(
        private val items: List<GalleryItem>,
        private val modifier: Modifier,
        private val onImageClicked: (Int, Image) -> Unit,
        private val onSeeMorePhotosClicked: () -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
            itemScope: LazyItemScope,
            index: Int,
            composer: Composer,
            changed: Int) {
        // Bits under mask 6 are taken from changed unless they are all zero, in which case 4 or 2
        // is set from g(itemScope); bits under 0x30 get 32 or 16 from e(index) in the same way, so
        // changed 0 with g true and e false gives dirty 20.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as GapComposer).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as GapComposer).e(index)) 32 else 16)
        }
        val indexChanged = true
        // Drawing is skipped only when dirty masked with 0x93 equals 146; for dirty 20 the masked
        // value is 16, so the item is composed.
        val shouldCompose = (dirty and 0x93) != 146
        val forceBit = dirty and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.S(forceBit, shouldCompose)) {
            // An index outside items throws here.
            val item = items[index]
            gapComposer.c0(-2142361769)
            val empty = Composer.Companion.a
            val onImageClicked = this.onImageClicked
            if (item is GalleryItem.ImageItem.Image) {
                gapComposer.c0(207987775)
                gapComposer.c0(-1633490746)
                val invalid = gapComposer.g(onImageClicked) or
                        (if (((((dirty and 0x70) xor 0x30) <= 32) || !gapComposer.e(index)) && (dirty and 0x30) != 32) false else indexChanged)
                var value = gapComposer.P()
                // If invalid is false and value is not the empty object, the earlier lambda is
                // reused with the index it captured; otherwise a new one for this index replaces
                // it.
                if (invalid || value === empty) {
                    value = { image: Image -> onImageClicked(index, image) }
                    gapComposer.n0(value)
                }
                val onClick = value as (Image) -> Unit
                gapComposer.r(false)
                galleryImage(modifier, item, false, onClick, composer, 0)
                gapComposer.r(false)
            } else if (item is GalleryItem.ImageItem.LoadingPlaceholder) {
                gapComposer.c0(207994360)
                gapComposer.c0(-1633490746)
                val invalid = gapComposer.g(onImageClicked) or
                        (if (((((dirty and 0x70) xor 0x30) <= 32) || !gapComposer.e(index)) && (dirty and 0x30) != 32) false else indexChanged)
                var value = gapComposer.P()
                if (invalid || value === empty) {
                    value = { image: Image -> onImageClicked(index, image) }
                    gapComposer.n0(value)
                }
                val onClick = value as (Image) -> Unit
                gapComposer.r(false)
                galleryImage(modifier, item, false, onClick, composer, 0)
                gapComposer.r(false)
            } else {
                // Only the three ImageItem subtypes are handled; any other item ends in a throw.
                if (item !is GalleryItem.ImageItem.MorePhotosPlaceholder) {
                    throw b.u(207986220, gapComposer, false)
                }
                gapComposer.c0(208000838)
                gapComposer.c0(5004770)
                val seeMorePhotosClicked = onSeeMorePhotosClicked
                // Only the callback is checked here, since this lambda captures no index.
                val invalid = gapComposer.g(seeMorePhotosClicked)
                var value = gapComposer.P()
                if (invalid || value === empty) {
                    value = { seeMorePhotosClicked() }
                    gapComposer.n0(value)
                }
                val onClick = value as () -> Unit
                gapComposer.r(false)
                morePhotosPlaceholder(modifier, item, onClick, composer, 0)
                gapComposer.r(false)
            }
            gapComposer.r(false)
        } else {
            gapComposer.V()
        }
    }
}
