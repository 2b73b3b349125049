/*
 * Shows the basemap chooser list and carries out the view model's navigation requests. Creation
 * order matters: onCreate obtains the view model, onCreateView injects the navigator and inflates
 * the layout, and onViewCreated builds the adapter before registering observers, because
 * submitList uses that adapter. Item clicks go to the view model. Its item list fills the adapter
 * and switches the recycler to display. Each non-Idle navigation event is acted on and then
 * acknowledged.
 */
package uk.co.norralio.cyrilor.mapchooser.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.ViewState
import uk.co.norralio.cyrilor.extensions.getViewModelFactory
import uk.co.norralio.cyrilor.extensions.observe
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.launch.LaunchKeys
import uk.co.norralio.cyrilor.mapchooser.adapter.BasemapChooserAdapter
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem
import uk.co.norralio.cyrilor.offline.OfflineKeys
import uk.co.norralio.cyrilor.widgets.OsRecyclerView

class BasemapChooserFragment : Fragment() {
    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: BasemapChooserViewModel
    private lateinit var itemsAdapter: BasemapChooserAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before the layout is bound, so navigator is set before any navigation
        // event can arrive.
        CyriLorApplication.getInstance(inflater.context).appComponent.inject(this)
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.basemap_chooser_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory = getViewModelFactory(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BasemapChooserViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        // Each click is passed to the view model unchanged.
        itemsAdapter = BasemapChooserAdapter { viewModel.itemClicked(it) }
        val recyclerView = view!!.findViewById<OsRecyclerView>(R.id.chooser_recycler)
        recyclerView.setAdapter(itemsAdapter)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // view!! lookups in submitList find a view.
        viewModel.mapChooserItems.observe(viewLifecycleOwner) { submitList(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { navigate(it) }
    }

    private fun submitList(items: List<MapChooserItem>) {
        itemsAdapter.submitList(items)
        // Setting the state to DISPLAY happens after the list is handed to the adapter, on every
        // update, including an empty list.
        view!!.findViewById<OsRecyclerView>(R.id.chooser_recycler).state = ViewState.DISPLAY
    }

    private fun navigate(destination: BasemapChooserNavigation) {
        when (destination) {
            BasemapChooserNavigation.Idle -> return
            BasemapChooserNavigation.GoBack -> goBack()
            BasemapChooserNavigation.Subscribe -> openSubscribeScreen()
            BasemapChooserNavigation.SellUp -> openSellUpScreen()
        }

        // Called after every destination except Idle, so the view model can clear the pending
        // navigation.
        viewModel.onNavigationFinished()
    }

    private fun goBack() {
        // context is the fragment's nullable context, passed as is to the navigator.
        navigator.goBack(context)
    }

    private fun openSubscribeScreen() {
        navigator.setNewScreen(context, LaunchKeys.SubscribeKey())
    }

    private fun openSellUpScreen() {
        navigator.setNewScreen(context, OfflineKeys.UpSellKey())
    }
}
