/*
 * Hosts an OsMapView and a MapActions widget and forwards lifecycle calls to the map.
 * onFinishInflate looks up both children, and onAttachedToWindow then applies the theme before
 * loading the style. Each lifecycle method does nothing while mapView is null. Subclasses get
 * navigation helpers that pass this view's context to navigator.
 */
package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import javax.inject.Inject
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.base.PermissionView
import uk.co.norralio.cyrilor.home.menu.Place
import uk.co.norralio.cyrilor.map.OsMapView
import uk.co.norralio.cyrilor.map.app.Theme
import uk.co.norralio.cyrilor.map.styles.ActiveStyle
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog
import uk.co.norralio.cyrilor.mapbox.style.OsStyle
import uk.co.norralio.cyrilor.widgets.MapActions

open class BaseMapView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : PermissionView(context, attrs, defStyleAttr) {

  @Inject lateinit var basemapCatalog: BasemapCatalog
  @Inject lateinit var mActiveStyle: ActiveStyle
  /**
   * When set, this overrides the active style in initializeStyle only. The theme still follows
   * getBasemap.
   */
  open var constantStyle: String? = null
  var mapActions: MapActions? = null
  var mapView: OsMapView? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    updateTheme()
    initializeStyle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    mapView = findViewById(R.id.map_view)
    mapActions = findViewById(R.id.map_actions)
  }

  fun onCreate(savedInstanceState: Bundle?) {
    mapView?.onCreate(savedInstanceState)
  }

  fun onResume() {
    mapView?.onResume()
  }

  private fun initializeStyle() {
    val styleName = constantStyle ?: mActiveStyle.getStyle()
    val style = basemapCatalog.getStyle(styleName)
    // requireNotNull throws if the catalog has no style by that name, because this path has no
    // default fallback.
    mapView?.initializeStyle(requireNotNull(style))
  }

  fun onStart() {
    mapView?.onStart()
  }

  fun onPause() {
    mapView?.onPause()
  }

  fun onStop() {
    mapView?.onStop()
  }

  fun onDestroy() {
    // The location component is hidden while the map still exists, before onDestroy tears it down.
    mapView?.hideLocationComponent()
    mapView?.onDestroy()
  }

  fun onLowMemory() {
    mapView?.onLowMemory()
  }

  fun onSaveInstanceState(outState: Bundle) {
    mapView?.onSaveInstanceState(outState)
  }

  protected fun setNewScreen(key: Any) {
    navigator.setNewScreen(context, key)
  }

  protected fun go(place: Place) {
    navigator.go(context, place)
  }

  protected fun goBack() {
    navigator.goBack(context)
  }

  protected fun <T> getKey(key: Any): T {
    val autoValue = navigator.getScreen<Any>(context, key)
    // The cast is unchecked because T is erased, so a wrong T fails with ClassCastException only
    // where the caller uses the result.
    return autoValue as T
  }

  protected fun isKeyOnTop(key: Any): Boolean {
    return navigator.isKeyOnTop(context, key)
  }

  protected fun replaceHistory(vararg keys: Any) {
    navigator.replaceHistory(context, *keys)
  }

  /**
   * Falls back to the catalog default when the active style is null, empty or unknown to the
   * catalog, so a style is always returned.
   */
  protected fun getBasemap(): OsStyle {
    val activeStyle = mActiveStyle.style
    if (activeStyle != null && activeStyle.isNotEmpty()) {
      val style = basemapCatalog.getStyle(activeStyle)
      if (style != null) return style
    }
    return basemapCatalog.getDefaultMap()
  }

  private fun updateTheme() {
    val style = getBasemap()
    // The high-contrast check uses the resolved basemap id, so an unknown active style is themed
    // like the default map.
    if (basemapCatalog.isHighContrastLayer(style.getId())) {
      setTheme(Theme.HIGH_CONTRAST)
    } else {
      setTheme(Theme.NORMAL)
    }
  }

  private fun setTheme(theme: Theme) {
    mapActions?.setTheme(theme)
  }

  /**
   * Public counterpart of updateTheme for any ThemedView, using the same high-contrast test.
   */
  fun setTheme(view: ThemedView) {
    val style = getBasemap()
    if (basemapCatalog.isHighContrastLayer(style.getId())) {
      view.setTheme(Theme.HIGH_CONTRAST)
    } else {
      view.setTheme(Theme.NORMAL)
    }
  }
}
