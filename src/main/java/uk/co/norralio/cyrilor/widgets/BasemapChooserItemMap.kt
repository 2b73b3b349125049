/*
 * Shows one choice in a basemap chooser and inflates basemap_chooser_item_map into itself at
 * construction. Callers then size the map container, set its image, show or hide a caption and
 * toggle a selection border. Every method looks up its child by id on each call and throws through
 * !! if that id is absent.
 */
package uk.co.norralio.cyrilor.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import kotlin.math.roundToInt

import uk.co.norralio.ext.clear
import uk.co.norralio.ext.gone
import uk.co.norralio.ext.visible
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItemSize

class BasemapChooserItemMap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.basemap_chooser_item_map, this)
    }

    /**
     * Rounds the dimension to whole pixels, e.g. 47.6 becomes 48, and uses that value for both
     * width and height, so the container is square.
     */
    fun setSize(itemSize : MapChooserItemSize){
        val px = context.resources.getDimension(itemSize.dimens).roundToInt()
        val mapContainer = findViewById<RelativeLayout>(R.id.mapContainer)!!
        val layoutParams = mapContainer.layoutParams
        layoutParams.width = px
        layoutParams.height = px
    }

    fun setImageResource(imageResId : Int){
        val mapImage = findViewById<ImageView>(R.id.mapImage)!!
        mapImage.setImageResource(imageResId)
    }

    /**
     * The argument goes to setText, so it must name a string resource.
     */
    fun showText(imageResId: Int){
        val text = findViewById<TextView>(R.id.mapText)!!
        text.setText(imageResId)
        text.visible()
    }

    fun hideText(){
        findViewById<TextView>(R.id.mapText)!!.apply{
            gone()
            clear()
        }
    }

    fun markAsSelected(){
        findViewById<ImageView>(R.id.mapBorder)!!.visible()
    }

    fun removedSelection(){
        findViewById<ImageView>(R.id.mapBorder)!!.gone()
    }
}
