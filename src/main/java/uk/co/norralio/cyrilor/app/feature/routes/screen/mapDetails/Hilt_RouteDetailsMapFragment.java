/*
 * Ties the route map fragment into Hilt. On first attach it wraps the host context, lazily builds
 * one FragmentComponentManager, and injects the fragment once through
 * RouteDetailsMapFragment_GeneratedInjector. getContext, the layout inflater and the default view
 * model factory then hand out Hilt-aware objects built from that wrapper and component.
 * initContextWrapper must run before getContext can return a wrapper, and onAttach makes sure it
 * does.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RouteDetailsMapFragment extends Fragment implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call from either overload never injects again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach the wrapper is unset, so null is returned. Once contextFixApplied is true, the
    // cached wrapper is still returned after the fragment loses its own context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built only once from the host context, and later calls keep it, so it stays
      // bound to the first activity.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both pass the first check create only
        // one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      RouteDetailsMapFragment_GeneratedInjector injector = 
          ((RouteDetailsMapFragment_GeneratedInjector) this.generatedComponent());
      RouteDetailsMapFragment mapFragment = (RouteDetailsMapFragment) this;
      injector.injectRouteDetailsMapFragment(mapFragment);
    }
  }

  // Use the hilt aware layout inflater attached to the fragment context
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = getLayoutInflater(savedInstanceState);
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity, so attaching a
    // kept instance to a new activity fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      RouteDetailsMapFragment_GeneratedInjector injector = 
          ((RouteDetailsMapFragment_GeneratedInjector) this.generatedComponent());
      RouteDetailsMapFragment mapFragment = (RouteDetailsMapFragment) this;
      injector.injectRouteDetailsMapFragment(mapFragment);
    }
  }
}
