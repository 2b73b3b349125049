/*
 * Destinations the chooser fragment acts on; Idle means nothing to do, so nothing is acknowledged.
 */
package uk.co.norralio.cyrilor.mapchooser.screens

sealed class BasemapChooserNavigation {
    object Idle : BasemapChooserNavigation()
    object GoBack : BasemapChooserNavigation()
    object Subscribe : BasemapChooserNavigation()
    object SellUp : BasemapChooserNavigation()
}
