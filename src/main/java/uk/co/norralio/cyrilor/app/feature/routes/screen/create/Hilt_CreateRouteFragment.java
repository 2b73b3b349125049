/*
 * Base for CreateRouteFragment that ties it to a Hilt fragment component. On attach it wraps the
 * host context, checks that the host activity is unchanged, and injects the fragment once through
 * the component cast to CreateRouteFragment_GeneratedInjector. getContext, the layout inflater and
 * the default ViewModel factory all go through the wrapper or Hilt's factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreateRouteFragment extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked test skips locking once set, the locked test stops two threads
    // each creating a manager, and the volatile field makes the new manager fully visible.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Built once per instance, so a second attach reuses it; onAttach(Activity) therefore checks
    // that its activity is unchanged.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // contextFixed starts false, so a detached fragment gets null unless the flag read when the
    // wrapper was made is true.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Shared by both onAttach overloads, so injection happens only once.
    if (!injected) {
      injected = true;
      ((CreateRouteFragment_GeneratedInjector) generatedComponent()).injectCreateRouteFragment(
          (CreateRouteFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CreateRouteFragment_GeneratedInjector) generatedComponent()).injectCreateRouteFragment(
          (CreateRouteFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the component-aware wrapper as their context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
