/*
 * Supplies the base widget with a label and a click action from an optional
 * CurrentStyleMapProvider; with no provider the name is empty and a tap opens nothing.
 */
package uk.co.norralio.cyrilor.home.app.screen.widget

import android.content.Context
import android.util.AttributeSet

import uk.co.norralio.map.model.CurrentStyleMapProvider

class ProviderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val meta: CurrentStyleMapProvider? = null,
) : BaseProviderWidget(context, attrs, defStyle) {
    init {
        initProvider()
    }

    override fun getName(): String? = meta?.getLabel()
    override fun getOnClickAction(): () -> Unit = { openLink(meta?.getUrl()) }
}
