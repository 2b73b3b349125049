/*
 * Shows one route visibility option as a radio button with a label. A non-null meta tags the
 * radio, sets its id from the meta's hash code and fills the label from its name resource. Each
 * layout pass that reports a change reapplies the radio's left margin.
 */
package uk.co.norralio.cyrilor.routes.metadata.screen.widget.visibility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.VisibilityWidgetViewBinding

class VisibilityWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val meta: uk.co.norralio.model.route.Visibility? = null
): ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = VisibilityWidgetViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This runs after binding exists, because initialisers execute in declaration order.
     * Constructors without meta leave both views unset.
     */
    init {
        if (meta != null) {
            init(binding.radio, meta)
            init(binding.label, meta)
        }
    }

    private fun init(radio: RadioButton, meta: uk.co.norralio.model.route.Visibility) {
        radio.tag = meta
        // Equal metas give equal hash codes, so two such radios share one id.
        radio.id = meta.hashCode()
    }

    private fun init(label: TextView, meta: uk.co.norralio.model.route.Visibility) {
        label.text = label.resources.getString(meta.nameRes)
    }

    // The stored value is an extra offset added on top of the standard 16dp margin
    var radioMargin: Int = 0
        get() = field + resources.getDimensionPixelSize(R.dimen.margin_16)


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = binding.run {
        super.onLayout(changed, l, t, r, b)

        if (!changed) return@run

        with(binding.radio) {
            val params = layoutParams as ConstraintLayout.LayoutParams

            // The getter adds margin_16 to the stored offset. For example, 8 stored plus a 42px
            // dimension gives 50px. The margin is written only when that total differs.
            if (params.leftMargin != radioMargin) {
                params.leftMargin = radioMargin
            }

            layoutParams = params
        }
    }
}
