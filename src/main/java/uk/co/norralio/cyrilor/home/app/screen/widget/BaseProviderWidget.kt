/*
 * Base view that inflates the map-provider layout into itself and shows a name supplied by the
 * subclass as one underlined, link-coloured clickable span, whose tap runs the subclass's action.
 * openLink is a helper for such actions and opens a URL only when one is given.
 */
package uk.co.norralio.cyrilor.home.app.screen.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import uk.co.norralio.ext.openWebsite
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.MapProviderViewBinding

abstract class BaseProviderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: MapProviderViewBinding = MapProviderViewBinding.inflate(LayoutInflater.from(context), this)

    abstract fun getName(): String?
    abstract fun getOnClickAction(): () -> Unit

    /**
     * Call this from the subclass's init block, because clickableSpan and the subclass's own
     * properties, such as a provider reference, are only initialised after the base constructor
     * finishes.
     */
    protected fun initProvider() {
        binding.name.setText(
            SpannableStringBuilder.valueOf(getName().orEmpty())
                .apply {  setSpan(clickableSpan, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) },
            TextView.BufferType.SPANNABLE
        )
        // Without this movement method the TextView would not pass taps on to the ClickableSpan.
        binding.name.movementMethod = LinkMovementMethod.getInstance()
    }

    protected fun openLink(url: String?) {
        url?.let {
            context.openWebsite(it)
        }
    }

    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The action is requested again on every tap rather than stored.
            getOnClickAction().invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.map_providers_link_color)
            ds.isUnderlineText = true
        }
    }
}
