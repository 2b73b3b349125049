/*
 * Declares a contract for views that apply a Theme through setTheme.
 */
package uk.co.norralio.cyrilor.mapbox

import uk.co.norralio.cyrilor.map.app.Theme

interface ThemedView {
    fun setTheme(theme: Theme)
}
