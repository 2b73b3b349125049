/*
 * Screen where the user centres a map on a point and saves it as the home location. The fragment
 * is injected in onCreateView and gets its HomeLocationViewModel in onCreate. In onViewCreated it
 * subscribes the alert service, builds the popup callback and starts observing the view model's
 * navigation and viewState streams. Each view state redraws the shared action button, progress bar
 * and size label, and rebinds the button to either save the map camera's centre or finish.
 * Navigation events either go back or show a network alert, and both paths report back through
 * onNavigationFinished.
 */
package uk.co.norralio.cyrilor.homelocation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
import com.mapbox.mapboxsdk.geometry.LatLng
import javax.inject.Inject
import uk.co.norralio.ext.invisible
import uk.co.norralio.ext.visible
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.BaseMapFragment
import uk.co.norralio.cyrilor.app.alerts.AlertService
import uk.co.norralio.cyrilor.extensions.getViewModelFactory
import uk.co.norralio.cyrilor.extensions.observe
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.homelocation.model.HomeLocationError
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class HomeLocationFragment : BaseMapFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var alertService: AlertService

    /**
     * Created in onViewCreated and cleared in onDestroyView; while it is null, showNoInternetPopup
     * passes no callback to the alert.
     */
    private var onPopupClosed: ButtonCallback? = null

    private lateinit var viewModel: HomeLocationViewModel

    override fun getBaseMapView(): BaseMapView? {
        return requireView().findViewById<HomeLocationMapView>(R.id.home_location_map_view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs here, before the layout is bound, so navigator and alertService are set
        // before onViewCreated uses them; reading them earlier would throw
        // UninitializedPropertyAccessException.
        CyriLorApplication.getInstance(inflater.context).appComponent.inject(this)
        return FlowViewBinder.bindFragment(
            this,
            inflater,
            container,
            R.layout.home_location_fragment
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(HomeLocationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription follows the view's life: onDestroyView unsubscribes, so each view
        // creation pairs one subscribe with one unsubscribe.
        alertService.subscribe(requireActivity())
        onPopupClosed = getNoInternetCallback()
        setupObservers()
        setupViews()
    }

    override fun onDestroyView() {
        alertService.unsubscribe()
        onPopupClosed = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner rather than the fragment, so the observers are tied to the
        // current view instance.
        observe(viewModel.navigation, viewLifecycleOwner, this::navigate)
        observe(viewModel.viewState, viewLifecycleOwner, this::observeViewState)
    }

    private fun setupViews() {
        requireView().findViewById<Button>(R.id.homeLocationCancel).setOnClickListener {
            viewModel.onCancelButtonClicked()
        }
    }

    /**
     * Every state except Downloading resets the same homeLocationButton's label and replaces its
     * click listener, so the button's action matches the last state received; Downloading only
     * hides the button.
     */
    private fun observeViewState(viewState: HomeLocationViewState) {
        when (viewState) {
            is HomeLocationViewState.Downloading -> showDownloadingState(viewState)
            HomeLocationViewState.Ready -> {
                showButtonState(getString(R.string.home_location_button))
                requireView().findViewById<Button>(R.id.homeLocationButton).setOnClickListener {
                    saveHomeLocation()
                }
            }
            is HomeLocationViewState.Error -> {
                // Error shows a toast and relabels the button as retry, but the retry click runs
                // the same save path as Ready.
                showError(viewState.reason)
                showButtonState(getString(R.string.home_location_button_retry))
                requireView().findViewById<Button>(R.id.homeLocationButton).setOnClickListener {
                    saveHomeLocation()
                }
            }
            HomeLocationViewState.Downloaded -> {
                showButtonState(getString(R.string.home_location_button_done))
                requireView().findViewById<Button>(R.id.homeLocationButton).setOnClickListener {
                    viewModel.onDoneButtonClicked()
                }
            }
        }
    }

    private fun saveHomeLocation() {
        // Uses the map camera's current centre as the home point; requireNotNull throws
        // IllegalArgumentException if the map view, its mapView or its camera position is missing.
        val target = requireNotNull(getBaseMapView()?.mapView?.cameraPosition?.target)
        viewModel.onSaveLocationClicked(target.toCoordinates())
    }

    private fun LatLng.toCoordinates() = Coordinates(latitude, longitude)

    /**
     * Shows the button with the given title and hides the progress bar and size label that
     * Downloading made visible.
     */
    private fun showButtonState(title: String) {
        showButton(title)
        hideProgress()
    }

    private fun showDownloadingState(state: HomeLocationViewState.Downloading) {
        requireView().findViewById<Button>(R.id.homeLocationButton).invisible()
        requireView().findViewById<ProgressBar>(R.id.homeLocationProgress).apply {
            visible()
            progress = state.progress.toInt()
        }
        requireView().findViewById<TextView>(R.id.homeLocationSize).apply {
            visible()
            text = resources.getString(R.string.home_location_pin_estimated_size, state.sizeInMB)
        }
    }

    private fun showButton(title: String) {
        requireView().findViewById<Button>(R.id.homeLocationButton).apply {
            visible()
            text = title
        }
    }

    private fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.homeLocationProgress).invisible()
        requireView().findViewById<TextView>(R.id.homeLocationSize).invisible()
    }

    private fun navigate(destination: HomeLocationNavigation) {
        when (destination) {
            is HomeLocationNavigation.Finish ->
                goBack()
            is HomeLocationNavigation.NoInternetPopup ->
                showNoInternetPopup()
            is HomeLocationNavigation.Idle -> {
                // noop
            }
        }
    }

    /**
     * Returns whether the navigator went back, though navigate ignores the result;
     * onNavigationFinished is reported to the view model whatever that result is.
     */
    private fun goBack(): Boolean {
        val wentBack = navigator.goBack(context)
        viewModel.onNavigationFinished()
        return wentBack
    }

    private fun showNoInternetPopup() {
        alertService.showAlert(AlertService.AlertType.NETWORK, onPopupClosed)
    }

    /**
     * Both dialog buttons report onNavigationFinished, so the NoInternetPopup event is
     * acknowledged whichever button dismisses the alert.
     */
    private fun getNoInternetCallback(): ButtonCallback {
        return object : ButtonCallback() {
            override fun onPositive(dialog: MaterialDialog) {
                viewModel.onNavigationFinished()
            }

            override fun onNegative(dialog: MaterialDialog) {
                viewModel.onNavigationFinished()
            }
        }
    }

    private fun showError(reason: HomeLocationError) {
        // Because this when is an expression over the sealed HomeLocationError, it must cover
        // every case, so a new error type will not compile until it is given a message here.
        @StringRes
        val errorString = when (reason) {
            is HomeLocationError.LimitReached -> R.string.home_location_error_limit_reached
            is HomeLocationError.AlreadyExists -> R.string.home_location_error_already_exists
            is HomeLocationError.DownloadError -> R.string.home_location_error_download
            is HomeLocationError.General -> R.string.home_location_error_general
        }

        Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show()
    }

}
