// Stand-in for Mapbox bindgen Value (renderer not served): a plain holder of a style value's contents.
package com.mapbox.bindgen

data class Value(val contents: Any?)
