// Stand-in for Mapbox Maps v11 compose StyleImportsScope (renderer not served): receiver of a style's import content.
package com.mapbox.maps.extension.compose.style.imports

object StyleImportsScope
