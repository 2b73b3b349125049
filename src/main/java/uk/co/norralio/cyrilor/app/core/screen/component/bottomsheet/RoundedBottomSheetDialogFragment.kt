package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** A bottom sheet dialog whose sheet has rounded top corners. */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog places this fragment's view in its sheet, whose shaped background gets the
        // rounded top corners.
        val background = (view.parent as? View)?.background as? MaterialShapeDrawable ?: return
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        background.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
    }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
