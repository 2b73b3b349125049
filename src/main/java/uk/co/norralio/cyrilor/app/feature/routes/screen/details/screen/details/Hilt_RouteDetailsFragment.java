/*
 * Base for RouteDetailsFragment that gives it a lazily created Hilt fragment component and wraps
 * its host context. Attaching builds the wrapper once and, on the first attach only, casts the
 * component to RouteDetailsFragment_GeneratedInjector and itself to RouteDetailsFragment. The
 * wrapper is returned from getContext and handed to the layout inflater, and ViewModels without
 * their own factory are built through Hilt's fragment factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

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

public abstract class Hilt_RouteDetailsFragment extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * No state is set here; the context wrapper and component stay null until attach or first use.
   */
  public Hilt_RouteDetailsFragment() {}

  @Override
  public final Object generatedComponent() {
    // Locking is skipped once the manager exists; the second null test under the lock keeps
    // concurrent first callers from creating two managers.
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
      // The flag is read here only, so it reflects the context at the first wrapper creation.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before any wrapper exists contextFixed is false, so a null host context yields null; once
    // the flag is true the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach with a different activity fails this check with an IllegalStateException,
    // since the cached wrapper still points at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both attach overloads test and set this flag, so the casts run on the first attach only.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      RouteDetailsFragment_GeneratedInjector injector = (RouteDetailsFragment_GeneratedInjector) generatedComponent();
      RouteDetailsFragment fragment = (RouteDetailsFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      RouteDetailsFragment_GeneratedInjector injector = (RouteDetailsFragment_GeneratedInjector) generatedComponent();
      RouteDetailsFragment fragment = (RouteDetailsFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than altered, and views inflated from the clone get the
    // component-aware context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the platform default returned by the superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
