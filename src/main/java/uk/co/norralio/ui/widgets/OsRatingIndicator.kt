/*
 * Shows a rating value and a review count. showRate sets both, while updateRating changes only the
 * rating.
 */
package uk.co.norralio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.ViewRouteRatingBinding

class OsRatingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRouteRatingBinding.inflate(LayoutInflater.from(context), this)

    fun showRate(rate: Float, quantity: Int) {
        updateRating(rate)
        showRatingsQuantity(quantity)
    }

    fun updateRating(rate: Float){
        binding.rating.rating = rate
    }

    /**
     * A count of zero or below shows the not-rated subtitle. A positive count picks the plural
     * form and is passed twice, once to choose the form and once as the format argument, so 3
     * chooses the form for 3 and fills in 3.
     */
    private fun showRatingsQuantity(quantity: Int){
        binding.ratingCount.text =
            if (quantity > 0) resources.getQuantityString(R.plurals.routes_rating_reviews_quantity, quantity, quantity)
            else resources.getString(R.string.routes_rating_not_rated_subtitle)
    }
}
