package uk.co.norralio.ui.bottomSheet.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Marks a point in an anchored sheet's layout where the sheet can rest; its tag names the anchor
 * and [isDefault] makes it the state the sheet opens in.
 */
class AnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var isDefault: Boolean = false
}
