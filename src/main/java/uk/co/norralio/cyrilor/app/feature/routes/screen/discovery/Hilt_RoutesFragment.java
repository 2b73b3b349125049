/*
 * Base for RoutesFragment that links it to a Hilt fragment component. Attaching creates a wrapped
 * context once, checks that a repeat attach has the same activity, and on the first attach injects
 * the fragment through the component cast to RoutesFragment_GeneratedInjector. The wrapper is what
 * getContext returns and what inflated views see, and ViewModels default to Hilt's factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RoutesFragment extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  @Override
  public final Object generatedComponent() {
    // The manager is created once under the lock; volatile lets later unlocked reads see it
    // complete.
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
    if (contextWrapper == null) {
      // Only the first call sets the wrapper and contextFixed; repeat calls do nothing.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context, null comes back unless contextFixed was set true when the wrapper was
    // built.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when the fragment is reattached to a different activity
    // than its cached wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag is set before injecting and shared with the Context overload, so injection occurs
    // once.
    if (!injected) {
      injected = true;
      ((RoutesFragment_GeneratedInjector) generatedComponent()).injectRoutesFragment(
          (RoutesFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((RoutesFragment_GeneratedInjector) generatedComponent()).injectRoutesFragment(
          (RoutesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component-aware wrapper as their context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is kept as Hilt's fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
