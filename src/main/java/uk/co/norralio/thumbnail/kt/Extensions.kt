package uk.co.norralio.thumbnail.kt

import coil.ComponentRegistry
import uk.co.norralio.thumbnail.ThumbnailApiComponent

/**
 * Registers the Thumbnail API components in an image loader's registry.
 */
fun ComponentRegistry.Builder.addComponent(component: ThumbnailApiComponent): ComponentRegistry.Builder =
    component.addComponents(this)
