/*
 * Inflates the button layout into this ConstraintLayout and, during construction, fills the name
 * text and image from layout attributes. defStyleRes defaults to OsRouteSummaryButton and goes
 * only to the superclass, because the attribute lookup below passes 0 for both style arguments.
 * The image can be replaced later through setButtonDrawable.
 */
package uk.co.norralio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.ViewRouteButtonBinding

/**
 * Custom button showing a name and an optional image, both set from layout attributes.
 */
class OsRouteButton @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0,
                                              defStyleRes: Int = R.style.OsRouteSummaryButton
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewRouteButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        initializeAttrs(attrs)
    }

    fun setButtonDrawable(resourceId: Int) {
        binding.routeButtonImage.setImageResource(resourceId)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OsRouteButton,0,0)

        typedArray.apply {
            val buttonName = getString(R.styleable.OsRouteButton_buttonName)
            // -1 marks an absent image attribute, and the check below then leaves the layout's own
            // image unchanged.
            val buttonImageId = getResourceId(R.styleable.OsRouteButton_buttonImage, -1)

            // A missing buttonName gives null, which shows as empty text.
            binding.routeButtonName.text = buttonName

            if (buttonImageId != -1) {
                setButtonDrawable(buttonImageId)
            }
        }
        typedArray.recycle()
    }
}
