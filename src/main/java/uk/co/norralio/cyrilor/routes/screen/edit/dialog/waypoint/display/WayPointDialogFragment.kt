/*
 * Shows one way point in a dialog and turns its buttons, cancel and back presses into calls on the
 * shared `WayPointViewModel`. The way point arrives as a fragment argument, is handed to the view
 * model, and comes back through the observed `wayPoint` stream to fill the title and description.
 * Cancel and back reset the action through `finish`, while Edit and Remove publish their action
 * and dismiss.
 */
package uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.display

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.WayPointDialogBinding
import uk.co.norralio.cyrilor.extensions.fragmentViewModels
import uk.co.norralio.cyrilor.flow.BackHandler
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.WayPointViewModel

@AndroidEntryPoint
class WayPointDialogFragment : Hilt_WayPointDialogFragment(), BackHandler {

    private lateinit var binding: WayPointDialogBinding

    private val wayPointViewModel by fragmentViewModels<WayPointViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WayPointDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before `initialize` hands over the way point, so the first
        // value reaches `displayWayPoint`.
        setupObservers()
        setupListeners()
        initialize()
    }

    private fun initialize() {
        val wayPoint = arguments?.getParcelable<WayPoint>(WAY_POINT_KEY)
        // With no way point argument the view model is left as it was and the dialog shows
        // whatever it already holds.
        if (wayPoint == null) {
            return
        }
        wayPointViewModel.initialize(wayPoint)
    }

    /**
     * Edit and Remove dismiss without calling `finish`, so their published action is not replaced
     * by `Initial` here; cancel and the close icon go through `finish`.
     */
    override fun setupListeners() {
        dialog?.setOnCancelListener { finish() }
        binding.wayPointDialogCancelIcon.setOnClickListener { finish() }
        binding.wayPointDialogEditButton.setOnClickListener {
            wayPointViewModel.onEditClicked()
            dismiss()
        }
        binding.wayPointDialogRemoveButton.setOnClickListener {
            wayPointViewModel.onRemoveClicked()
            dismiss()
        }
    }

    private fun finish() {
        wayPointViewModel.onNavigationFinished()
        dismiss()
    }

    /**
     * Removes exactly the four listeners set in `setupListeners`, the dialog cancel listener
     * included.
     */
    override fun clearListeners() {
        dialog?.setOnCancelListener(null)
        binding.wayPointDialogCancelIcon.setOnClickListener(null)
        binding.wayPointDialogEditButton.setOnClickListener(null)
        binding.wayPointDialogRemoveButton.setOnClickListener(null)
    }

    override fun onBackPressed(): Boolean {
        finish()
        return false
    }

    private fun setupObservers() {
        wayPointViewModel.wayPoint.observe(viewLifecycleOwner, ::displayWayPoint)
    }

    /**
     * Empty or null text falls back to a string resource: a name of "" shows the title hint, and
     * an empty description shows the empty-description text.
     */
    private fun displayWayPoint(wayPoint: WayPoint) {
        binding.wayPointDialogTitle.text = wayPoint.name.takeIfNotEmpty()
            ?: getString(R.string.way_point_edit_dialog_title_hint)
        binding.wayPointDialogDescription.text = wayPoint.description.takeIfNotEmpty()
            ?: getString(R.string.way_point_edit_dialog_empty_description)
    }

    private fun String?.takeIfNotEmpty(): String? {
        return if (this.isNullOrEmpty()) {
            null
        } else {
            this
        }
    }

    companion object {
        private const val WAY_POINT_KEY = "way_point_key"
        const val TAG = "way_point_dialog"

        /**
         * The way point is stored as a parcelable under `WAY_POINT_KEY` and read back by
         * `initialize` once the view exists.
         */
        fun newInstance(wayPoint: WayPoint): WayPointDialogFragment {
            return WayPointDialogFragment().apply {
                arguments = bundleOf(WAY_POINT_KEY to wayPoint)
            }
        }
    }
}
