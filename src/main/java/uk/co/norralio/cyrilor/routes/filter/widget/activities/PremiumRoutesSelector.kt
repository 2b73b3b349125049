/*
 * Shows a two-tab switch between premium routes (tab 0) and non-premium routes (tab 1). User tab
 * selections are turned into a boolean for onChangedListener, and premium reads the current tab.
 * setPremium picks a tab from code; it goes through the same TabLayout selection.
 */
package uk.co.norralio.cyrilor.routes.filter.widget.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import uk.co.norralio.cyrilor.databinding.PremiumRoutesSelectorBinding

class PremiumRoutesSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout straight into this FrameLayout.
     */
    private val binding = PremiumRoutesSelectorBinding.inflate(LayoutInflater.from(context), this)

    var onChangedListener: ((Boolean) -> Unit)? = null

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping tab 0 sends true and tab 1 sends false.
                onChangedListener?.invoke(tab.position == PREMIUM_ROUTES_POSITION)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * With no tab selected, selectedTabPosition is -1, so this reads false.
     */
    val premium: Boolean
        get() = binding.tabLayout.selectedTabPosition == PREMIUM_ROUTES_POSITION

    // Only an explicit false selects the non-premium tab; null falls back to premium.
    fun setPremium(shouldBePremium: Boolean?) {
        binding.tabLayout.apply {
            val viewTab = getTabAt(
                if (shouldBePremium == false) {
                    NON_PREMIUM_ROUTES_POSITION
                } else {
                    PREMIUM_ROUTES_POSITION
                },
            )

            selectTab(viewTab)
        }
    }

    companion object {
        private const val PREMIUM_ROUTES_POSITION = 0
        private const val NON_PREMIUM_ROUTES_POSITION = 1
    }
}
