/*
 * Shared screen for editing a route's colour, thickness and opacity. Subclasses supply the view
 * model, the toolbar visibility and how a view state is rendered. This base class sends widget
 * changes and button clicks to the view model, and sends its LiveData back to the widgets, the
 * buttons, the dialogs and navigation. onViewCreated notifies the view model, registers both
 * dialogs, sets listeners and then observes. onDestroyView undoes this before calling super. The
 * save button's enabled state also drives the parent pager, passed inverted.
 */
package uk.co.norralio.cyrilor.routes.style

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import uk.co.norralio.ext.visibleElseGone
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.RouteStylingViewBinding
import uk.co.norralio.cyrilor.extensions.showSnackBar
import uk.co.norralio.cyrilor.flow.BackHandler
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.preferences.UnsavedPreferencesDialog
import uk.co.norralio.cyrilor.routes.style.preference.BaseRouteStylingViewModel
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyle
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyleFragment
import uk.co.norralio.cyrilor.routes.style.preference.RouteStyleViewState
import uk.co.norralio.cyrilor.routes.style.preference.StyleConfirmResetDialog
import uk.co.norralio.cyrilor.routes.style.preference.StyleNavigation
import uk.co.norralio.cyrilor.util.viewbinding.viewBinding

abstract class BaseRouteStylingFragment : Fragment(R.layout.route_styling_view), BackHandler {
    protected val binding: RouteStylingViewBinding by viewBinding(RouteStylingViewBinding::bind)

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var styleConfirmResetDialog: StyleConfirmResetDialog

    @Inject
    lateinit var unsavedPreferencesDialog: UnsavedPreferencesDialog

    abstract val viewModel: BaseRouteStylingViewModel
    abstract val toolbarVisible: Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated()

        // The dialogs observe the view lifecycle, not the fragment's, so each new view registers
        // them again and onDestroyView removes them.
        with(viewLifecycleOwner.lifecycle) {
            addObserver(styleConfirmResetDialog)
            addObserver(unsavedPreferencesDialog)
        }

        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        // Subclass cleanup and listener removal run before super.onDestroyView, while binding and
        // viewLifecycleOwner can still be used.
        internalOnDestroyView()

        // Only the colour, thickness and transparency listeners are cleared; the reset and save
        // click listeners stay attached.
        removeListeners()

        with(viewLifecycleOwner.lifecycle) {
            removeObserver(styleConfirmResetDialog)
            removeObserver(unsavedPreferencesDialog)
        }

        super.onDestroyView()
    }

    /**
     * Whatever the view model returns here is what this fragment reports to BackHandler.
     */
    override fun onBackPressed() = viewModel.onBackPressed()

    abstract fun internalOnDestroyView()

    abstract fun updateViewState(state: RouteStyleViewState)

    private fun setupObservers() {
        with(viewModel) {
            // Every LiveData uses viewLifecycleOwner, so callbacks stop with the view and a
            // recreated view observes again from scratch.
            viewState.observe(
                viewLifecycleOwner,
                ::updateViewState
            )
            routeStyle.observe(
                viewLifecycleOwner,
                ::updateRouteStyle
            )
            resetButtonState.observe(
                viewLifecycleOwner,
                ::updateResetButtonState
            )
            saveButtonState.observe(
                viewLifecycleOwner,
                ::handleSaveButtonStateChange
            )
            navigation.observe(
                viewLifecycleOwner,
                ::handleNavigation
            )
        }

    }

    private fun handleNavigation(navigation: StyleNavigation) {
        when (navigation) {
            StyleNavigation.DisplayConfirmResetDialog -> showConfirmResetDialog()
            // A navigation event opens the unsaved dialog with goBack = true, while a page change
            // through onChangePage passes false.
            StyleNavigation.DisplayUnsavedDialog -> showUnsavedDialog(true)
            // Idle needs no action and is left as an empty branch.
            StyleNavigation.GoBack -> navigator.goBack(context)
            StyleNavigation.Idle -> {}
        }
    }

    private fun updateRouteStyle(preferencesStyle: PreferencesStyle) {
        with(binding) {
            // Copies each field of the current PreferencesStyle into its matching widget.
            routeThickness.setThickness(preferencesStyle.thickness)
            routeTransparency.setOpacity(preferencesStyle.opacity)
            routeColors.setColor(preferencesStyle.color)
        }
    }

    private fun setupViews() {
        with(binding) {
            settingsToolbar.visibleElseGone(toolbarVisible)
            routeColors.setOnColorChangedListener {
                viewModel.colorChanged(it)
            }
            routeThickness.setOnThicknessChangedListener {
                viewModel.thicknessChanged(it)
            }
            routeTransparency.setTransparencyChangedListener {
                viewModel.transparencyChanged(it)
            }
            routeReset.setOnClickListener {
                viewModel.onResetClicked()
            }
            routeSave.setOnClickListener {
                viewModel.saveRouteStyle(false)
            }
        }
    }

    private fun removeListeners() {
        with(binding) {
            routeColors.setOnColorChangedListener(null)
            routeThickness.setOnThicknessChangedListener(null)
            routeTransparency.setTransparencyChangedListener(null)
        }
    }

    private fun updateResetButtonState(enabled: Boolean) {
        binding.routeReset.isEnabled = enabled
    }

    private fun handleSaveButtonStateChange(enabled: Boolean) {
        binding.routeSave.isEnabled = enabled
        // The flag is passed inverted: save enabled gives togglePagerAvailability(false), and save
        // disabled gives true.
        togglePagerScrolling(!enabled)
    }

    private fun showConfirmResetDialog() {
        // Positive asks for the reset and then dismisses; negative and cancel only dismiss.
        styleConfirmResetDialog.show(
            fragment = this,
            doOnPositiveClick = {
                viewModel.resetRouteStyle()
                dismissConfirmResetDialog()
            },
            doOnNegativeClick = ::dismissConfirmResetDialog,
            doOnCancelled = ::dismissConfirmResetDialog
        )
    }

    fun dismissConfirmResetDialog() {
        styleConfirmResetDialog.dismiss()
    }

    private fun showUnsavedDialog(goBack: Boolean) {
        // The order differs by button: positive notifies the view model and then dismisses, while
        // negative dismisses first and then notifies. Cancel only dismisses. goBack is passed
        // unchanged to both callbacks.
        unsavedPreferencesDialog.show(
            fragment = this,
            doOnPositiveClick = {
                viewModel.onUnsavedPositiveClick(goBack)
                dismissUnsavedDialog()
            },
            doOnNegativeClick = {
                dismissUnsavedDialog()
                viewModel.onUnsavedNegativeClick(goBack)
            },
            doOnCancelled = ::dismissUnsavedDialog
        )
    }

    fun dismissUnsavedDialog() {
        unsavedPreferencesDialog.dismiss()
    }

    private fun togglePagerScrolling(state: Boolean) {
        (parentFragment as? PreferencesStyleFragment)?.togglePagerAvailability(state)

    }

    protected fun displayError() {
        val title = resources.getString(R.string.routes_metadata_processing_error)

        // The snackbar is attached to this screen's root view with the metadata processing error
        // string as its title.
        showSnackBar(
            fragment = this,
            title = title,
            rootView = binding.root,
        )
    }

    /**
     * The user has moved away from the current page. If there are unsaved changes, show the unsaved changes dialog
     */
    fun onChangePage() {
        // With no unsaved changes the page change goes ahead with no dialog.
        if (viewModel.hasUnsavedChanges()) {
            showUnsavedDialog(false)
        }
    }
}
