/*
 * A progress overlay made of an indeterminate progress bar, a mask and a message. At construction,
 * the layout attributes set the message, the mask background colour and the bar's tint, and each
 * colour falls back to a colour resource when it is not set. Afterwards, the message can be
 * changed through setProgressMessage.
 */
package uk.co.norralio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.ProgressViewBinding

class OsProgressWidget @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0,
                                                 defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ProgressViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        initializeAttrs(attrs)
    }

    fun setProgressMessage(message: String?) {
        binding.progressMessage.text = message
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OsProgressWidget,0,0)

        typedArray.apply {
            // If the progressMessage attribute is absent this gives null, and the message view
            // shows empty text.
            val progressMessage = getString(R.styleable.OsProgressWidget_progressMessage)
            setProgressMessage(progressMessage)

            val maskColor = getColor(R.styleable.OsProgressWidget_maskColor, ContextCompat.getColor(context, R.color.white_alpha_75_percent))
            val progressColor = getColor(R.styleable.OsProgressWidget_progressTint, ContextCompat.getColor(context, R.color.OsFoxglove))

            // The indeterminate drawable is wrapped so it can be tinted, tinted, then unwrapped
            // and assigned back, so the bar shows the tinted drawable.
            val progressDrawable = DrawableCompat.wrap(binding.progress.indeterminateDrawable)
            DrawableCompat.setTint(progressDrawable, progressColor)
            binding.progress.indeterminateDrawable =  DrawableCompat.unwrap(progressDrawable)

            binding.progressMask.setBackgroundColor(maskColor)
        }

        typedArray.recycle()
    }
}
