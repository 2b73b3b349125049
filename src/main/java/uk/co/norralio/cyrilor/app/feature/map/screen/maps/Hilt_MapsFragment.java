/*
 * Hilt base for MapsFragment that creates its dependency component lazily, wraps the fragment's
 * context and layout inflater with FragmentComponentManager, and injects the fragment on attach.
 * generatedComponent builds the manager on first use. Both onAttach overloads set up the context
 * wrapper and then inject, and the injected flag keeps injection to one run. getContext hands out
 * the wrapper instead of the raw host context.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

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

public abstract class Hilt_MapsFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field skips the lock once set, and the second check
    // under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless contextFixApplied is set; that flag is only
    // set alongside the wrapper, so the wrapper made earlier is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((MapsFragment_GeneratedInjector) this.generatedComponent()).injectMapsFragment((MapsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MapsFragment_GeneratedInjector) this.generatedComponent()).injectMapsFragment((MapsFragment) this);
    }
  }
}
