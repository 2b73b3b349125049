/*
 * Holds the map's action buttons, exposes each one so callers can attach listeners, and switches
 * their visibility and theme. The six MapActionButtons are collected once at construction into
 * actions, which setTheme and the tint helpers walk. The download, zoom-in, attributes and bearing
 * buttons are outside that list and are only shown or hidden, except the bearing button, whose
 * drawable follows the theme. Every show, hide and enable call goes through changeVisibility.
 */
package uk.co.norralio.cyrilor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import uk.co.norralio.ext.isVisible
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.MapActionsViewBinding
import uk.co.norralio.cyrilor.home.app.MapActionButton
import uk.co.norralio.cyrilor.map.style.theme.Theme

class MapActions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = MapActionsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Filled once in init with the six MapActionButtons; setTheme and updateImages affect only
     * these.
     */
    private val actions = mutableListOf<MapActionButton>()

    val mapActionAr: MapActionButton = binding.mapActionAr
    val mapActionMyLocation: MapActionButton = binding.mapActionMylocation
    val mapActionDiscovery: MapActionButton = binding.mapActionDiscovery
    val mapActionLayers: MapActionButton = binding.mapActionLayers
    val mapActionRouteStyle: MapActionButton = binding.mapActionRouteStyle
    val mapActionNonVehicleRouting: MapActionButton = binding.mapActionNonVehicleRouting
    val mapActionDownload: Button = binding.mapActionDownload
    val mapActionZoomIn: Button = binding.mapActionZoomIn

    val mapActionAttrs: AppCompatImageButton = binding.mapAttrsButton
    val bearingButton: AppCompatImageButton = binding.bearingButton

    init {
        actions.addAll(
            listOf(
                mapActionAr,
                mapActionMyLocation,
                mapActionDiscovery,
                mapActionLayers,
                mapActionRouteStyle,
                mapActionNonVehicleRouting
            )
        )
    }

    /**
     * Sets the selected flag on any view passed in, not only the buttons held here.
     */
    fun setSelected(button: View, selected: Boolean) {
        button.isSelected = selected
    }

    fun enableBearingIndicatorButton(enable: Boolean) {
        changeVisibility(bearingButton, enable)
    }

    fun enableArButton(enable: Boolean) {
        changeVisibility(mapActionAr, enable)
    }

    fun enableMyLocationButton(enable: Boolean) {
        changeVisibility(mapActionMyLocation, enable)
    }

    fun disableOffroadRouting() {
        changeVisibility(mapActionNonVehicleRouting, false)
    }

    fun enableOffroadRouting() {
        changeVisibility(mapActionNonVehicleRouting, true)
    }

    fun enableRouteStyleButton(enable: Boolean) {
        changeVisibility(mapActionRouteStyle, enable)
    }

    fun enableDiscoveryButton(enable: Boolean) {
        changeVisibility(mapActionDiscovery, enable)
    }

    fun enableLayersButton(enable: Boolean) {
        changeVisibility(mapActionLayers, enable)
    }

    fun showDownloadButton() {
        changeVisibility(mapActionDownload, true)
    }

    fun hideDownloadButton() {
        changeVisibility(mapActionDownload, false)
    }

    fun enableZoomInButton(enable: Boolean) {
        changeVisibility(mapActionZoomIn, enable)
    }

    /**
     * Hidden views become GONE rather than INVISIBLE, so they take no space in the layout.
     */
    private fun changeVisibility(view: View, isVisible: Boolean) {
        val isAlreadyVisible = view.isVisible
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each button's own setTheme runs first, then updateImages sets the image tint on the same
     * buttons, so that tint is the last one this call applies.
     */
    fun setTheme(theme: Theme) {
        actions.forEach { it.setTheme(theme) }
        updateCompassButtonImage(theme)
        updateImages(theme)
    }

    private fun updateCompassButtonImage(theme: Theme) {
        // Used as an expression, this when must cover every Theme value, so adding a theme means
        // adding a drawable here. NORMAL takes the white rotate icon.
        val compassSrc = when(theme) {
            Theme.NORMAL -> R.drawable.ic_rotate_white
            Theme.HIGH_CONTRAST -> R.drawable.ic_rotate
        }
        bearingButton.setImageDrawable(ContextCompat.getDrawable(context, compassSrc))
    }

    private fun updateImages(theme: Theme) {
        when(theme) {
            Theme.NORMAL -> actions.forEach { setImageTintNormal(it) }
            Theme.HIGH_CONTRAST -> actions.forEach { setImageTintContrast(it) }
        }
    }

    /**
     * Both tint helpers set a colour state list rather than a single colour, so the tint shown
     * depends on the button's current state.
     */
    private fun setImageTintNormal(button: MapActionButton) {
        ImageViewCompat.setImageTintList(button,
            ContextCompat.getColorStateList(context, R.color.map_action_button_tint_grey_to_blue_selector))
    }

    private fun setImageTintContrast(button: MapActionButton) {
        ImageViewCompat.setImageTintList(button,
            ContextCompat.getColorStateList(context, R.color.map_action_button_tint_white_to_blue_selector))
    }
}
