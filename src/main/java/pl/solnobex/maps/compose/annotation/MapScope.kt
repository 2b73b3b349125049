package pl.solnobex.maps.compose.annotation

import androidx.compose.runtime.Stable

/**
 * The receiver of a map composable's content: layers, pins and sources composed in it are drawn on
 * that map.
 */
@Stable
class MapScope
